/*
 * Binds the item_collection_video layout, a ConstraintLayout holding a divider view, a
 * ShapeableImageView, an ImageView and two text views. Either inflate overload ends in bind. Bind
 * checks the five children in a fixed order and returns a binding only when all exist; otherwise
 * it throws, naming the first missing id. Callers then set content through the public final fields
 * instead of calling findViewById again.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCollectionVideoBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot so the whole item can be placed or recycled as one
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View division;

  @NonNull
  public final ShapeableImageView videoFrameImg;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final TextView videoPlayCount;

  @NonNull
  public final TextView videoTitle;

  private ItemCollectionVideoBinding(@NonNull ConstraintLayout rootView, @NonNull View division,
      @NonNull ShapeableImageView videoFrameImg, @NonNull ImageView videoImg,
      @NonNull TextView videoPlayCount, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.division = division;
    this.videoFrameImg = videoFrameImg;
    this.videoImg = videoImg;
    this.videoPlayCount = videoPlayCount;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching, when requested, goes through addView. That way
    // the view handed to bind is always the inflated root, never the parent that inflate returns
    // when attaching.
    View root = inflater.inflate(R.layout.item_collection_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookup order only decides which error is reported: division is checked first, so a
      // layout missing both division and video_title reports division.
      id = R.id.division;
      View division = ViewBindings.findChildViewById(rootView, id);
      if (division == null) {
        break missingId;
      }

      id = R.id.video_frame_img;
      ShapeableImageView videoFrameImg = ViewBindings.findChildViewById(rootView, id);
      if (videoFrameImg == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_play_count;
      TextView videoPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayCount == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of another type fails
      // here with a ClassCastException, not the missing-view error.
      return new ItemCollectionVideoBinding((ConstraintLayout) rootView, division, videoFrameImg,
          videoImg, videoPlayCount, videoTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a name
    // ending in id/video_title rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
