/*
 * Binds R.layout.item_follow_detailsv2_view to typed references for its thirteen required
 * children, most of them declared as AppCompat widgets, plus two RecyclerViews and a nested
 * CsVideoBinding built from the item_follow_video child. The inflate overloads inflate the layout,
 * optionally add it to a parent, and then call bind. bind checks each id in a fixed order and
 * either returns an instance whose final fields are all non-null or throws, naming the first id it
 * could not find under the root.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFollowDetailsv2ViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind requires it to be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView followImg;

  /**
   * Kept as the LinearLayoutCompat found by id, not wrapped in a nested binding.
   */
  @NonNull
  public final LinearLayoutCompat followLinearDate;

  @NonNull
  public final AppCompatTextView followName;

  @NonNull
  public final AppCompatImageView followNameImg;

  @NonNull
  public final AppCompatImageView followPoints;

  @NonNull
  public final AppCompatTextView followTitle;

  @NonNull
  public final RecyclerView itemCommentRv;

  @NonNull
  public final AppCompatTextView itemFollowComment;

  /**
   * Declared as AppCompatImageView, so the view with id item_follow_delete must be an image view
   * of that type; the generic lookup's result is cast on assignment in bind, and any other type
   * throws ClassCastException there.
   */
  @NonNull
  public final AppCompatImageView itemFollowDelete;

  @NonNull
  public final AppCompatTextView itemFollowLick;

  @NonNull
  public final AppCompatTextView itemFollowTime;

  /**
   * Holds the CsVideoBinding built from the item_follow_video view, not the raw view.
   */
  @NonNull
  public final CsVideoBinding itemFollowVideo;

  @NonNull
  public final RecyclerView itemImgRv;

  /**
   * Private; bind calls it only after all thirteen lookups and the nested bind have succeeded.
   */
  private ItemFollowDetailsv2ViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView followImg, @NonNull LinearLayoutCompat followLinearDate,
      @NonNull AppCompatTextView followName, @NonNull AppCompatImageView followNameImg,
      @NonNull AppCompatImageView followPoints, @NonNull AppCompatTextView followTitle,
      @NonNull RecyclerView itemCommentRv, @NonNull AppCompatTextView itemFollowComment,
      @NonNull AppCompatImageView itemFollowDelete, @NonNull AppCompatTextView itemFollowLick,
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
  public static ItemFollowDetailsv2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowDetailsv2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow_detailsv2_view, parent, false);
    // parent must be non-null when attachToParent is true. The root is attached before bind runs,
    // so a bind failure leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each local's declared type also acts as a check: a view found under an id but of an
   * incompatible class throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemFollowDetailsv2ViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by that id.
    int id;
    // Lookups run from follow_img to item_img_rv in the order below, and the first null ends the
    // walk.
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
      AppCompatTextView followName = ViewBindings.findChildViewById(rootView, id);
      if (followName == null) {
        break missingId;
      }

      id = R.id.follow_name_img;
      AppCompatImageView followNameImg = ViewBindings.findChildViewById(rootView, id);
      if (followNameImg == null) {
        break missingId;
      }

      id = R.id.follow_points;
      AppCompatImageView followPoints = ViewBindings.findChildViewById(rootView, id);
      if (followPoints == null) {
        break missingId;
      }

      id = R.id.follow_title;
      AppCompatTextView followTitle = ViewBindings.findChildViewById(rootView, id);
      if (followTitle == null) {
        break missingId;
      }

      id = R.id.item_comment_rv;
      RecyclerView itemCommentRv = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentRv == null) {
        break missingId;
      }

      id = R.id.item_follow_comment;
      AppCompatTextView itemFollowComment = ViewBindings.findChildViewById(rootView, id);
      if (itemFollowComment == null) {
        break missingId;
      }

      id = R.id.item_follow_delete;
      AppCompatImageView itemFollowDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemFollowDelete == null) {
        break missingId;
      }

      id = R.id.item_follow_lick;
      AppCompatTextView itemFollowLick = ViewBindings.findChildViewById(rootView, id);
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
      // Runs between the item_follow_video and item_img_rv lookups, so anything it throws stops
      // bind before item_img_rv is checked.
      CsVideoBinding binding_itemFollowVideo = CsVideoBinding.bind(itemFollowVideo);

      id = R.id.item_img_rv;
      RecyclerView itemImgRv = ViewBindings.findChildViewById(rootView, id);
      if (itemImgRv == null) {
        break missingId;
      }

      // Reached only when every view was found; the root itself is cast and stored as rootView.
      return new ItemFollowDetailsv2ViewBinding((LinearLayoutCompat) rootView, followImg,
          followLinearDate, followName, followNameImg, followPoints, followTitle, itemCommentRv,
          itemFollowComment, itemFollowDelete, itemFollowLick, itemFollowTime, binding_itemFollowVideo,
          itemImgRv);
    }
    // id holds the failing id; for example, if item_follow_delete is absent, the message names
    // item_follow_delete, and the four ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
