/*
 * Wraps the view tree of R.layout.item_medicine_info_title and exposes an indicator view, the
 * title text and the root LinearLayout as llAll. inflate builds the tree with the parent used only
 * for layout params and then delegates to bind. bind checks the required children in a fixed order
 * and either returns a fully populated binding or throws, naming the first absent id.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;

public final class ItemMedicineInfoTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvTitle;

  private ItemMedicineInfoTitleBinding(@NonNull LinearLayout rootView, @NonNull View indicator,
      @NonNull LinearLayout llAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llAll = llAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, and the explicit addView does that
    // instead. A true flag with a null parent therefore throws when addView is called.
    View root = inflater.inflate(R.layout.item_medicine_info_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineInfoTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run indicator first, then tv_title. If both are missing, only indicator is
      // reported, because the first null breaks out of the block.
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root is reused as llAll, so this cast is what rejects a root of the wrong type. It
      // comes after the indicator lookup, so a missing indicator is reported before a bad root
      // type.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMedicineInfoTitleBinding((LinearLayout) rootView, indicator, llAll, tvTitle);
    }
    // Reached only through a break, so id is always the id whose lookup just returned null.
    // getResourceName turns it into the readable package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
