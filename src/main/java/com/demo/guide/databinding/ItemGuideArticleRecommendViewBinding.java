/*
 * Binds item_guide_article_recommend_view: a LinearLayout root holding a ShapeableImageView cover,
 * a play icon and text views for title, date and play count. inflate builds the tree and passes
 * its root to bind, and bind can also be used directly on a view from this layout. All five
 * children must exist, or bind throws a NullPointerException naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.guide.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemGuideArticleRecommendViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guideTvPlayTimes;

  @NonNull
  public final ShapeableImageView guideVideoCover;

  @NonNull
  public final TextView guideVideoDate;

  @NonNull
  public final ImageView guideVideoPlay;

  @NonNull
  public final TextView guideVideoTitle;

  /**
   * Private, so only bind creates instances, after all five views are found.
   */
  private ItemGuideArticleRecommendViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView guideTvPlayTimes, @NonNull ShapeableImageView guideVideoCover,
      @NonNull TextView guideVideoDate, @NonNull ImageView guideVideoPlay,
      @NonNull TextView guideVideoTitle) {
    this.rootView = rootView;
    this.guideTvPlayTimes = guideTvPlayTimes;
    this.guideVideoCover = guideVideoCover;
    this.guideVideoDate = guideVideoDate;
    this.guideVideoPlay = guideVideoPlay;
    this.guideVideoTitle = guideVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideArticleRecommendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideArticleRecommendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the inflated LinearLayout,
    // because inflating with true would return the parent. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_guide_article_recommend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideArticleRecommendViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order matters for the error: if guide_tv_play_times and guide_video_cover exist but
    // guide_video_date does not, id is R.id.guide_video_date at the break and the last two ids are
    // never looked up.
    missingId: {
      id = R.id.guide_tv_play_times;
      TextView guideTvPlayTimes = ViewBindings.findChildViewById(rootView, id);
      if (guideTvPlayTimes == null) {
        break missingId;
      }

      id = R.id.guide_video_cover;
      // The lookup is generic, so a view with this id that is not a ShapeableImageView fails with
      // ClassCastException, not with the missing-view message.
      ShapeableImageView guideVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (guideVideoCover == null) {
        break missingId;
      }

      id = R.id.guide_video_date;
      TextView guideVideoDate = ViewBindings.findChildViewById(rootView, id);
      if (guideVideoDate == null) {
        break missingId;
      }

      id = R.id.guide_video_play;
      ImageView guideVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (guideVideoPlay == null) {
        break missingId;
      }

      id = R.id.guide_video_title;
      TextView guideVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideVideoTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemGuideArticleRecommendViewBinding((LinearLayout) rootView, guideTvPlayTimes,
          guideVideoCover, guideVideoDate, guideVideoPlay, guideVideoTitle);
    }
    // id still holds the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
