/*
 * Binds R.layout.item_follow_comment_adapter, whose root is a ConstraintLayout, to four typed
 * child references: a text view, a CircleImageView, a LinearLayout and a RecyclerView. The inflate
 * overloads inflate the layout and then hand the root to bind, which looks up each child by id and
 * throws, naming the first id it could not find. Every field is final and non-null once the object
 * exists.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;
import com.telvoto.baselibrary.widget.image.CircleImageView;

public final class ItemFollowCommentAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentItme4;

  @NonNull
  public final CircleImageView myMyhead;

  @NonNull
  public final LinearLayout videoCommentItemLayout;

  @NonNull
  public final RecyclerView videoCommentReplyList;

  /**
   * Private; bind calls it only after all four lookups have returned non-null views.
   */
  private ItemFollowCommentAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentItme4, @NonNull CircleImageView myMyhead,
      @NonNull LinearLayout videoCommentItemLayout, @NonNull RecyclerView videoCommentReplyList) {
    this.rootView = rootView;
    this.commentItme4 = commentItme4;
    this.myMyhead = myMyhead;
    this.videoCommentItemLayout = videoCommentItemLayout;
    this.videoCommentReplyList = videoCommentReplyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowCommentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so a caller that needs the view placed must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowCommentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow_comment_adapter, parent, false);
    // parent must be non-null here, since addView is called on it whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowCommentAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by that id.
    int id;
    // Lookups run in the order comment_itme4, my_myhead, video_comment_item_layout,
    // video_comment_reply_list; when several are absent, only the first in this order is named.
    missingId: {
      id = R.id.comment_itme4;
      TextView commentItme4 = ViewBindings.findChildViewById(rootView, id);
      if (commentItme4 == null) {
        break missingId;
      }

      id = R.id.my_myhead;
      CircleImageView myMyhead = ViewBindings.findChildViewById(rootView, id);
      if (myMyhead == null) {
        break missingId;
      }

      id = R.id.video_comment_item_layout;
      LinearLayout videoCommentItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCommentItemLayout == null) {
        break missingId;
      }

      id = R.id.video_comment_reply_list;
      RecyclerView videoCommentReplyList = ViewBindings.findChildViewById(rootView, id);
      if (videoCommentReplyList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new ItemFollowCommentAdapterBinding((ConstraintLayout) rootView, commentItme4,
          myMyhead, videoCommentItemLayout, videoCommentReplyList);
    }
    // Resolves the failing id to its resource name for the message, so a failure names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
