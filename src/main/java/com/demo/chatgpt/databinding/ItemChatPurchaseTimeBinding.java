/*
 * Wraps the item_chat_purchase_time layout, a ConstraintLayout with a price, a recommend image, a
 * single price and a time view, as a plain view binding. inflate always goes through bind. bind
 * finds the four children in a fixed order and builds the binding only when all of them exist. A
 * missing child stops the lookup at once and becomes a NullPointerException naming that view's
 * resource. The layout and this class must therefore keep the same ids and view types.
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

public final class ItemChatPurchaseTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot. The four public fields are children found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chatPurchasePrice;

  @NonNull
  public final AppCompatImageView chatPurchaseRecommend;

  @NonNull
  public final AppCompatTextView chatPurchaseSinglePrice;

  @NonNull
  public final AppCompatTextView chatPurchaseTime;

  private ItemChatPurchaseTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chatPurchasePrice,
      @NonNull AppCompatImageView chatPurchaseRecommend,
      @NonNull AppCompatTextView chatPurchaseSinglePrice, @NonNull AppCompatTextView chatPurchaseTime) {
    this.rootView = rootView;
    this.chatPurchasePrice = chatPurchasePrice;
    this.chatPurchaseRecommend = chatPurchaseRecommend;
    this.chatPurchaseSinglePrice = chatPurchaseSinglePrice;
    this.chatPurchaseTime = chatPurchaseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPurchaseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPurchaseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the row itself. Adding it to parent
    // afterwards is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_purchase_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPurchaseTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Because id is assigned before each lookup, it names the first missing child. For example,
    // with the price found but the recommend image absent, the block exits with id equal to
    // R.id.chat_purchase_recommend.
    missingId: {
      id = R.id.chat_purchase_price;
      AppCompatTextView chatPurchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (chatPurchasePrice == null) {
        break missingId;
      }

      id = R.id.chat_purchase_recommend;
      // A child found under this id but of a different type causes a ClassCastException at the
      // assignment, not the missing-view error.
      AppCompatImageView chatPurchaseRecommend = ViewBindings.findChildViewById(rootView, id);
      if (chatPurchaseRecommend == null) {
        break missingId;
      }

      id = R.id.chat_purchase_single_price;
      AppCompatTextView chatPurchaseSinglePrice = ViewBindings.findChildViewById(rootView, id);
      if (chatPurchaseSinglePrice == null) {
        break missingId;
      }

      id = R.id.chat_purchase_time;
      AppCompatTextView chatPurchaseTime = ViewBindings.findChildViewById(rootView, id);
      if (chatPurchaseTime == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast requires a ConstraintLayout.
      return new ItemChatPurchaseTimeBinding((ConstraintLayout) rootView, chatPurchasePrice,
          chatPurchaseRecommend, chatPurchaseSinglePrice, chatPurchaseTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing child; any later children are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
