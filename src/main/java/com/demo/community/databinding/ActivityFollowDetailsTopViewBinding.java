/*
 * Gives typed, non-null references to the ten named children of
 * R.layout.activity_follow_details_top_view, one of them wrapped in its own nested binding. The
 * inflate overloads inflate the layout and pass its root to bind, which can also be called on a
 * tree inflated elsewhere. bind resolves each child by id in a fixed order. It then either builds
 * the instance through the private constructor or throws naming the first id it could not find, so
 * a returned binding never holds a null field.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.widget.StatusTextView;
import com.demo.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityFollowDetailsTopViewBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView discusFollow;

  public final FrameLayout followContent;

  public final TextView followHosName;

  public final ShapeableImageView followImg;

  /**
   * A nested binding rather than a view; the included item's views are reached through it.
   */
  public final ItemFollowLinerDateBinding followLinerDate;

  public final TextView followName;

  public final StatusTextView followTitle;

  public final ConstraintLayout followTopImg;

  public final TextView topCommentCount;

  public final ImageView topFollowPoints;

  /**
   * Private, so bind is the only way to build an instance, and it gets here only after every
   * lookup succeeded.
   */
  private ActivityFollowDetailsTopViewBinding(LinearLayoutCompat rootView,
      AppCompatTextView discusFollow, FrameLayout followContent, TextView followHosName,
      ShapeableImageView followImg, ItemFollowLinerDateBinding followLinerDate, TextView followName,
      StatusTextView followTitle, ConstraintLayout followTopImg, TextView topCommentCount,
      ImageView topFollowPoints) {
    this.rootView = rootView;
    this.discusFollow = discusFollow;
    this.followContent = followContent;
    this.followHosName = followHosName;
    this.followImg = followImg;
    this.followLinerDate = followLinerDate;
    this.followName = followName;
    this.followTitle = followTitle;
    this.followTopImg = followTopImg;
    this.topCommentCount = topCommentCount;
    this.topFollowPoints = topFollowPoints;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowDetailsTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowDetailsTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, while attach is false so the
    // inflater returns the layout root itself, not parent, for bind. With attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_follow_details_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowDetailsTopViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the first lookup that failed,
    // and the step order decides which id is reported when several are missing. For example, if
    // discus_follow is found but follow_content is not, id is R.id.follow_content and nothing
    // after it is searched.
    missingId: {
      id = R.id.discus_follow;
      AppCompatTextView discusFollow = ViewBindings.findChildViewById(rootView, id);
      if (discusFollow == null) {
        break missingId;
      }

      id = R.id.follow_content;
      FrameLayout followContent = ViewBindings.findChildViewById(rootView, id);
      if (followContent == null) {
        break missingId;
      }

      id = R.id.follow_hos_name;
      TextView followHosName = ViewBindings.findChildViewById(rootView, id);
      if (followHosName == null) {
        break missingId;
      }

      id = R.id.follow_img;
      ShapeableImageView followImg = ViewBindings.findChildViewById(rootView, id);
      if (followImg == null) {
        break missingId;
      }

      id = R.id.follow_liner_date;
      View followLinerDate = ViewBindings.findChildViewById(rootView, id);
      if (followLinerDate == null) {
        break missingId;
      }
      ItemFollowLinerDateBinding binding_followLinerDate = ItemFollowLinerDateBinding.bind(followLinerDate);

      id = R.id.follow_name;
      TextView followName = ViewBindings.findChildViewById(rootView, id);
      if (followName == null) {
        break missingId;
      }

      id = R.id.follow_title;
      StatusTextView followTitle = ViewBindings.findChildViewById(rootView, id);
      if (followTitle == null) {
        break missingId;
      }

      id = R.id.follow_top_img;
      ConstraintLayout followTopImg = ViewBindings.findChildViewById(rootView, id);
      if (followTopImg == null) {
        break missingId;
      }

      id = R.id.top_comment_count;
      TextView topCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (topCommentCount == null) {
        break missingId;
      }

      id = R.id.top_follow_points;
      ImageView topFollowPoints = ViewBindings.findChildViewById(rootView, id);
      if (topFollowPoints == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayoutCompat root; any other view type
      // fails here with a ClassCastException even though all lookups passed.
      return new ActivityFollowDetailsTopViewBinding((LinearLayoutCompat) rootView, discusFollow,
          followContent, followHosName, followImg, binding_followLinerDate, followName, followTitle,
          followTopImg, topCommentCount, topFollowPoints);
    }
    // Reached only by a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
