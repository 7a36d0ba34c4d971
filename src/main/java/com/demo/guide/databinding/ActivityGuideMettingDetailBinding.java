/*
 * Binds the activity_guide_metting_detail layout to nine typed fields: two AppCompatImageViews, a
 * RecyclerView, an ImageView, a plain View, a TextView and three AppCompatTextViews. All title
 * views here are looked up directly by ID, with no included binding. bind verifies all nine in
 * field order and returns an instance only when every lookup succeeds. The first absent ID aborts
 * the rest and is reported in a NullPointerException.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.guide.R;

public final class ActivityGuideMettingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivGuideMetdMore;

  @NonNull
  public final AppCompatImageView ivGuideMetting;

  @NonNull
  public final RecyclerView rvMetdetail;

  @NonNull
  public final ImageView titleBackImg;

  @NonNull
  public final View titleStatusBar;

  /**
   * Declared as TextView while title_tv_right and the other labels are AppCompatTextView; each
   * lookup casts to whichever type its field declares.
   */
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AppCompatTextView titleTvRight;

  @NonNull
  public final AppCompatTextView tvGuideMettingMore;

  @NonNull
  public final AppCompatTextView tvGuideMettingName;

  private ActivityGuideMettingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivGuideMetdMore, @NonNull AppCompatImageView ivGuideMetting,
      @NonNull RecyclerView rvMetdetail, @NonNull ImageView titleBackImg,
      @NonNull View titleStatusBar, @NonNull TextView titleTv,
      @NonNull AppCompatTextView titleTvRight, @NonNull AppCompatTextView tvGuideMettingMore,
      @NonNull AppCompatTextView tvGuideMettingName) {
    this.rootView = rootView;
    this.ivGuideMetdMore = ivGuideMetdMore;
    this.ivGuideMetting = ivGuideMetting;
    this.rvMetdetail = rvMetdetail;
    this.titleBackImg = titleBackImg;
    this.titleStatusBar = titleStatusBar;
    this.titleTv = titleTv;
    this.titleTvRight = titleTvRight;
    this.tvGuideMettingMore = tvGuideMettingMore;
    this.tvGuideMettingName = tvGuideMettingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, cast once at construction.
    return rootView;
  }

  @NonNull
  public static ActivityGuideMettingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideMettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. The root is added to the parent in a separate step
    // only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_guide_metting_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideMettingDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    // Nine lookups run in field order; a break from any of them jumps past the return, so
    // partially found views are never stored.
    missingId: {
      id = R.id.iv_guide_metd_more;
      AppCompatImageView ivGuideMetdMore = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideMetdMore == null) {
        break missingId;
      }

      id = R.id.iv_guide_metting;
      AppCompatImageView ivGuideMetting = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideMetting == null) {
        break missingId;
      }

      id = R.id.rv_metdetail;
      RecyclerView rvMetdetail = ViewBindings.findChildViewById(rootView, id);
      if (rvMetdetail == null) {
        break missingId;
      }

      id = R.id.title_back_img;
      ImageView titleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBackImg == null) {
        break missingId;
      }

      id = R.id.title_status_bar;
      View titleStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (titleStatusBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      // A view under title_tv that is not a TextView makes this assignment throw
      // ClassCastException; a missing one only breaks out.
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_tv_right;
      AppCompatTextView titleTvRight = ViewBindings.findChildViewById(rootView, id);
      if (titleTvRight == null) {
        break missingId;
      }

      id = R.id.tv_guide_metting_more;
      AppCompatTextView tvGuideMettingMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideMettingMore == null) {
        break missingId;
      }

      id = R.id.tv_guide_metting_name;
      AppCompatTextView tvGuideMettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideMettingName == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all nine children are found, so a wrong
      // root type is reported only for otherwise complete layouts.
      return new ActivityGuideMettingDetailBinding((LinearLayout) rootView, ivGuideMetdMore,
          ivGuideMetting, rvMetdetail, titleBackImg, titleStatusBar, titleTv, titleTvRight,
          tvGuideMettingMore, tvGuideMettingName);
    }
    // For example, with only tv_guide_metting_name absent, all eight earlier lookups succeed and
    // the message names tv_guide_metting_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
