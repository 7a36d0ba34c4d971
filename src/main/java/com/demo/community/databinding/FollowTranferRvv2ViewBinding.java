/*
 * Exposes the follow_tranfer_rvv2_view layout, rooted in a LinearLayout, as typed fields: three
 * image views, a frame, a count text, an image row container, a title and an included date row.
 * inflate builds the tree and calls bind. bind resolves each child in declaration order and
 * creates the instance only if all of them exist. FollowTransferAlltypeViewBinding also calls bind
 * on its ll_trans_imgtxt child, so that child must have this same structure and a LinearLayout
 * root.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.widget.StatusTextView;
import com.demo.community.R;

public final class FollowTranferRvv2ViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container found by id fl_img3; it is bound separately from itemImg3 even though both are
   * looked up under the same root.
   */
  @NonNull
  public final FrameLayout flImg3;

  /**
   * Nested binding created by ItemFollowLinerDateBinding.bind on the follow_liner_date child.
   */
  @NonNull
  public final ItemFollowLinerDateBinding followLinerDate;

  @NonNull
  public final StatusTextView followTitle;

  @NonNull
  public final ImageView itemImg1;

  @NonNull
  public final ImageView itemImg2;

  @NonNull
  public final ImageView itemImg3;

  /**
   * Found by id item_tvcount; any view that is a TextView, including subclasses, passes the typed
   * lookup.
   */
  @NonNull
  public final TextView itemTvcount;

  /**
   * Found by id ll_images; it must be a LinearLayout or a subclass, otherwise the typed lookup
   * throws on assignment.
   */
  @NonNull
  public final LinearLayout llImages;

  private FollowTranferRvv2ViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flImg3, @NonNull ItemFollowLinerDateBinding followLinerDate,
      @NonNull StatusTextView followTitle, @NonNull ImageView itemImg1, @NonNull ImageView itemImg2,
      @NonNull ImageView itemImg3, @NonNull TextView itemTvcount,
      @NonNull LinearLayout llImages) {
    this.rootView = rootView;
    this.flImg3 = flImg3;
    this.followLinerDate = followLinerDate;
    this.followTitle = followTitle;
    this.itemImg1 = itemImg1;
    this.itemImg2 = itemImg2;
    this.itemImg3 = itemImg3;
    this.itemTvcount = itemTvcount;
    this.llImages = llImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowTranferRvv2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so layout parameters still come from parent; attaching happens only
   * through the explicit addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FollowTranferRvv2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.follow_tranfer_rvv2_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowTranferRvv2ViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookups run fl_img3, follow_liner_date, follow_title, item_img1, item_img2, item_img3,
    // item_tvcount, ll_images. Example: with item_img2 and ll_images both absent, id is
    // R.id.item_img2 at the first break and the exception names only that id.
    missingId: {
      id = R.id.fl_img3;
      FrameLayout flImg3 = ViewBindings.findChildViewById(rootView, id);
      if (flImg3 == null) {
        break missingId;
      }

      id = R.id.follow_liner_date;
      View followLinerDate = ViewBindings.findChildViewById(rootView, id);
      if (followLinerDate == null) {
        break missingId;
      }
      // The nested bind runs before follow_title is checked, so a failure inside the date row is
      // reported ahead of any missing view further down this list.
      ItemFollowLinerDateBinding binding__followLinerDate = ItemFollowLinerDateBinding.bind(followLinerDate);

      id = R.id.follow_title;
      StatusTextView followTitle = ViewBindings.findChildViewById(rootView, id);
      if (followTitle == null) {
        break missingId;
      }

      id = R.id.item_img1;
      ImageView itemImg1 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg1 == null) {
        break missingId;
      }

      id = R.id.item_img2;
      ImageView itemImg2 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg2 == null) {
        break missingId;
      }

      id = R.id.item_img3;
      ImageView itemImg3 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg3 == null) {
        break missingId;
      }

      id = R.id.item_tvcount;
      TextView itemTvcount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvcount == null) {
        break missingId;
      }

      id = R.id.ll_images;
      LinearLayout llImages = ViewBindings.findChildViewById(rootView, id);
      if (llImages == null) {
        break missingId;
      }

      // The root cast is attempted last, so a tree that has every child but a non-LinearLayout
      // root fails with ClassCastException instead of the missing-view message.
      return new FollowTranferRvv2ViewBinding((LinearLayout) rootView, flImg3,
          binding__followLinerDate, followTitle, itemImg1, itemImg2, itemImg3, itemTvcount,
          llImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
