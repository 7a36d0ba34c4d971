/*
 * Binds the item_guide_artical_video layout: a FrameLayout root holding three image views, four
 * text views, a LinearLayout and a RelativeLayout, all kept as final fields. inflate builds the
 * tree from the layout and hands its root to bind, which can also be used alone on a view inflated
 * elsewhere. All nine children are required, so a layout without any one of them ends in a
 * NullPointerException that names it, never in a partly filled binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.guide.R;

public final class ItemGuideArticalVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgVideo;

  @NonNull
  public final AppCompatImageView ivSeeNum;

  @NonNull
  public final AppCompatImageView ivVideoType;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RelativeLayout rlHeight;

  @NonNull
  public final AppCompatTextView tvIntegralLogo;

  @NonNull
  public final AppCompatTextView tvSeeNum;

  @NonNull
  public final AppCompatTextView tvVideoIntroduce;

  @NonNull
  public final AppCompatTextView tvVideoTime;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemGuideArticalVideoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgVideo, @NonNull AppCompatImageView ivSeeNum,
      @NonNull AppCompatImageView ivVideoType, @NonNull LinearLayout llAll,
      @NonNull RelativeLayout rlHeight, @NonNull AppCompatTextView tvIntegralLogo,
      @NonNull AppCompatTextView tvSeeNum, @NonNull AppCompatTextView tvVideoIntroduce,
      @NonNull AppCompatTextView tvVideoTime) {
    this.rootView = rootView;
    this.imgVideo = imgVideo;
    this.ivSeeNum = ivSeeNum;
    this.ivVideoType = ivVideoType;
    this.llAll = llAll;
    this.rlHeight = rlHeight;
    this.tvIntegralLogo = tvIntegralLogo;
    this.tvSeeNum = tvSeeNum;
    this.tvVideoIntroduce = tvVideoIntroduce;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideArticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container, so it gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideArticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here, then addView, keeps root as the inflated FrameLayout, because inflating with
    // true would return the parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_guide_artical_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideArticalVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first absent view ends the search. If img_video through ll_all are found but rl_height
    // is not, id holds R.id.rl_height at the break and the later ids are never looked up.
    missingId: {
      id = R.id.img_video;
      AppCompatImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.iv_see_num;
      AppCompatImageView ivSeeNum = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeNum == null) {
        break missingId;
      }

      id = R.id.iv_video_type;
      AppCompatImageView ivVideoType = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoType == null) {
        break missingId;
      }

      id = R.id.ll_all;
      // ll_all is found as a child here, so it must sit below the FrameLayout root, not be the
      // root itself.
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.rl_height;
      RelativeLayout rlHeight = ViewBindings.findChildViewById(rootView, id);
      if (rlHeight == null) {
        break missingId;
      }

      id = R.id.tv_integral_logo;
      // findChildViewById is generic, so a view with this id but of another class throws
      // ClassCastException on assignment instead of reaching the break.
      AppCompatTextView tvIntegralLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralLogo == null) {
        break missingId;
      }

      id = R.id.tv_see_num;
      AppCompatTextView tvSeeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeNum == null) {
        break missingId;
      }

      id = R.id.tv_video_introduce;
      AppCompatTextView tvVideoIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      AppCompatTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemGuideArticalVideoBinding((FrameLayout) rootView, imgVideo, ivSeeNum,
          ivVideoType, llAll, rlHeight, tvIntegralLogo, tvSeeNum, tvVideoIntroduce, tvVideoTime);
    }
    // getResourceName turns the numeric id kept above into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
