/*
 * Holds typed references to the views of the activity_comut_videodetail layout, whose root is a
 * LinearLayout. inflate builds the layout and hands it to bind, which looks up fourteen required
 * child views by id in a fixed order and stops at the first one missing. Callers reach the views
 * through the public final fields and the root through getRoot.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.demo.community.R;

public final class ActivityComutVideodetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout arrowBack;

  @NonNull
  public final LinearLayout arrowBack2;

  @NonNull
  public final AliyunVodPlayerView mAliyunVodPlayerView;

  @NonNull
  public final AppCompatImageView playImg;

  @NonNull
  public final RecyclerView rvFollowVideolist;

  /**
   * Typed as a plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View statusBarsView;

  @NonNull
  public final AppCompatTextView tvLikes;

  @NonNull
  public final AppCompatTextView tvPlays;

  @NonNull
  public final AppCompatTextView tvShares;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final LinearLayout videoLlShare;

  @NonNull
  public final AppCompatImageView videoPlayImg;

  @NonNull
  public final FrameLayout videoPlayLayout;

  /**
   * Private: instances come only from bind, which has already checked every view for null.
   */
  private ActivityComutVideodetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout arrowBack, @NonNull LinearLayout arrowBack2,
      @NonNull AliyunVodPlayerView mAliyunVodPlayerView, @NonNull AppCompatImageView playImg,
      @NonNull RecyclerView rvFollowVideolist, @NonNull View statusBarsView,
      @NonNull AppCompatTextView tvLikes, @NonNull AppCompatTextView tvPlays,
      @NonNull AppCompatTextView tvShares, @NonNull AppCompatTextView tvTitle,
      @NonNull FrameLayout videoFrame, @NonNull LinearLayout videoLlShare,
      @NonNull AppCompatImageView videoPlayImg, @NonNull FrameLayout videoPlayLayout) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.arrowBack2 = arrowBack2;
    this.mAliyunVodPlayerView = mAliyunVodPlayerView;
    this.playImg = playImg;
    this.rvFollowVideolist = rvFollowVideolist;
    this.statusBarsView = statusBarsView;
    this.tvLikes = tvLikes;
    this.tvPlays = tvPlays;
    this.tvShares = tvShares;
    this.tvTitle = tvTitle;
    this.videoFrame = videoFrame;
    this.videoLlShare = videoLlShare;
    this.videoPlayImg = videoPlayImg;
    this.videoPlayLayout = videoPlayLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComutVideodetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComutVideodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the parent's layout
    // params for the root while still handing the root itself to bind; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_comut_videodetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComutVideodetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that, after a break, the error names the view that was
    // missing.
    int id;
    // Any break leaves this block, skipping the return and reaching the exception below.
    missingId: {
      id = R.id.arrow_back;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when the id is absent.
      LinearLayout arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.arrow_back2;
      LinearLayout arrowBack2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack2 == null) {
        break missingId;
      }

      id = R.id.mAliyunVodPlayerView;
      AliyunVodPlayerView mAliyunVodPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mAliyunVodPlayerView == null) {
        break missingId;
      }

      id = R.id.play_img;
      AppCompatImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.rv_follow_videolist;
      RecyclerView rvFollowVideolist = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowVideolist == null) {
        break missingId;
      }

      id = R.id.status_bars_view;
      View statusBarsView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarsView == null) {
        break missingId;
      }

      // Checks run in order, so if tv_likes and tv_title are both missing, the message names
      // tv_likes.
      id = R.id.tv_likes;
      AppCompatTextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tv_plays;
      AppCompatTextView tvPlays = ViewBindings.findChildViewById(rootView, id);
      if (tvPlays == null) {
        break missingId;
      }

      id = R.id.tv_shares;
      AppCompatTextView tvShares = ViewBindings.findChildViewById(rootView, id);
      if (tvShares == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_frame;
      FrameLayout videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      id = R.id.video_ll_share;
      LinearLayout videoLlShare = ViewBindings.findChildViewById(rootView, id);
      if (videoLlShare == null) {
        break missingId;
      }

      id = R.id.video_play_img;
      AppCompatImageView videoPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayImg == null) {
        break missingId;
      }

      id = R.id.video_play_layout;
      FrameLayout videoPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityComutVideodetailBinding((LinearLayout) rootView, arrowBack, arrowBack2,
          mAliyunVodPlayerView, playImg, rvFollowVideolist, statusBarsView, tvLikes, tvPlays,
          tvShares, tvTitle, videoFrame, videoLlShare, videoPlayImg, videoPlayLayout);
    }
    // getResourceName gives the full name in package:type/entry form, such as a name ending in
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException here, so the failure shows at bind time
    // rather than on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
