/*
 * Binds the item_topic_view layout by inflating it, checking that its two required TextViews
 * exist, and keeping typed references to them next to the ConstraintLayout root. Callers either
 * inflate, which always ends in bind, or call bind on a view they already hold. Both paths return
 * a fully filled binding or throw.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;

public final class ItemTopicViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTopicCount;

  @NonNull
  public final TextView itemTopicTv;

  private ItemTopicViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTopicCount, @NonNull TextView itemTopicTv) {
    this.rootView = rootView;
    this.itemTopicCount = itemTopicCount;
    this.itemTopicTv = itemTopicTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The add happens below only when asked, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_topic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id tried, so a break leaves it naming the first view not found. For
    // example, if item_topic_count is found but item_topic_tv is not, the error names
    // item_topic_tv.
    missingId: {
      id = R.id.item_topic_count;
      TextView itemTopicCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTopicCount == null) {
        break missingId;
      }

      id = R.id.item_topic_tv;
      TextView itemTopicTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTopicTv == null) {
        break missingId;
      }

      // The root is cast without a check, so bind only works on a view whose root is a
      // ConstraintLayout.
      return new ItemTopicViewBinding((ConstraintLayout) rootView, itemTopicCount, itemTopicTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
