/*
 * Holds typed references to the item_comment_view layout: a LinearLayout root with two required
 * TextViews. Both inflate overloads end in bind, which looks up itemCommentText and then
 * itemCommentTvOpen. bind either returns an instance with both set or throws naming the first ID
 * it could not find.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;

public final class ItemCommentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCommentText;

  @NonNull
  public final TextView itemCommentTvOpen;

  /**
   * The constructor is private and only bind calls it, so both TextView fields are always
   * non-null.
   */
  private ItemCommentViewBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCommentText,
      @NonNull TextView itemCommentTvOpen) {
    this.rootView = rootView;
    this.itemCommentText = itemCommentText;
    this.itemCommentTvOpen = itemCommentTvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_ attributes give it no layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does, so bind always gets the LinearLayout root.
    // If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. When both are
    // missing, item_comment_text is reported because it is checked first.
    missingId: {
      id = R.id.item_comment_text;
      TextView itemCommentText = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentText == null) {
        break missingId;
      }

      id = R.id.item_comment_tv_open;
      TextView itemCommentTvOpen = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentTvOpen == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout, even though both
      // children were found.
      return new ItemCommentViewBinding((LinearLayout) rootView, itemCommentText, itemCommentTvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
