/*
 * Binds the follow_tranfer_live_view layout, whose root is a ConstraintLayout, to seven required
 * child views, including a nested ConstraintLayout, an image, a status text and a clock icon.
 * Either inflate overload inflates the layout and then calls bind, and the private constructor is
 * reached only from bind. bind walks the ids in a fixed order and throws at the first absent one,
 * reporting its resource name. Any binding it returns therefore has every field set, and the
 * fields are final.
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

public final class FollowTranferLiveViewBinding implements ViewBinding {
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

  private FollowTranferLiveViewBinding(@NonNull ConstraintLayout rootView,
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
  public static FollowTranferLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowTranferLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent, when given, determines the root's layout params.
    View root = inflater.inflate(R.layout.follow_tranfer_live_view, parent, false);
    if (attachToParent) {
      // Executes only when attachToParent is true, which needs a non-null parent; the root is
      // appended as parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowTranferLiveViewBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    // Each id is assigned before its lookup, so a break reports exactly the id that failed. If
    // every lookup up to follow_time succeeds and icon_follow_clock is absent, id is
    // R.id.icon_follow_clock at the break.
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
      // The generic lookup is cast to TextView on assignment, so an incompatible view with this id
      // throws ClassCastException rather than breaking.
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

      // Needs a ConstraintLayout root for the cast, otherwise ClassCastException is thrown.
      return new FollowTranferLiveViewBinding((ConstraintLayout) rootView, followContent,
          followLiveLayout, followLiveLogo, followLiveStatus, followSplash, followTime,
          iconFollowClock);
    }
    // Reached only after a break; getResourceName gives the id's package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the view's resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
