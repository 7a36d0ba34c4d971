/*
 * Holds typed references to the views of the fragment_forum_main layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads end in bind, which looks up each required child by ID
 * and either builds an instance or throws. The lookups run in a fixed order, and the shared id
 * variable always holds the ID currently being searched. After bind returns, callers read the
 * public fields directly and pass getRoot to whatever hosts the screen.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The constructor is private, so bind is the only way to get an instance, and every public field
 * is non-null once one is returned.
 */
public final class FragmentForumMainBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, narrowed to LinearLayoutCompat. getRoot
   * returns it unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView followPost;

  @NonNull
  public final LinearLayoutCompat forumDiscuss;

  @NonNull
  public final View forumDiscussLine;

  @NonNull
  public final LinearLayoutCompat forumFollow;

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

  @NonNull
  public final View titleBar;

  private FragmentForumMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView followPost, @NonNull LinearLayoutCompat forumDiscuss,
      @NonNull View forumDiscussLine, @NonNull LinearLayoutCompat forumFollow,
      @NonNull View forumFollowLine, @NonNull TextView forumMsg,
      @NonNull ConstraintLayout forumTitle, @NonNull ViewPager2 forumVp,
      @NonNull AppCompatImageView iconEmail, @NonNull AppCompatImageView iconSearch,
      @NonNull View titleBar) {
    this.rootView = rootView;
    this.followPost = followPost;
    this.forumDiscuss = forumDiscuss;
    this.forumDiscussLine = forumDiscussLine;
    this.forumFollow = forumFollow;
    this.forumFollowLine = forumFollowLine;
    this.forumMsg = forumMsg;
    this.forumTitle = forumTitle;
    this.forumVp = forumVp;
    this.iconEmail = iconEmail;
    this.iconSearch = iconSearch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not turned into layout
    // params, so the root has none until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when the caller asks to attach, because the parent is used here only
    // to build layout params. Attaching is done with addView below, so bind receives the inflated
    // root and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_forum_main, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumMainBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Every step writes id before its lookup, so a break leaves id set to the view that was not
    // found. The block ends in a return, so only a break can reach the throw below.
    missingId: {
      id = R.id.follow_post;
      // The lookup searches below rootView. The result is cast to the declared type when it is
      // assigned, so a view with this ID but a different class fails with ClassCastException
      // instead of a break.
      AppCompatImageView followPost = ViewBindings.findChildViewById(rootView, id);
      if (followPost == null) {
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

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This needs the inflated root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException here, after all eleven lookups have already passed.
      return new FragmentForumMainBinding((LinearLayoutCompat) rootView, followPost, forumDiscuss,
          forumDiscussLine, forumFollow, forumFollowLine, forumMsg, forumTitle, forumVp, iconEmail,
          iconSearch, titleBar);
    }
    // Example: if forum_follow and forum_msg are both missing, forum_follow is checked first and
    // breaks. id then holds R.id.forum_follow, and the message ends with a name of the form
    // package:id/forum_follow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
