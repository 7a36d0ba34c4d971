/*
 * Binds item_forward_video: a LinearLayout root with a cover ImageView, a StatusTextView title and
 * an included item_follow_liner_date row wrapped as ItemFollowLinerDateBinding. inflate creates
 * the views and calls bind, which looks children up in declaration order and stops at the first
 * absent one. Callers get at the date row's two text views through videoLinerDate.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.widget.StatusTextView;
import com.demo.community.R;

public final class ItemForwardVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView videoCoverImg;

  /**
   * This uses the same date-row binding class as ItemFollowQuestionBinding, so any change to that
   * layout's required ids affects both bindings.
   */
  @NonNull
  public final ItemFollowLinerDateBinding videoLinerDate;

  @NonNull
  public final StatusTextView videoTitle;

  private ItemForwardVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView videoCoverImg, @NonNull ItemFollowLinerDateBinding videoLinerDate,
      @NonNull StatusTextView videoTitle) {
    this.rootView = rootView;
    this.videoCoverImg = videoCoverImg;
    this.videoLinerDate = videoLinerDate;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForwardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForwardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is this layout's root, which bind casts to
    // LinearLayout; addView attaches it only when requested.
    View root = inflater.inflate(R.layout.item_forward_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForwardVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.video_cover_img;
      ImageView videoCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (videoCoverImg == null) {
        break missingId;
      }

      id = R.id.video_liner_date;
      // Found as a plain View because its children and type are checked by
      // ItemFollowLinerDateBinding.bind in the next step.
      View videoLinerDate = ViewBindings.findChildViewById(rootView, id);
      if (videoLinerDate == null) {
        break missingId;
      }
      // If the included row is missing one of its own children, the nested bind throws with
      // follow_participate_end or follow_time, before video_title is ever checked.
      ItemFollowLinerDateBinding binding_videoLinerDate = ItemFollowLinerDateBinding.bind(videoLinerDate);

      id = R.id.video_title;
      StatusTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      return new ItemForwardVideoBinding((LinearLayout) rootView, videoCoverImg, binding_videoLinerDate,
          videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
