/*
 * Holds typed references to the seven required child views of the follow_item_live_view layout,
 * whose root is a ConstraintLayout. Callers either inflate through one of the two inflate methods,
 * which then call bind, or call bind on an existing view. The private constructor is only used at
 * the end of bind, after every lookup has succeeded. A lookup that fails throws with the missing
 * id's name, so a returned instance has all fields non-null and they never change.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;
import com.telvoto.baselibrary.view.RoundImageView;

public final class FollowItemLiveViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView followContent;

  @NonNull
  public final ConstraintLayout followLiveLayout;

  @NonNull
  public final ImageView followLiveLogo;

  @NonNull
  public final TextView followLiveStatus;

  @NonNull
  public final RoundImageView followSplash;

  @NonNull
  public final AppCompatTextView followTime;

  @NonNull
  public final AppCompatImageView iconFollowClock;

  private FollowItemLiveViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView followContent, @NonNull ConstraintLayout followLiveLayout,
      @NonNull ImageView followLiveLogo, @NonNull TextView followLiveStatus,
      @NonNull RoundImageView followSplash, @NonNull AppCompatTextView followTime,
      @NonNull AppCompatImageView iconFollowClock) {
    this.rootView = rootView;
    this.followContent = followContent;
    this.followLiveLayout = followLiveLayout;
    this.followLiveLogo = followLiveLogo;
    this.followLiveStatus = followLiveStatus;
    this.followSplash = followSplash;
    this.followTime = followTime;
    this.iconFollowClock = iconFollowClock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowItemLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowItemLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is passed only so the root's layout params match that
    // container.
    View root = inflater.inflate(R.layout.follow_item_live_view, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null here, and the root becomes its last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowItemLiveViewBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    // Lookups run in the order below and stop at the first null. For example, a layout missing
    // both follow_splash and follow_time reports only follow_splash, because that check comes
    // first.
    missingId: {
      id = R.id.follow_content;
      AppCompatTextView followContent = ViewBindings.findChildViewById(rootView, id);
      if (followContent == null) {
        break missingId;
      }

      id = R.id.follow_live_layout;
      ConstraintLayout followLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLiveLayout == null) {
        break missingId;
      }

      id = R.id.follow_live_logo;
      ImageView followLiveLogo = ViewBindings.findChildViewById(rootView, id);
      if (followLiveLogo == null) {
        break missingId;
      }

      id = R.id.follow_live_status;
      // Assigned as TextView, so a view with this id of an unrelated class fails with
      // ClassCastException at this line.
      TextView followLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (followLiveStatus == null) {
        break missingId;
      }

      id = R.id.follow_splash;
      RoundImageView followSplash = ViewBindings.findChildViewById(rootView, id);
      if (followSplash == null) {
        break missingId;
      }

      id = R.id.follow_time;
      AppCompatTextView followTime = ViewBindings.findChildViewById(rootView, id);
      if (followTime == null) {
        break missingId;
      }

      id = R.id.icon_follow_clock;
      AppCompatImageView iconFollowClock = ViewBindings.findChildViewById(rootView, id);
      if (iconFollowClock == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, otherwise ClassCastException is thrown.
      return new FollowItemLiveViewBinding((ConstraintLayout) rootView, followContent,
          followLiveLayout, followLiveLogo, followLiveStatus, followSplash, followTime,
          iconFollowClock);
    }
    // Resolves the id held at the break into its package:type/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
