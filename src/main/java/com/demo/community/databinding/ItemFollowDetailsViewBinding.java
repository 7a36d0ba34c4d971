/*
 * Binds R.layout.item_follow_details_view to typed references for its thirteen required children,
 * including two RecyclerViews and a nested CsVideoBinding built from the item_follow_video child.
 * The inflate overloads inflate the layout, optionally add it to a parent, and then call bind.
 * bind walks the ids in a fixed order, records each id before its lookup, and either returns a
 * fully populated, immutable instance or throws, naming the first id not found under the root.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFollowDetailsViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind requires it to be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView followImg;

  /**
   * Kept as the plain LinearLayoutCompat found by id, not wrapped in a nested binding.
   */
  @NonNull
  public final LinearLayoutCompat followLinearDate;

  @NonNull
  public final TextView followName;

  @NonNull
  public final ImageView followNameImg;

  @NonNull
  public final ImageView followPoints;

  @NonNull
  public final TextView followTitle;

  @NonNull
  public final RecyclerView itemCommentRv;

  @NonNull
  public final TextView itemFollowComment;

  @NonNull
  public final TextView itemFollowDelete;

  @NonNull
  public final TextView itemFollowLick;

  @NonNull
  public final AppCompatTextView itemFollowTime;

  /**
   * Holds the CsVideoBinding built from the item_follow_video view, not the view itself.
   */
  @NonNull
  public final CsVideoBinding itemFollowVideo;

  @NonNull
  public final RecyclerView itemImgRv;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null for the
   * whole life of the instance.
   */
  private ItemFollowDetailsViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView followImg, @NonNull LinearLayoutCompat followLinearDate,
      @NonNull TextView followName, @NonNull ImageView followNameImg,
      @NonNull ImageView followPoints, @NonNull TextView followTitle,
      @NonNull RecyclerView itemCommentRv, @NonNull TextView itemFollowComment,
      @NonNull TextView itemFollowDelete, @NonNull TextView itemFollowLick,
      @NonNull AppCompatTextView itemFollowTime, @NonNull CsVideoBinding itemFollowVideo,
      @NonNull RecyclerView itemImgRv) {
    this.rootView = rootView;
    this.followImg = followImg;
    this.followLinearDate = followLinearDate;
    this.followName = followName;
    this.followNameImg = followNameImg;
    this.followPoints = followPoints;
    this.followTitle = followTitle;
    this.itemCommentRv = itemCommentRv;
    this.itemFollowComment = itemFollowComment;
    this.itemFollowDelete = itemFollowDelete;
    this.itemFollowLick = itemFollowLick;
    this.itemFollowTime = itemFollowTime;
    this.itemFollowVideo = itemFollowVideo;
    this.itemImgRv = itemImgRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent-built
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size LayoutParams for parent
    // without attaching the view.
    View root = inflater.inflate(R.layout.item_follow_details_view, parent, false);
    // parent must be non-null when attachToParent is true, and the root is added before bind runs,
    // so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowDetailsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by that id.
    int id;
    // Lookups run from follow_img to item_img_rv in the order below; a missing view stops the
    // walk, so later ids are not checked.
    missingId: {
      id = R.id.follow_img;
      ShapeableImageView followImg = ViewBindings.findChildViewById(rootView, id);
      if (followImg == null) {
        break missingId;
      }

      id = R.id.follow_linear_date;
      LinearLayoutCompat followLinearDate = ViewBindings.findChildViewById(rootView, id);
      if (followLinearDate == null) {
        break missingId;
      }

      id = R.id.follow_name;
      TextView followName = ViewBindings.findChildViewById(rootView, id);
      if (followName == null) {
        break missingId;
      }

      id = R.id.follow_name_img;
      ImageView followNameImg = ViewBindings.findChildViewById(rootView, id);
      if (followNameImg == null) {
        break missingId;
      }

      id = R.id.follow_points;
      ImageView followPoints = ViewBindings.findChildViewById(rootView, id);
      if (followPoints == null) {
        break missingId;
      }

      id = R.id.follow_title;
      TextView followTitle = ViewBindings.findChildViewById(rootView, id);
      if (followTitle == null) {
        break missingId;
      }

      id = R.id.item_comment_rv;
      RecyclerView itemCommentRv = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentRv == null) {
        break missingId;
      }

      id = R.id.item_follow_comment;
      TextView itemFollowComment = ViewBindings.findChildViewById(rootView, id);
      if (itemFollowComment == null) {
        break missingId;
      }

      id = R.id.item_follow_delete;
      TextView itemFollowDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemFollowDelete == null) {
        break missingId;
      }

      id = R.id.item_follow_lick;
      TextView itemFollowLick = ViewBindings.findChildViewById(rootView, id);
      if (itemFollowLick == null) {
        break missingId;
      }

      id = R.id.item_follow_time;
      AppCompatTextView itemFollowTime = ViewBindings.findChildViewById(rootView, id);
      if (itemFollowTime == null) {
        break missingId;
      }

      id = R.id.item_follow_video;
      View itemFollowVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemFollowVideo == null) {
        break missingId;
      }
      // Runs before item_img_rv is looked up, so anything thrown here ends bind before that
      // lookup.
      CsVideoBinding binding_itemFollowVideo = CsVideoBinding.bind(itemFollowVideo);

      id = R.id.item_img_rv;
      RecyclerView itemImgRv = ViewBindings.findChildViewById(rootView, id);
      if (itemImgRv == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException instead
      // of the missing-view error.
      return new ItemFollowDetailsViewBinding((LinearLayoutCompat) rootView, followImg,
          followLinearDate, followName, followNameImg, followPoints, followTitle, itemCommentRv,
          itemFollowComment, itemFollowDelete, itemFollowLick, itemFollowTime, binding_itemFollowVideo,
          itemImgRv);
    }
    // id holds the id whose lookup returned null; for example, with item_comment_rv absent, the
    // message names item_comment_rv and the five ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
