/*
 * Binds R.layout.item_follow_artical: the inflate overloads inflate it and then call bind, which
 * finds the two text views and the follow_liner_date child by id. The child is wrapped in a nested
 * ItemFollowLinerDateBinding. An instance is built only when all three are found; otherwise bind
 * throws, naming the first missing id.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;

public final class ItemFollowArticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the follow_liner_date view, not the raw view.
   */
  @NonNull
  public final ItemFollowLinerDateBinding followLinerDate;

  @NonNull
  public final TextView transferArticalContain;

  @NonNull
  public final TextView transferArticalTitle;

  private ItemFollowArticalBinding(@NonNull LinearLayout rootView,
      @NonNull ItemFollowLinerDateBinding followLinerDate,
      @NonNull TextView transferArticalContain, @NonNull TextView transferArticalTitle) {
    this.rootView = rootView;
    this.followLinerDate = followLinerDate;
    this.transferArticalContain = transferArticalContain;
    this.transferArticalTitle = transferArticalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowArticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowArticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow_artical, parent, false);
    // parent must be non-null when attachToParent is true, and the root is added before bind can
    // fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowArticalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      id = R.id.follow_liner_date;
      View followLinerDate = ViewBindings.findChildViewById(rootView, id);
      if (followLinerDate == null) {
        break missingId;
      }
      // Runs before the two text view lookups, so anything it throws stops bind before they are
      // checked.
      ItemFollowLinerDateBinding binding_followLinerDate = ItemFollowLinerDateBinding.bind(followLinerDate);

      id = R.id.transfer_artical_contain;
      TextView transferArticalContain = ViewBindings.findChildViewById(rootView, id);
      if (transferArticalContain == null) {
        break missingId;
      }

      id = R.id.transfer_artical_title;
      TextView transferArticalTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferArticalTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException rather than the
      // missing-view error.
      return new ItemFollowArticalBinding((LinearLayout) rootView, binding_followLinerDate,
          transferArticalContain, transferArticalTitle);
    }
    // id holds the id whose lookup failed; for example, if only transfer_artical_title is absent,
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
