/*
 * Gives typed access to the item_my_order layout, whose root is a CardView holding three
 * AppCompatTextViews. Both inflate overloads end in bind, which looks up each text view by ID and
 * throws if one is absent, so every public field of a returned binding is non-null. The binding
 * holds only final view references.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

public final class ItemMyOrderBinding implements ViewBinding {
  /**
   * Root kept as a CardView so getRoot returns that type without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvMyordertTitle;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Called only from bind once all three text views are found.
   */
  private ItemMyOrderBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView tvMyordertTitle, @NonNull AppCompatTextView tvOrderTime,
      @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.tvMyordertTitle = tvMyordertTitle;
    this.tvOrderTime = tvOrderTime;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the CardView in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; with attachToParent true it is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // tv_myordert_title, tv_order_time and tv_price are tried in that order, and the first one
    // absent is the one reported.
    missingId: {
      id = R.id.tv_myordert_title;
      AppCompatTextView tvMyordertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyordertTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      AppCompatTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // bind accepts only a CardView root; any other root throws ClassCastException at this cast.
      return new ItemMyOrderBinding((CardView) rootView, tvMyordertTitle, tvOrderTime, tvPrice);
    }
    // The failed ID is converted to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
