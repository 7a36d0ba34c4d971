/*
 * Binds the bailing_video_play_list layout, which pairs an AliyunShortPlayerView with cover,
 * head-image and text views and with image and count pairs for collect, comment, good and share.
 * inflate builds the layout and passes its root to bind, which looks up thirteen children by ID
 * and returns a binding only if all are found. The layout's root is held twice: privately as
 * rootView_, which getRoot returns, and publicly as rootView. Both names refer to the same
 * RelativeLayout.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.vodplayerview.widget.AliyunShortPlayerView;
import com.demo.popular.R;

public final class BailingVideoPlayListBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root field apart from the public rootView field,
   * which bind fills with the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final TextView collectNum;

  @NonNull
  public final ImageView commentImg;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final ImageView goodImg;

  @NonNull
  public final TextView goodNum;

  @NonNull
  public final ImageView imgHead;

  /**
   * Not found by lookup: bind sets it by casting the root itself, so it is always identical to
   * rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView shareNum;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView userId;

  @NonNull
  public final AliyunShortPlayerView videoView;

  private BailingVideoPlayListBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView collectImg, @NonNull TextView collectNum, @NonNull ImageView commentImg,
      @NonNull TextView commentNum, @NonNull ImageView coverView, @NonNull ImageView goodImg,
      @NonNull TextView goodNum, @NonNull ImageView imgHead, @NonNull RelativeLayout rootView,
      @NonNull ImageView shareImg, @NonNull TextView shareNum, @NonNull TextView text,
      @NonNull TextView userId, @NonNull AliyunShortPlayerView videoView) {
    this.rootView_ = rootView_;
    this.collectImg = collectImg;
    this.collectNum = collectNum;
    this.commentImg = commentImg;
    this.commentNum = commentNum;
    this.coverView = coverView;
    this.goodImg = goodImg;
    this.goodNum = goodNum;
    this.imgHead = imgHead;
    this.rootView = rootView;
    this.shareImg = shareImg;
    this.shareNum = shareNum;
    this.text = text;
    this.userId = userId;
    this.videoView = videoView;
  }

  /**
   * Returns rootView_, which is the same instance that callers can also reach through the public
   * rootView field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BailingVideoPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BailingVideoPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; parent only supplies layout parameters. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bailing_video_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BailingVideoPlayListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID held in id.
    int id;
    // Thirteen lookups run in the order below and stop at the first view that is missing. For
    // example, if comment_num and video_view are both absent, the message names comment_num,
    // because the search breaks before video_view.
    missingId: {
      id = R.id.collect_img;
      ImageView collectImg = ViewBindings.findChildViewById(rootView, id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.collect_num;
      TextView collectNum = ViewBindings.findChildViewById(rootView, id);
      if (collectNum == null) {
        break missingId;
      }

      id = R.id.comment_img;
      ImageView commentImg = ViewBindings.findChildViewById(rootView, id);
      if (commentImg == null) {
        break missingId;
      }

      id = R.id.comment_num;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.cover_view;
      ImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.good_img;
      ImageView goodImg = ViewBindings.findChildViewById(rootView, id);
      if (goodImg == null) {
        break missingId;
      }

      id = R.id.good_num;
      TextView goodNum = ViewBindings.findChildViewById(rootView, id);
      if (goodNum == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // The cast happens after img_head is found and before share_img is looked up. A root that is
      // not a RelativeLayout therefore throws ClassCastException here, before any later missing
      // view could be reported.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.share_num;
      TextView shareNum = ViewBindings.findChildViewById(rootView, id);
      if (shareNum == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.video_view;
      AliyunShortPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is passed twice: first as the private root and again, as rootView1, for the
      // public rootView field.
      return new BailingVideoPlayListBinding((RelativeLayout) rootView, collectImg, collectNum,
          commentImg, commentNum, coverView, goodImg, goodNum, imgHead, rootView1, shareImg,
          shareNum, text, userId, videoView);
    }
    // Only a break reaches this line; id holds the failed ID, which is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
