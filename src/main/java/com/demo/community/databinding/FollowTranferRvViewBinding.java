/*
 * Binds the follow_tranfer_rv_view layout, a LinearLayout root, to six typed fields: a title, two
 * images, a frame, and two included layouts that are exposed as their own bindings. inflate
 * creates the tree and defers to bind, which checks each id in a fixed order and stops at the
 * first one missing. The two nested bindings are built inside bind, so their own lookups run in
 * the middle of this one's checks. Only a fully resolved tree ever reaches the private
 * constructor.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.widget.StatusTextView;
import com.demo.community.R;

public final class FollowTranferRvViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the view with id follow_liner_date by ItemFollowLinerDateBinding.bind, so callers
   * reach the row's inner views through this object.
   */
  @NonNull
  public final ItemFollowLinerDateBinding followLinerDate;

  @NonNull
  public final StatusTextView followTitle;

  @NonNull
  public final ImageView itemFollowImg;

  @NonNull
  public final ImageView itemFollowPlayImg;

  /**
   * Holds the binding of the included item_follow_rv layout, built the same way as
   * followLinerDate.
   */
  @NonNull
  public final ItemFollowRvBinding itemFollowRv;

  @NonNull
  public final FrameLayout transfertFrame;

  private FollowTranferRvViewBinding(@NonNull LinearLayout rootView,
      @NonNull ItemFollowLinerDateBinding followLinerDate, @NonNull StatusTextView followTitle,
      @NonNull ImageView itemFollowImg, @NonNull ImageView itemFollowPlayImg,
      @NonNull ItemFollowRvBinding itemFollowRv, @NonNull FrameLayout transfertFrame) {
    this.rootView = rootView;
    this.followLinerDate = followLinerDate;
    this.followTitle = followTitle;
    this.itemFollowImg = itemFollowImg;
    this.itemFollowPlayImg = itemFollowPlayImg;
    this.itemFollowRv = itemFollowRv;
    this.transfertFrame = transfertFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowTranferRvViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always passed as false, so inflation only borrows the parent's layout
   * parameters; the explicit addView then does the attaching and requires a non-null parent.
   */
  @NonNull
  public static FollowTranferRvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.follow_tranfer_rv_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowTranferRvViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookup order is follow_liner_date, follow_title, item_follow_img, item_follow_play_img,
    // item_follow_rv, transfert_frame. If item_follow_img and transfert_frame are both absent,
    // only item_follow_img is named, because the first break ends the block.
    missingId: {
      id = R.id.follow_liner_date;
      View followLinerDate = ViewBindings.findChildViewById(rootView, id);
      if (followLinerDate == null) {
        break missingId;
      }
      // Runs before follow_title is looked up, so anything this nested bind throws surfaces ahead
      // of later checks in this method.
      ItemFollowLinerDateBinding binding__followLinerDate = ItemFollowLinerDateBinding.bind(followLinerDate);

      id = R.id.follow_title;
      StatusTextView followTitle = ViewBindings.findChildViewById(rootView, id);
      if (followTitle == null) {
        break missingId;
      }

      id = R.id.item_follow_img;
      // The generic lookup casts to the declared type on assignment, so a view with this id but of
      // an unrelated type throws ClassCastException here rather than returning null.
      ImageView itemFollowImg = ViewBindings.findChildViewById(rootView, id);
      if (itemFollowImg == null) {
        break missingId;
      }

      id = R.id.item_follow_play_img;
      ImageView itemFollowPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (itemFollowPlayImg == null) {
        break missingId;
      }

      id = R.id.item_follow_rv;
      View itemFollowRv = ViewBindings.findChildViewById(rootView, id);
      if (itemFollowRv == null) {
        break missingId;
      }
      ItemFollowRvBinding binding__itemFollowRv = ItemFollowRvBinding.bind(itemFollowRv);

      id = R.id.transfert_frame;
      FrameLayout transfertFrame = ViewBindings.findChildViewById(rootView, id);
      if (transfertFrame == null) {
        break missingId;
      }

      // Casting rootView requires a LinearLayout root; the other children were already checked, so
      // the cast is the last point of failure.
      return new FollowTranferRvViewBinding((LinearLayout) rootView, binding__followLinerDate,
          followTitle, itemFollowImg, itemFollowPlayImg, binding__itemFollowRv, transfertFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
