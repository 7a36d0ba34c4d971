/*
 * Binds cs_video, whose ConstraintLayout root holds a title StatusTextView, a FrameLayout
 * container, a duration TextView, a play ImageView and an included date row. bind finds each child
 * by id and wraps the included row in an ItemFollowLinerDateBinding. It builds the binding only
 * once every lookup has succeeded, and the first absent id ends it with a NullPointerException
 * naming that id. The inflate overloads just build the layout and call bind.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.widget.StatusTextView;
import com.demo.community.R;

public final class CsVideoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given view to that class; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included follow_liner_date row. bind creates it from the view found
   * under that id, so callers reach the row's children through it.
   */
  @NonNull
  public final ItemFollowLinerDateBinding followLinerDate;

  @NonNull
  public final StatusTextView followTitle;

  @NonNull
  public final FrameLayout listItemContainer;

  @NonNull
  public final TextView platDuration;

  @NonNull
  public final ImageView playImg;

  private CsVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemFollowLinerDateBinding followLinerDate,
      @NonNull StatusTextView followTitle, @NonNull FrameLayout listItemContainer,
      @NonNull TextView platDuration, @NonNull ImageView playImg) {
    this.rootView = rootView;
    this.followLinerDate = followLinerDate;
    this.followTitle = followTitle;
    this.listItemContainer = listItemContainer;
    this.platDuration = platDuration;
    this.playImg = playImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the parent only supplies layout params. attachToParent true
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.cs_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.follow_liner_date;
      // Looked up as a plain View and null-checked before ItemFollowLinerDateBinding.bind, so that
      // call never receives null. Because it comes first, an absent follow_liner_date stops bind
      // before any other lookup runs.
      View followLinerDate = ViewBindings.findChildViewById(rootView, id);
      if (followLinerDate == null) {
        break missingId;
      }
      ItemFollowLinerDateBinding binding_followLinerDate = ItemFollowLinerDateBinding.bind(followLinerDate);

      id = R.id.follow_title;
      StatusTextView followTitle = ViewBindings.findChildViewById(rootView, id);
      if (followTitle == null) {
        break missingId;
      }

      id = R.id.list_item_container;
      FrameLayout listItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (listItemContainer == null) {
        break missingId;
      }

      id = R.id.plat_duration;
      TextView platDuration = ViewBindings.findChildViewById(rootView, id);
      if (platDuration == null) {
        break missingId;
      }

      id = R.id.play_img;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view given to bind is not a ConstraintLayout.
      return new CsVideoBinding((ConstraintLayout) rootView, binding_followLinerDate, followTitle,
          listItemContainer, platDuration, playImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
