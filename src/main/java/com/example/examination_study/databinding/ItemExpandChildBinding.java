/*
 * Gives typed access to the item_expand_child layout: a LinearLayout root and two
 * AppCompatTextViews, chidren_item and tv_childselect. Inflating always goes through bind, which
 * finds both children by ID and throws NullPointerException naming the first one missing. Once
 * built, the binding holds only these final view references.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

public final class ItemExpandChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView chidrenItem;

  @NonNull
  public final AppCompatTextView tvChildselect;

  /**
   * Private, so every instance passes through the lookups in bind first.
   */
  private ItemExpandChildBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView chidrenItem, @NonNull AppCompatTextView tvChildselect) {
    this.rootView = rootView;
    this.chidrenItem = chidrenItem;
    this.tvChildselect = tvChildselect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root in the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflating rather than by the inflater, and addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_expand_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandChildBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // chidren_item is tried first; if it is absent the check stops there and tv_childselect is not
    // looked up.
    missingId: {
      id = R.id.chidren_item;
      AppCompatTextView chidrenItem = ViewBindings.findChildViewById(rootView, id);
      if (chidrenItem == null) {
        break missingId;
      }

      id = R.id.tv_childselect;
      AppCompatTextView tvChildselect = ViewBindings.findChildViewById(rootView, id);
      if (tvChildselect == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemExpandChildBinding((LinearLayout) rootView, chidrenItem, tvChildselect);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
