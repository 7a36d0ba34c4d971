/*
 * Binds the follow_detail_live_view layout, whose root is a ConstraintLayout, to seven required
 * child views held in final fields. Each inflate overload inflates the layout and passes the
 * result to bind, which is the only way to get an instance. bind looks the ids up in a fixed order
 * and throws at the first one that is absent, naming it by resource name. A successful bind
 * therefore leaves no field null. followLiveLayout is a second ConstraintLayout inside the root,
 * not the root itself.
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

public final class FollowDetailLiveViewBinding implements ViewBinding {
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

  private FollowDetailLiveViewBinding(@NonNull ConstraintLayout rootView,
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
  public static FollowDetailLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the returned root has no parent layout params until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowDetailLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here and done below instead, while parent still supplies layout
    // params for the inflated root.
    View root = inflater.inflate(R.layout.follow_detail_live_view, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and this call needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowDetailLiveViewBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    // On a break, id holds the last id tried. If follow_content and follow_live_layout resolve but
    // follow_live_logo does not, id ends as R.id.follow_live_logo and the error names it.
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
      // The lookup returns a generic type that is cast on assignment, so a view with this id but
      // an incompatible class throws ClassCastException instead of breaking.
      ImageView followLiveLogo = ViewBindings.findChildViewById(rootView, id);
      if (followLiveLogo == null) {
        break missingId;
      }

      id = R.id.follow_live_status;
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

      // The root cast needs the layout's root to be a ConstraintLayout, or ClassCastException is
      // thrown here.
      return new FollowDetailLiveViewBinding((ConstraintLayout) rootView, followContent,
          followLiveLayout, followLiveLogo, followLiveStatus, followSplash, followTime,
          iconFollowClock);
    }
    // Only a failed lookup reaches this point; the numeric id is turned into its package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
