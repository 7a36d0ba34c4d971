/*
 * Binds the views of the activity_guide_windynew layout to typed public final fields, following
 * the same inflate-then-bind path as the other binding in this package. bind looks up twenty-three
 * child views in a fixed order, stops at the first absent one and throws with its resource name.
 * Only a complete set of views reaches the private constructor. The view set differs from
 * ActivityGuideWindyBinding: ctZnhy and ctZnjd are ConstraintLayouts, guideEtWord is an editable
 * text field, and there are two extra text views and a second guideline.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.guide.R;
import com.demo.guide.view.GuideSearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGuideWindynewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to FrameLayout, so the layout must keep that as its
   * top element.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * These two fields take their names directly from the layout ids appCompatTextView and
   * appCompatTextView1, so renaming either id renames the field.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView1;

  /**
   * Here ctZnhy and ctZnjd are ConstraintLayouts, so code that uses them through the other
   * binding's image-view fields can't be shared without casting.
   */
  @NonNull
  public final ConstraintLayout ctZnhy;

  @NonNull
  public final ConstraintLayout ctZnjd;

  @NonNull
  public final AppCompatImageView flDownload;

  @NonNull
  public final AppCompatImageView flLook;

  @NonNull
  public final AppCompatImageView flMore;

  @NonNull
  public final AppCompatImageView flUpload;

  /**
   * An AppCompatEditText here, while the other binding declares the same id as AppCompatTextView;
   * the layout decides which class the lookup must match.
   */
  @NonNull
  public final AppCompatEditText guideEtWord;

  @NonNull
  public final LinearLayout guideLinearContent;

  @NonNull
  public final LinearLayout guideLinearTab;

  @NonNull
  public final AppCompatImageView guideTabImage;

  @NonNull
  public final RecyclerView guideTabRv;

  @NonNull
  public final RecyclerView guideToolsRv;

  @NonNull
  public final LinearLayout guideTop;

  @NonNull
  public final Guideline guideline3;

  /**
   * Like guideline3, this is a required lookup, and its absence makes bind throw.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlTorearch;

  @NonNull
  public final GuideSearchView searchView;

  @NonNull
  public final AppCompatImageView titleBackImg;

  @NonNull
  public final AppCompatTextView tvAuthorsearch;

  @NonNull
  public final AppCompatTextView tvDepartsearch;

  /**
   * Private, so bind is the only way to get an instance; the parameter order must match the call
   * in bind exactly.
   */
  private ActivityGuideWindynewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView1,
      @NonNull ConstraintLayout ctZnhy, @NonNull ConstraintLayout ctZnjd,
      @NonNull AppCompatImageView flDownload, @NonNull AppCompatImageView flLook,
      @NonNull AppCompatImageView flMore, @NonNull AppCompatImageView flUpload,
      @NonNull AppCompatEditText guideEtWord, @NonNull LinearLayout guideLinearContent,
      @NonNull LinearLayout guideLinearTab, @NonNull AppCompatImageView guideTabImage,
      @NonNull RecyclerView guideTabRv, @NonNull RecyclerView guideToolsRv,
      @NonNull LinearLayout guideTop, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlTorearch, @NonNull GuideSearchView searchView,
      @NonNull AppCompatImageView titleBackImg, @NonNull AppCompatTextView tvAuthorsearch,
      @NonNull AppCompatTextView tvDepartsearch) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView1 = appCompatTextView1;
    this.ctZnhy = ctZnhy;
    this.ctZnjd = ctZnjd;
    this.flDownload = flDownload;
    this.flLook = flLook;
    this.flMore = flMore;
    this.flUpload = flUpload;
    this.guideEtWord = guideEtWord;
    this.guideLinearContent = guideLinearContent;
    this.guideLinearTab = guideLinearTab;
    this.guideTabImage = guideTabImage;
    this.guideTabRv = guideTabRv;
    this.guideToolsRv = guideToolsRv;
    this.guideTop = guideTop;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.refresh = refresh;
    this.rlTorearch = rlTorearch;
    this.searchView = searchView;
    this.titleBackImg = titleBackImg;
    this.tvAuthorsearch = tvAuthorsearch;
    this.tvDepartsearch = tvDepartsearch;
  }

  /**
   * Gives back the view bind received, to be attached or set as content by the caller.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated view unattached and without parent-derived layout parameters.
   */
  @NonNull
  public static ActivityGuideWindynewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideWindynewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the returned root is the layout's own top view; the
    // parent, when given, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_guide_windynew, parent, false);
    // A true flag with a null parent fails at addView, before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attachment, so a failing bind leaves the root already inside parent.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView, so the root itself is never matched against these ids.
   */
  @NonNull
  public static ActivityGuideWindynewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If, for example, appCompatTextView is found but appCompatTextView1 is not, id holds
    // R.id.appCompatTextView1 when the block is left, and no later id is tried.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView1;
      AppCompatTextView appCompatTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView1 == null) {
        break missingId;
      }

      id = R.id.ct_znhy;
      ConstraintLayout ctZnhy = ViewBindings.findChildViewById(rootView, id);
      if (ctZnhy == null) {
        break missingId;
      }

      id = R.id.ct_znjd;
      ConstraintLayout ctZnjd = ViewBindings.findChildViewById(rootView, id);
      if (ctZnjd == null) {
        break missingId;
      }

      id = R.id.fl_download;
      AppCompatImageView flDownload = ViewBindings.findChildViewById(rootView, id);
      if (flDownload == null) {
        break missingId;
      }

      id = R.id.fl_look;
      AppCompatImageView flLook = ViewBindings.findChildViewById(rootView, id);
      if (flLook == null) {
        break missingId;
      }

      id = R.id.fl_more;
      AppCompatImageView flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.fl_upload;
      AppCompatImageView flUpload = ViewBindings.findChildViewById(rootView, id);
      if (flUpload == null) {
        break missingId;
      }

      id = R.id.guide_et_word;
      // The assignment casts the generic lookup result, so a plain text view under guide_et_word
      // would throw ClassCastException rather than the missing-view error.
      AppCompatEditText guideEtWord = ViewBindings.findChildViewById(rootView, id);
      if (guideEtWord == null) {
        break missingId;
      }

      id = R.id.guide_linear_content;
      LinearLayout guideLinearContent = ViewBindings.findChildViewById(rootView, id);
      if (guideLinearContent == null) {
        break missingId;
      }

      id = R.id.guide_linear_tab;
      LinearLayout guideLinearTab = ViewBindings.findChildViewById(rootView, id);
      if (guideLinearTab == null) {
        break missingId;
      }

      id = R.id.guide_tab_image;
      AppCompatImageView guideTabImage = ViewBindings.findChildViewById(rootView, id);
      if (guideTabImage == null) {
        break missingId;
      }

      id = R.id.guide_tab_rv;
      RecyclerView guideTabRv = ViewBindings.findChildViewById(rootView, id);
      if (guideTabRv == null) {
        break missingId;
      }

      id = R.id.guide_tools_rv;
      RecyclerView guideToolsRv = ViewBindings.findChildViewById(rootView, id);
      if (guideToolsRv == null) {
        break missingId;
      }

      id = R.id.guide_top;
      LinearLayout guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_torearch;
      RelativeLayout rlTorearch = ViewBindings.findChildViewById(rootView, id);
      if (rlTorearch == null) {
        break missingId;
      }

      id = R.id.search_view;
      GuideSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.title_back_img;
      AppCompatImageView titleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBackImg == null) {
        break missingId;
      }

      id = R.id.tv_authorsearch;
      AppCompatTextView tvAuthorsearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorsearch == null) {
        break missingId;
      }

      id = R.id.tv_departsearch;
      AppCompatTextView tvDepartsearch = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartsearch == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; the FrameLayout cast can still throw
      // if the root is another type.
      return new ActivityGuideWindynewBinding((FrameLayout) rootView, appCompatTextView,
          appCompatTextView1, ctZnhy, ctZnjd, flDownload, flLook, flMore, flUpload, guideEtWord,
          guideLinearContent, guideLinearTab, guideTabImage, guideTabRv, guideToolsRv, guideTop,
          guideline3, guideline4, refresh, rlTorearch, searchView, titleBackImg, tvAuthorsearch,
          tvDepartsearch);
    }
    // Converts the last assigned id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a returned instance always has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
