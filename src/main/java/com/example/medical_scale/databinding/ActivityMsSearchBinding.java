/*
 * Wraps the activity_ms_search layout in a holder whose public final fields point straight at its
 * child views. Both inflate methods build the view tree and hand it to bind. bind looks up every
 * required child by id in a fixed order and calls the private constructor only once all of them
 * are found. The included ms_title view is wrapped in its own MsSearchTitleBinding. Nothing
 * changes after construction, so callers read the fields and getRoot with no further lookups.
 */
package com.example.medical_scale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneza.libflextags.view.FlexTags;
import com.example.medical_scale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMsSearchBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot. bind casts the view it is given to LinearLayout,
   * so binding any other root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final LinearLayout btnOpenClose;

  @NonNull
  public final LinearLayout flCouldOpen;

  @NonNull
  public final FlexTags flexTagsVideoKind;

  @NonNull
  public final LinearLayout llGuideHis;

  /**
   * Holds a nested binding, not a View: bind passes the view found under ms_title to
   * MsSearchTitleBinding.bind.
   */
  @NonNull
  public final MsSearchTitleBinding msTitle;

  @NonNull
  public final AppCompatImageView openImg;

  @NonNull
  public final AppCompatTextView openText;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvGuidesearchResult;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View titleStatusBar;

  /**
   * Private, so bind is the only way to get an instance, and every field is set once from views
   * bind has already found.
   */
  private ActivityMsSearchBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnClear,
      @NonNull LinearLayout btnOpenClose, @NonNull LinearLayout flCouldOpen,
      @NonNull FlexTags flexTagsVideoKind, @NonNull LinearLayout llGuideHis,
      @NonNull MsSearchTitleBinding msTitle, @NonNull AppCompatImageView openImg,
      @NonNull AppCompatTextView openText, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvGuidesearchResult, @NonNull View titleStatusBar) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnOpenClose = btnOpenClose;
    this.flCouldOpen = flCouldOpen;
    this.flexTagsVideoKind = flexTagsVideoKind;
    this.llGuideHis = llGuideHis;
    this.msTitle = msTitle;
    this.openImg = openImg;
    this.openText = openText;
    this.refresh = refresh;
    this.rvGuidesearchResult = rvGuidesearchResult;
    this.titleStatusBar = titleStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container and must be
    // placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when attaching, so the parent only supplies layout params;
    // attaching is done by addView below, and when attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_ms_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup first stores its id in id, so a break leaves the id that failed. For example, if
    // btn_clear is found but btn_open_close is not, id holds R.id.btn_open_close, and only that
    // one is named even if later views are missing too.
    missingId: {
      id = R.id.btn_clear;
      AppCompatImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_open_close;
      LinearLayout btnOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenClose == null) {
        break missingId;
      }

      id = R.id.fl_could_open;
      LinearLayout flCouldOpen = ViewBindings.findChildViewById(rootView, id);
      if (flCouldOpen == null) {
        break missingId;
      }

      id = R.id.flex_tags_video_kind;
      FlexTags flexTagsVideoKind = ViewBindings.findChildViewById(rootView, id);
      if (flexTagsVideoKind == null) {
        break missingId;
      }

      id = R.id.ll_guide_his;
      LinearLayout llGuideHis = ViewBindings.findChildViewById(rootView, id);
      if (llGuideHis == null) {
        break missingId;
      }

      id = R.id.ms_title;
      View msTitle = ViewBindings.findChildViewById(rootView, id);
      if (msTitle == null) {
        break missingId;
      }
      MsSearchTitleBinding binding_msTitle = MsSearchTitleBinding.bind(msTitle);

      id = R.id.open_img;
      AppCompatImageView openImg = ViewBindings.findChildViewById(rootView, id);
      if (openImg == null) {
        break missingId;
      }

      id = R.id.open_text;
      AppCompatTextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_guidesearch_result;
      RecyclerView rvGuidesearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvGuidesearchResult == null) {
        break missingId;
      }

      id = R.id.title_status_bar;
      View titleStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (titleStatusBar == null) {
        break missingId;
      }

      return new ActivityMsSearchBinding((LinearLayout) rootView, btnClear, btnOpenClose,
          flCouldOpen, flexTagsVideoKind, llGuideHis, binding_msTitle, openImg, openText, refresh,
          rvGuidesearchResult, titleStatusBar);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
