/*
 * Gives typed access to the views of the search-article screen, looked up once so callers need no
 * repeated lookups. Either inflate overload builds the view tree from
 * R.layout.activity_guide_searcharticl and passes its root to bind. bind finds thirteen child
 * views by ID and wraps the title section in its own GuideSearchTitleBinding. An instance exists
 * only when every lookup succeeded, so all public fields are non-null; a missing view makes bind
 * throw instead of returning a partial object.
 */
package com.demo.guide.databinding;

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
import com.demo.guide.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGuideSearcharticlBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout; kept private and reached only through getRoot.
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

  /**
   * A nested binding for the title section rather than a raw View, so that section's child views
   * are reached through guideTitle's own fields.
   */
  @NonNull
  public final GuideSearchTitleBinding guideTitle;

  @NonNull
  public final LinearLayout llGuideHis;

  @NonNull
  public final AppCompatImageView openImg;

  @NonNull
  public final AppCompatTextView openText;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvGuidesearchContain;

  @NonNull
  public final RecyclerView rvGuidesearchFind;

  @NonNull
  public final RecyclerView rvGuidesearchResult;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View titleStatusBar;

  private ActivityGuideSearcharticlBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClear, @NonNull LinearLayout btnOpenClose,
      @NonNull LinearLayout flCouldOpen, @NonNull FlexTags flexTagsVideoKind,
      @NonNull GuideSearchTitleBinding guideTitle, @NonNull LinearLayout llGuideHis,
      @NonNull AppCompatImageView openImg, @NonNull AppCompatTextView openText,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvGuidesearchContain,
      @NonNull RecyclerView rvGuidesearchFind, @NonNull RecyclerView rvGuidesearchResult,
      @NonNull View titleStatusBar) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnOpenClose = btnOpenClose;
    this.flCouldOpen = flCouldOpen;
    this.flexTagsVideoKind = flexTagsVideoKind;
    this.guideTitle = guideTitle;
    this.llGuideHis = llGuideHis;
    this.openImg = openImg;
    this.openText = openText;
    this.refresh = refresh;
    this.rvGuidesearchContain = rvGuidesearchContain;
    this.rvGuidesearchFind = rvGuidesearchFind;
    this.rvGuidesearchResult = rvGuidesearchResult;
    this.titleStatusBar = titleStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideSearcharticlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideSearcharticlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be derived from it; attaching is done
    // separately below, never by the inflater.
    View root = inflater.inflate(R.layout.activity_guide_searcharticl, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGuideSearcharticlBinding bind(@NonNull View rootView) {
    int id;
    // Each successful lookup falls through to the next; any null breaks out of this block to the
    // error path and skips construction.
    missingId: {
      // id is set before each lookup so that on a break it still holds the ID of the first view
      // that was not found.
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

      id = R.id.guide_title;
      View guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }
      // Any exception raised by GuideSearchTitleBinding.bind for views inside the title section
      // leaves this method unchanged, bypassing the missing-ID path below.
      GuideSearchTitleBinding binding_guideTitle = GuideSearchTitleBinding.bind(guideTitle);

      id = R.id.ll_guide_his;
      LinearLayout llGuideHis = ViewBindings.findChildViewById(rootView, id);
      if (llGuideHis == null) {
        break missingId;
      }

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

      id = R.id.rv_guidesearch_contain;
      RecyclerView rvGuidesearchContain = ViewBindings.findChildViewById(rootView, id);
      if (rvGuidesearchContain == null) {
        break missingId;
      }

      id = R.id.rv_guidesearch_find;
      RecyclerView rvGuidesearchFind = ViewBindings.findChildViewById(rootView, id);
      if (rvGuidesearchFind == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGuideSearcharticlBinding((LinearLayout) rootView, btnClear, btnOpenClose,
          flCouldOpen, flexTagsVideoKind, binding_guideTitle, llGuideHis, openImg, openText, refresh,
          rvGuidesearchContain, rvGuidesearchFind, rvGuidesearchResult, titleStatusBar);
    }
    // Turns the numeric ID into its resource name, so if fl_could_open were the first absent view
    // the message would end with a name in the form package:id/fl_could_open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
