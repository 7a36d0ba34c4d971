/*
 * Binds the item_dynamic_adapter layout, a LinearLayoutCompat root holding avatar and name views,
 * a StatusTextView title, a content frame, top marker views, four action labels and a nested date
 * block. bind resolves children in order, and for the follow_liner_date child it hands that
 * subtree to ItemFollowLinerDateBinding.bind, so the nested binding is built before the outer one
 * exists. The root is stored twice, as rootView and as itemFollowView, and both inflate overloads
 * end in bind.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.widget.StatusTextView;
import com.demo.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemDynamicAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View followBottomLine;

  @NonNull
  public final FrameLayout followContent;

  @NonNull
  public final AppCompatTextView followHosName;

  @NonNull
  public final ShapeableImageView followImg;

  /**
   * This is a nested binding rather than a view, built by passing the follow_liner_date view to
   * ItemFollowLinerDateBinding.bind.
   */
  @NonNull
  public final ItemFollowLinerDateBinding followLinerDate;

  @NonNull
  public final AppCompatTextView followName;

  @NonNull
  public final StatusTextView followTitle;

  @NonNull
  public final AppCompatImageView followTopImg;

  @NonNull
  public final AppCompatTextView followTopTextTag;

  @NonNull
  public final AppCompatTextView itemFollowCollect;

  @NonNull
  public final AppCompatTextView itemFollowComment;

  @NonNull
  public final AppCompatTextView itemFollowLick;

  @NonNull
  public final AppCompatTextView itemFollowShare;

  /**
   * Refers to the same object as rootView, since bind takes it from the root instead of looking it
   * up.
   */
  @NonNull
  public final LinearLayoutCompat itemFollowView;

  @NonNull
  public final AppCompatTextView tvComuMore;

  /**
   * Assigns without checks; bind is the only caller and has already proven each view present.
   */
  private ItemDynamicAdapterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View followBottomLine, @NonNull FrameLayout followContent,
      @NonNull AppCompatTextView followHosName, @NonNull ShapeableImageView followImg,
      @NonNull ItemFollowLinerDateBinding followLinerDate, @NonNull AppCompatTextView followName,
      @NonNull StatusTextView followTitle, @NonNull AppCompatImageView followTopImg,
      @NonNull AppCompatTextView followTopTextTag, @NonNull AppCompatTextView itemFollowCollect,
      @NonNull AppCompatTextView itemFollowComment, @NonNull AppCompatTextView itemFollowLick,
      @NonNull AppCompatTextView itemFollowShare, @NonNull LinearLayoutCompat itemFollowView,
      @NonNull AppCompatTextView tvComuMore) {
    this.rootView = rootView;
    this.followBottomLine = followBottomLine;
    this.followContent = followContent;
    this.followHosName = followHosName;
    this.followImg = followImg;
    this.followLinerDate = followLinerDate;
    this.followName = followName;
    this.followTitle = followTitle;
    this.followTopImg = followTopImg;
    this.followTopTextTag = followTopTextTag;
    this.itemFollowCollect = itemFollowCollect;
    this.itemFollowComment = itemFollowComment;
    this.itemFollowLick = itemFollowLick;
    this.itemFollowShare = itemFollowShare;
    this.itemFollowView = itemFollowView;
    this.tvComuMore = tvComuMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params, and attaching happens below;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_dynamic_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicAdapterBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with its id on the first one missing.
    int id;
    missingId: {
      id = R.id.follow_bottom_line;
      View followBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (followBottomLine == null) {
        break missingId;
      }

      id = R.id.follow_content;
      FrameLayout followContent = ViewBindings.findChildViewById(rootView, id);
      if (followContent == null) {
        break missingId;
      }

      id = R.id.follow_hos_name;
      AppCompatTextView followHosName = ViewBindings.findChildViewById(rootView, id);
      if (followHosName == null) {
        break missingId;
      }

      id = R.id.follow_img;
      ShapeableImageView followImg = ViewBindings.findChildViewById(rootView, id);
      if (followImg == null) {
        break missingId;
      }

      id = R.id.follow_liner_date;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View followLinerDate = ViewBindings.findChildViewById(rootView, id);
      if (followLinerDate == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If both something the nested bind needs and follow_name
      // are missing, the exception from the nested bind propagates first and follow_name is never
      // checked.
      ItemFollowLinerDateBinding binding_followLinerDate = ItemFollowLinerDateBinding.bind(followLinerDate);

      id = R.id.follow_name;
      AppCompatTextView followName = ViewBindings.findChildViewById(rootView, id);
      if (followName == null) {
        break missingId;
      }

      id = R.id.follow_title;
      StatusTextView followTitle = ViewBindings.findChildViewById(rootView, id);
      if (followTitle == null) {
        break missingId;
      }

      id = R.id.follow_top_img;
      AppCompatImageView followTopImg = ViewBindings.findChildViewById(rootView, id);
      if (followTopImg == null) {
        break missingId;
      }

      id = R.id.follow_top_text_tag;
      AppCompatTextView followTopTextTag = ViewBindings.findChildViewById(rootView, id);
      if (followTopTextTag == null) {
        break missingId;
      }

      id = R.id.item_follow_collect;
      AppCompatTextView itemFollowCollect = ViewBindings.findChildViewById(rootView, id);
      if (itemFollowCollect == null) {
        break missingId;
      }

      id = R.id.item_follow_comment;
      AppCompatTextView itemFollowComment = ViewBindings.findChildViewById(rootView, id);
      if (itemFollowComment == null) {
        break missingId;
      }

      id = R.id.item_follow_lick;
      AppCompatTextView itemFollowLick = ViewBindings.findChildViewById(rootView, id);
      if (itemFollowLick == null) {
        break missingId;
      }

      id = R.id.item_follow_share;
      AppCompatTextView itemFollowShare = ViewBindings.findChildViewById(rootView, id);
      if (itemFollowShare == null) {
        break missingId;
      }

      // The root view itself serves as itemFollowView, so this step has no id and no null check. A
      // root that is not a LinearLayoutCompat throws ClassCastException here, before tv_comu_more
      // is looked up.
      LinearLayoutCompat itemFollowView = (LinearLayoutCompat) rootView;

      id = R.id.tv_comu_more;
      AppCompatTextView tvComuMore = ViewBindings.findChildViewById(rootView, id);
      if (tvComuMore == null) {
        break missingId;
      }

      // The same cast object goes in twice, as rootView and as itemFollowView, so getRoot() and
      // itemFollowView always return one instance.
      return new ItemDynamicAdapterBinding((LinearLayoutCompat) rootView, followBottomLine,
          followContent, followHosName, followImg, binding_followLinerDate, followName,
          followTitle, followTopImg, followTopTextTag, itemFollowCollect, itemFollowComment,
          itemFollowLick, itemFollowShare, itemFollowView, tvComuMore);
    }
    // id is the value assigned just before the failed lookup. For example, it is R.id.tv_comu_more
    // when only that view is absent, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
