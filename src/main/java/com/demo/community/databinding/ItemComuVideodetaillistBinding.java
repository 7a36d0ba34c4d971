/*
 * Holds typed references to the item_comu_videodetaillist layout: a ConstraintLayout root
 * containing a CardView, an ImageView and three TextViews. Both inflate overloads end in bind,
 * which searches for the five children in a fixed order. bind either returns an instance with
 * every field filled or throws on the first ID it cannot find, naming that ID.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;

/**
 * Only bind reaches the private constructor, so no field of a returned instance is null.
 */
public final class ItemComuVideodetaillistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The CardView is looked up by its own ID like the other children, so removing it from the
   * layout makes bind throw even if the other views remain.
   */
  @NonNull
  public final CardView cdvi;

  @NonNull
  public final ImageView ivVdCover;

  @NonNull
  public final TextView tvVdLike;

  @NonNull
  public final TextView tvVdPlay;

  @NonNull
  public final TextView tvVdTitle;

  private ItemComuVideodetaillistBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cdvi,
      @NonNull ImageView ivVdCover, @NonNull TextView tvVdLike, @NonNull TextView tvVdPlay,
      @NonNull TextView tvVdTitle) {
    this.rootView = rootView;
    this.cdvi = cdvi;
    this.ivVdCover = ivVdCover;
    this.tvVdLike = tvVdLike;
    this.tvVdPlay = tvVdPlay;
    this.tvVdTitle = tvVdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComuVideodetaillistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from its XML layout_ attributes until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComuVideodetaillistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root. The addView call below
    // does any attaching, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comu_videodetaillist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComuVideodetaillistBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id is written before every lookup and is not changed by a break, so the throw reports the
    // view that was missing. Success exits through the return at the end of the block.
    missingId: {
      id = R.id.cdvi;
      // The found view is cast to CardView on assignment. A different class under this ID throws
      // ClassCastException rather than being reported as missing.
      CardView cdvi = ViewBindings.findChildViewById(rootView, id);
      if (cdvi == null) {
        break missingId;
      }

      id = R.id.iv_vd_cover;
      ImageView ivVdCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVdCover == null) {
        break missingId;
      }

      id = R.id.tv_vd_like;
      TextView tvVdLike = ViewBindings.findChildViewById(rootView, id);
      if (tvVdLike == null) {
        break missingId;
      }

      id = R.id.tv_vd_play;
      TextView tvVdPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvVdPlay == null) {
        break missingId;
      }

      id = R.id.tv_vd_title;
      TextView tvVdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVdTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise ClassCastException is thrown here, after
      // all five lookups have succeeded.
      return new ItemComuVideodetaillistBinding((ConstraintLayout) rootView, cdvi, ivVdCover,
          tvVdLike, tvVdPlay, tvVdTitle);
    }
    // Example: if tv_vd_like and tv_vd_title are both missing, tv_vd_like is checked first and
    // breaks. The message then ends with package:id/tv_vd_like, and tv_vd_title is not checked at
    // all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
