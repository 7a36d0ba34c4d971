/*
 * Binds the follow_tranfer_rvvideo_view layout, rooted in a LinearLayout, to a title and two
 * included layouts, each exposed as its own binding. inflate creates the tree and calls bind. bind
 * resolves the children in order and either returns a complete binding or throws naming the first
 * absent id. FollowTransferAlltypeViewBinding calls this bind on its ll_trans_videolist child, so
 * that child needs the same children and a LinearLayout root.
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

public final class FollowTranferRvvideoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding obtained from ItemFollowLinerDateBinding.bind on the follow_liner_date child.
   */
  @NonNull
  public final ItemFollowLinerDateBinding followLinerDate;

  @NonNull
  public final StatusTextView followTitle;

  /**
   * Nested binding obtained from ItemFollowRvBinding.bind on the item_follow_rv child, the same
   * included type the follow_tranfer_rv_view binding uses.
   */
  @NonNull
  public final ItemFollowRvBinding itemFollowRv;

  private FollowTranferRvvideoViewBinding(@NonNull LinearLayout rootView,
      @NonNull ItemFollowLinerDateBinding followLinerDate, @NonNull StatusTextView followTitle,
      @NonNull ItemFollowRvBinding itemFollowRv) {
    this.rootView = rootView;
    this.followLinerDate = followLinerDate;
    this.followTitle = followTitle;
    this.itemFollowRv = itemFollowRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowTranferRvvideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the parent only as a source of layout parameters; addView
   * attaches afterwards and needs parent to be non-null.
   */
  @NonNull
  public static FollowTranferRvvideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.follow_tranfer_rvvideo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowTranferRvvideoViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the exception.
    int id;
    // Order is follow_liner_date, follow_title, item_follow_rv. If only item_follow_rv is absent,
    // both earlier lookups and the date row's nested bind have already run when the break reports
    // R.id.item_follow_rv.
    missingId: {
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

      id = R.id.item_follow_rv;
      View itemFollowRv = ViewBindings.findChildViewById(rootView, id);
      if (itemFollowRv == null) {
        break missingId;
      }
      ItemFollowRvBinding binding__itemFollowRv = ItemFollowRvBinding.bind(itemFollowRv);

      // The cast to LinearLayout is reached only with all three children present, and it fails for
      // any other root type.
      return new FollowTranferRvvideoViewBinding((LinearLayout) rootView,
          binding__followLinerDate, followTitle, binding__itemFollowRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
