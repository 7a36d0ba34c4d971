/*
 * Binds the follow_tranfer_docinfo_view layout, a LinearLayout root with an image, a
 * StatusTextView title and an included layout. The included layout is wrapped as a nested
 * ItemFollowLinerDateBinding. The inflate methods inflate the layout and defer to bind. bind
 * checks the three ids in order, builds the nested binding on the way, and throws naming the first
 * id that is missing.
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

public final class FollowTranferDocinfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView followActSplash;

  /**
   * Nested binding whose root is the view found under follow_liner_date.
   */
  @NonNull
  public final ItemFollowLinerDateBinding followLinerDate;

  @NonNull
  public final StatusTextView followTitle;

  private FollowTranferDocinfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView followActSplash,
      @NonNull ItemFollowLinerDateBinding followLinerDate, @NonNull StatusTextView followTitle) {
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
  public static FollowTranferDocinfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowTranferDocinfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent only provides layout params, and the attach happens
    // below when requested.
    View root = inflater.inflate(R.layout.follow_tranfer_docinfo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowTranferDocinfoViewBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    // If follow_act_splash is present but follow_liner_date is not, the break leaves id at
    // R.id.follow_liner_date and the message names it.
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
      // Built immediately after its root is found and before follow_title is checked; exceptions
      // from this call are not caught here.
      ItemFollowLinerDateBinding binding_followLinerDate = ItemFollowLinerDateBinding.bind(followLinerDate);

      id = R.id.follow_title;
      // Cast to StatusTextView on assignment, so a view of another class with this id throws
      // ClassCastException.
      StatusTextView followTitle = ViewBindings.findChildViewById(rootView, id);
      if (followTitle == null) {
        break missingId;
      }

      return new FollowTranferDocinfoViewBinding((LinearLayout) rootView, followActSplash,
          binding_followLinerDate, followTitle);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
