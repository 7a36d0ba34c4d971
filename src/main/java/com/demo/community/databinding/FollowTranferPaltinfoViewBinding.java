/*
 * Wraps the follow_tranfer_paltinfo_view layout, whose root must be a LinearLayout, and gives
 * callers typed references to its image, its included date row and its title. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child and creates
 * the instance through the private constructor. Because bind throws as soon as a child is absent,
 * every public field is non-null once an instance exists.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.widget.StatusTextView;
import com.demo.community.R;

public final class FollowTranferPaltinfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView followActSplash;

  /**
   * Holds the result of ItemFollowLinerDateBinding.bind on the child with id follow_liner_date,
   * rather than the raw view.
   */
  @NonNull
  public final ItemFollowLinerDateBinding followLinerDate;

  @NonNull
  public final StatusTextView followTitle;

  private FollowTranferPaltinfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView followActSplash, @NonNull ItemFollowLinerDateBinding followLinerDate,
      @NonNull StatusTextView followTitle) {
    this.rootView = rootView;
    this.followActSplash = followActSplash;
    this.followLinerDate = followLinerDate;
    this.followTitle = followTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowTranferPaltinfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false, so the parent only supplies layout parameters; the root
   * is then added explicitly, which means parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FollowTranferPaltinfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.follow_tranfer_paltinfo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowTranferPaltinfoViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the exception.
    int id;
    // Example: if follow_act_splash is found but follow_liner_date is not, id still holds
    // R.id.follow_liner_date when the break lands below, and the message ends with a name of the
    // form package:id/follow_liner_date.
    missingId: {
      id = R.id.follow_act_splash;
      AppCompatImageView followActSplash = ViewBindings.findChildViewById(rootView, id);
      if (followActSplash == null) {
        break missingId;
      }

      id = R.id.follow_liner_date;
      View followLinerDate = ViewBindings.findChildViewById(rootView, id);
      if (followLinerDate == null) {
        break missingId;
      }
      ItemFollowLinerDateBinding binding__followLinerDate = ItemFollowLinerDateBinding.bind(followLinerDate);

      id = R.id.follow_title;
      StatusTextView followTitle = ViewBindings.findChildViewById(rootView, id);
      if (followTitle == null) {
        break missingId;
      }

      // This cast needs a LinearLayout root and is reached only after all three children were
      // found.
      return new FollowTranferPaltinfoViewBinding((LinearLayout) rootView, followActSplash,
          binding__followLinerDate, followTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
