/*
 * Holds typed references to the views of the R.layout.item_follow_adapter row, so callers can
 * reach them without repeated id lookups. Both inflate overloads end in bind, and a caller that
 * already has an inflated root can call bind directly. bind looks up each required child by id in
 * a fixed order and builds the object only when every one is present; otherwise it throws, naming
 * the first missing id. The follow_liner_date child is wrapped in its own
 * ItemFollowLinerDateBinding, and every reference is final, so an instance never changes after
 * construction.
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

public final class ItemFollowAdapterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and it is the same object as itemFollowView, because bind passes
   * the one root, cast to LinearLayoutCompat, into both slots.
   */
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
   * Holds the binding that ItemFollowLinerDateBinding.bind built from the follow_liner_date view,
   * not that view itself.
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
   * Refers to the root view again, not to a separate child with its own id.
   */
  @NonNull
  public final LinearLayoutCompat itemFollowView;

  @NonNull
  public final AppCompatTextView tvComuMore;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each field is
   * non-null once an instance exists.
   */
  private ItemFollowAdapterBinding(@NonNull LinearLayoutCompat rootView,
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

  /**
   * Inflates with a null parent, so the inflater has no parent from which to build LayoutParams
   * for the root, and the root is attached nowhere.
   */
  @NonNull
  public static ItemFollowAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build LayoutParams that suit
    // parent, but leaves any attaching to the step below.
    View root = inflater.inflate(R.layout.item_follow_adapter, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // root is added before bind runs, so if bind throws, the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, but the root itself must be a
   * LinearLayoutCompat, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ItemFollowAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by that id.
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
      View followLinerDate = ViewBindings.findChildViewById(rootView, id);
      if (followLinerDate == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws ends bind before the later ids
      // are checked.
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

      // Uses the root itself, so no id is recorded here and this step can never break out to the
      // missing-view error.
      LinearLayoutCompat itemFollowView = (LinearLayoutCompat) rootView;

      id = R.id.tv_comu_more;
      AppCompatTextView tvComuMore = ViewBindings.findChildViewById(rootView, id);
      if (tvComuMore == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view.
      return new ItemFollowAdapterBinding((LinearLayoutCompat) rootView, followBottomLine,
          followContent, followHosName, followImg, binding_followLinerDate, followName, followTitle,
          followTopImg, followTopTextTag, itemFollowCollect, itemFollowComment, itemFollowLick,
          itemFollowShare, itemFollowView, tvComuMore);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null. For
    // example, if follow_title is absent, the message names follow_title's resource name, and the
    // views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout child therefore reaches the caller as a NullPointerException carrying the
    // resource name, not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
