/*
 * Binds item_ll_client_home_scroll, a LinearLayout item holding three text views, ItemId,
 * ItemIdDot2 and ItemText, plus two ImageViews, ItemIdImg and imgNewLogo. Both inflate overloads
 * end in bind. Bind checks the five children in order and returns a binding only when all exist;
 * otherwise it throws, naming the first missing id. The fields keep the capitalised names and the
 * ids keep their leading underscore.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;

public final class ItemLlClientHomeScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final and set once by bind; callers read it directly rather than through a getter.
   */
  @NonNull
  public final TextView ItemId;

  @NonNull
  public final TextView ItemIdDot2;

  @NonNull
  public final ImageView ItemIdImg;

  @NonNull
  public final TextView ItemText;

  @NonNull
  public final ImageView imgNewLogo;

  private ItemLlClientHomeScrollBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ItemId, @NonNull TextView ItemIdDot2, @NonNull ImageView ItemIdImg,
      @NonNull TextView ItemText, @NonNull ImageView imgNewLogo) {
    this.rootView = rootView;
    this.ItemId = ItemId;
    this.ItemIdDot2 = ItemIdDot2;
    this.ItemIdImg = ItemIdImg;
    this.ItemText = ItemText;
    this.imgNewLogo = imgNewLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLlClientHomeScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLlClientHomeScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; addView below attaches only on request, and the
    // binding wraps the inflated item, not the parent.
    View root = inflater.inflate(R.layout.item_ll_client_home_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLlClientHomeScrollBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The field ItemId maps to the id _item_id; a rename on either side must keep the two in
      // step, or this lookup fails at runtime.
      id = R.id._item_id;
      TextView ItemId = ViewBindings.findChildViewById(rootView, id);
      if (ItemId == null) {
        break missingId;
      }

      id = R.id._item_id_dot2;
      TextView ItemIdDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ItemIdDot2 == null) {
        break missingId;
      }

      id = R.id._item_id_img;
      ImageView ItemIdImg = ViewBindings.findChildViewById(rootView, id);
      if (ItemIdImg == null) {
        break missingId;
      }

      id = R.id._item_text;
      TextView ItemText = ViewBindings.findChildViewById(rootView, id);
      if (ItemText == null) {
        break missingId;
      }

      // img_new_logo is checked last, so it is reported only when the four underscore-prefixed
      // views are all present.
      id = R.id.img_new_logo;
      ImageView imgNewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgNewLogo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemLlClientHomeScrollBinding((LinearLayout) rootView, ItemId, ItemIdDot2,
          ItemIdImg, ItemText, imgNewLogo);
    }
    // On any break, id still holds the value assigned just before the failed lookup; that value is
    // turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
