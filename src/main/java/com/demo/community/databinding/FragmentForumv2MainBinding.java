/*
 * Holds typed references to the views of the fragment_forumv2_main layout, whose root is a
 * FrameLayout. It has fourteen required children, more than the LinearLayoutCompat forum binding,
 * and includes two separate ImageView fields, followPost and oldFollowPost, both of which must be
 * present. Each inflate overload ends in bind, which checks the children one at a time in a fixed
 * order. bind returns a fully filled instance or throws on the first ID it cannot find. Callers
 * then use the public fields and getRoot directly.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.demo.community.R;

/**
 * Instances come only from bind through the private constructor, so no public field is ever null
 * on a returned object.
 */
public final class FragmentForumv2MainBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to FrameLayout. getRoot hands back this exact object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView followPost;

  @NonNull
  public final LinearLayoutCompat forumAll;

  @NonNull
  public final LinearLayoutCompat forumDiscuss;

  @NonNull
  public final View forumDiscussLine;

  @NonNull
  public final LinearLayoutCompat forumFollow;

  @NonNull
  public final View forumFollowAllline;

  @NonNull
  public final View forumFollowLine;

  @NonNull
  public final TextView forumMsg;

  @NonNull
  public final ConstraintLayout forumTitle;

  @NonNull
  public final ViewPager2 forumVp;

  @NonNull
  public final AppCompatImageView iconEmail;

  @NonNull
  public final AppCompatImageView iconSearch;

  /**
   * This is a second ImageView that is required alongside followPost. A layout that drops either
   * one makes bind throw.
   */
  @NonNull
  public final ImageView oldFollowPost;

  @NonNull
  public final View titleBar;

  private FragmentForumv2MainBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView followPost, @NonNull LinearLayoutCompat forumAll,
      @NonNull LinearLayoutCompat forumDiscuss, @NonNull View forumDiscussLine,
      @NonNull LinearLayoutCompat forumFollow, @NonNull View forumFollowAllline,
      @NonNull View forumFollowLine, @NonNull TextView forumMsg,
      @NonNull ConstraintLayout forumTitle, @NonNull ViewPager2 forumVp,
      @NonNull AppCompatImageView iconEmail, @NonNull AppCompatImageView iconSearch,
      @NonNull ImageView oldFollowPost, @NonNull View titleBar) {
    this.rootView = rootView;
    this.followPost = followPost;
    this.forumAll = forumAll;
    this.forumDiscuss = forumDiscuss;
    this.forumDiscussLine = forumDiscussLine;
    this.forumFollow = forumFollow;
    this.forumFollowAllline = forumFollowAllline;
    this.forumFollowLine = forumFollowLine;
    this.forumMsg = forumMsg;
    this.forumTitle = forumTitle;
    this.forumVp = forumVp;
    this.iconEmail = iconEmail;
    this.iconSearch = iconSearch;
    this.oldFollowPost = oldFollowPost;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumv2MainBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attach, so the root's XML layout_ attributes yield
    // no layout params until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumv2MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only shapes the root's layout params, and
    // attaching is done by the addView call below so that bind always gets the layout root itself.
    View root = inflater.inflate(R.layout.fragment_forumv2_main, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumv2MainBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id is assigned before each lookup and is left unchanged by a break. The throw below
    // therefore reports the exact view that was absent, and a successful pass never reaches it
    // because the block returns.
    missingId: {
      id = R.id.follow_post;
      // A child with this ID but a class other than ImageView causes ClassCastException at this
      // assignment. It does not take the missing-ID path.
      ImageView followPost = ViewBindings.findChildViewById(rootView, id);
      if (followPost == null) {
        break missingId;
      }

      id = R.id.forum_all;
      LinearLayoutCompat forumAll = ViewBindings.findChildViewById(rootView, id);
      if (forumAll == null) {
        break missingId;
      }

      id = R.id.forum_discuss;
      LinearLayoutCompat forumDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (forumDiscuss == null) {
        break missingId;
      }

      id = R.id.forum_discuss_line;
      View forumDiscussLine = ViewBindings.findChildViewById(rootView, id);
      if (forumDiscussLine == null) {
        break missingId;
      }

      id = R.id.forum_follow;
      LinearLayoutCompat forumFollow = ViewBindings.findChildViewById(rootView, id);
      if (forumFollow == null) {
        break missingId;
      }

      // This ID uses allline with a double l, and the lookup must match that spelling exactly or
      // this step breaks.
      id = R.id.forum_follow_allline;
      View forumFollowAllline = ViewBindings.findChildViewById(rootView, id);
      if (forumFollowAllline == null) {
        break missingId;
      }

      id = R.id.forum_follow_line;
      View forumFollowLine = ViewBindings.findChildViewById(rootView, id);
      if (forumFollowLine == null) {
        break missingId;
      }

      id = R.id.forum_msg;
      TextView forumMsg = ViewBindings.findChildViewById(rootView, id);
      if (forumMsg == null) {
        break missingId;
      }

      id = R.id.forum_title;
      ConstraintLayout forumTitle = ViewBindings.findChildViewById(rootView, id);
      if (forumTitle == null) {
        break missingId;
      }

      id = R.id.forum_vp;
      ViewPager2 forumVp = ViewBindings.findChildViewById(rootView, id);
      if (forumVp == null) {
        break missingId;
      }

      id = R.id.icon_email;
      AppCompatImageView iconEmail = ViewBindings.findChildViewById(rootView, id);
      if (iconEmail == null) {
        break missingId;
      }

      id = R.id.icon_search;
      AppCompatImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.old_follow_post;
      ImageView oldFollowPost = ViewBindings.findChildViewById(rootView, id);
      if (oldFollowPost == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout. A different root type throws ClassCastException here,
      // after all fourteen lookups have succeeded.
      return new FragmentForumv2MainBinding((FrameLayout) rootView, followPost, forumAll,
          forumDiscuss, forumDiscussLine, forumFollow, forumFollowAllline, forumFollowLine, forumMsg,
          forumTitle, forumVp, iconEmail, iconSearch, oldFollowPost, titleBar);
    }
    // Example: if only old_follow_post is missing, the first twelve lookups pass and the
    // thirteenth breaks with id set to R.id.old_follow_post. The message then ends with a name of
    // the form package:id/old_follow_post.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
