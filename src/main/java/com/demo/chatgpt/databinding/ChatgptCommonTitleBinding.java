/*
 * Wraps the chatgpt_common_title layout, a ConstraintLayout holding a back image and two text
 * views, in a plain view binding that has no data-binding state. inflate builds the view tree and
 * always passes it to bind. bind looks up each required child by id and either returns a binding
 * that holds all three or throws. The activity bindings in this package use bind to wrap their
 * included title view.
 */
package com.demo.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.chatgpt.R;

public final class ChatgptCommonTitleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The three public fields are children of this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView titleBackImg;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView titleTvRight;

  private ChatgptCommonTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView titleBackImg, @NonNull AppCompatTextView titleTv,
      @NonNull AppCompatTextView titleTvRight) {
    this.rootView = rootView;
    this.titleBackImg = titleBackImg;
    this.titleTv = titleTv;
    this.titleTvRight = titleTvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatgptCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the title bar comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatgptCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root.
    // When attachToParent is true the view is added by hand afterwards, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.chatgpt_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatgptCommonTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // The lookups run in order and assign id first each time. For example, if title_tv is absent,
    // id equals R.id.title_tv when the block is left.
    missingId: {
      id = R.id.title_back_img;
      AppCompatImageView titleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBackImg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_tv_right;
      AppCompatTextView titleTvRight = ViewBindings.findChildViewById(rootView, id);
      if (titleTvRight == null) {
        break missingId;
      }

      // Reached only when all three children were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ChatgptCommonTitleBinding((ConstraintLayout) rootView, titleBackImg, titleTv,
          titleTvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the failed id makes the message point at the exact view that is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
