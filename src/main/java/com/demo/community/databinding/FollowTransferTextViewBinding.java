/*
 * Ties the follow_transfer_text_view layout to typed view references. Both inflate overloads build
 * the tree and then always pass its root to bind. bind finds each required child by id, wraps the
 * follow_liner_date child in its own nested binding, and returns a holder whose fields never
 * change.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.widget.StatusTextView;
import com.demo.community.R;

public final class FollowTransferTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemFollowLinerDateBinding followLinerDate;

  @NonNull
  public final StatusTextView followTextContent;

  /**
   * Private, so instances come only from bind, which has already proved every argument non-null.
   */
  private FollowTransferTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull ItemFollowLinerDateBinding followLinerDate,
      @NonNull StatusTextView followTextContent) {
    this.rootView = rootView;
    this.followLinerDate = followLinerDate;
    this.followTextContent = followTextContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowTransferTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowTransferTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent shape the root's layout params, but the
    // inflater returns the layout's own top view rather than parent, and bind needs that view.
    // Attaching is done by hand on the next line, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.follow_transfer_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowTransferTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.follow_liner_date;
      View followLinerDate = ViewBindings.findChildViewById(rootView, id);
      if (followLinerDate == null) {
        break missingId;
      }
      // The nested bind runs before follow_text_content is looked up, so anything it throws
      // surfaces first.
      ItemFollowLinerDateBinding binding_followLinerDate = ItemFollowLinerDateBinding.bind(followLinerDate);

      id = R.id.follow_text_content;
      StatusTextView followTextContent = ViewBindings.findChildViewById(rootView, id);
      if (followTextContent == null) {
        break missingId;
      }

      return new FollowTransferTextViewBinding((LinearLayout) rootView, binding_followLinerDate,
          followTextContent);
    }
    // This line is reached only by a break. id still holds the last lookup attempted, so if only
    // the text-content child is absent, the message names the text-content id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
