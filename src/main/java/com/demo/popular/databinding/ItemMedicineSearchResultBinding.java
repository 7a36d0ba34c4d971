/*
 * Binds the layout R.layout.item_medicine_search_result, a LinearLayout root holding an
 * English-name row, a split line and four text views for title, commercial name, English name and
 * indication. inflate produces the view tree and bind collects the six children. Each child is
 * resolved by id through ViewBindings.findChildViewById in a fixed order, and the first one not
 * found aborts construction with an exception that names it. Once constructed, the binding only
 * hands out the stored references, and all of them are non-null.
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

public final class ItemMedicineSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEnName;

  @NonNull
  public final View splitLineNew;

  @NonNull
  public final TextView tvIndication;

  @NonNull
  public final TextView tvNameCommerce;

  @NonNull
  public final TextView tvNameEn;

  @NonNull
  public final TextView tvTitle;

  private ItemMedicineSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEnName, @NonNull View splitLineNew,
      @NonNull TextView tvIndication, @NonNull TextView tvNameCommerce,
      @NonNull TextView tvNameEn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llEnName = llEnName;
    this.splitLineNew = splitLineNew;
    this.tvIndication = tvIndication;
    this.tvNameCommerce = tvNameCommerce;
    this.tvNameEn = tvNameEn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach decision is deferred: the inflater never attaches, and addView below does so only
    // when asked. This means a caller must pass a real parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_medicine_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these six lookups sets which id is reported when several are absent. For
      // example, a layout lacking both tv_name_en and tv_title reports tv_name_en, since it is
      // checked first.
      id = R.id.ll_en_name;
      LinearLayout llEnName = ViewBindings.findChildViewById(rootView, id);
      if (llEnName == null) {
        break missingId;
      }

      id = R.id.split_line_new;
      View splitLineNew = ViewBindings.findChildViewById(rootView, id);
      if (splitLineNew == null) {
        break missingId;
      }

      id = R.id.tv_indication;
      TextView tvIndication = ViewBindings.findChildViewById(rootView, id);
      if (tvIndication == null) {
        break missingId;
      }

      id = R.id.tv_name_commerce;
      TextView tvNameCommerce = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCommerce == null) {
        break missingId;
      }

      id = R.id.tv_name_en;
      TextView tvNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike some sibling bindings, no field here aliases the root. The root is still cast to
      // LinearLayout, which throws ClassCastException if the layout's top element is a different
      // type.
      return new ItemMedicineSearchResultBinding((LinearLayout) rootView, llEnName, splitLineNew,
          tvIndication, tvNameCommerce, tvNameEn, tvTitle);
    }
    // The label missingId and this local String share a name without clashing, because Java keeps
    // labels in a separate namespace. id holds the failed lookup's id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
