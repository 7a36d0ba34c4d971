/*
 * Inflates or binds the activity_my_order layout and keeps typed references to an
 * AppCompatTextView, a NodataEmptyLayout, a SmartRefreshLayout, a RecyclerView and the title
 * binding. bind checks the five ids in the order the fields are declared and builds the object
 * only when every lookup succeeds. Callers can therefore use every field without null checks for
 * the life of the binding.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.databinding.TitlebarBinding;
import com.example.examination_study.R;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final NodataEmptyLayout layoutNodata;

  @NonNull
  public final SmartRefreshLayout rfMyorder;

  @NonNull
  public final RecyclerView rvMyOrder;

  @NonNull
  public final TitlebarBinding title;

  private ActivityMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull NodataEmptyLayout layoutNodata,
      @NonNull SmartRefreshLayout rfMyorder, @NonNull RecyclerView rvMyOrder,
      @NonNull TitlebarBinding title) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.layoutNodata = layoutNodata;
    this.rfMyorder = rfMyorder;
    this.rvMyOrder = rvMyOrder;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is left to the check
    // below, so false leaves the root detached even when a parent is given.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Five lookups share one id variable, and each assigns it before searching. For example, if
    // appCompatTextView and layout_nodata are found but rf_myorder is missing, rf_myorder is
    // reported and rv_my_order and title are never tried.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.layout_nodata;
      NodataEmptyLayout layoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodata == null) {
        break missingId;
      }

      id = R.id.rf_myorder;
      SmartRefreshLayout rfMyorder = ViewBindings.findChildViewById(rootView, id);
      if (rfMyorder == null) {
        break missingId;
      }

      id = R.id.rv_my_order;
      RecyclerView rvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvMyOrder == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      // The title argument is the nested binding built above, not the raw view found by id.
      return new ActivityMyOrderBinding((LinearLayout) rootView, appCompatTextView, layoutNodata,
          rfMyorder, rvMyOrder, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here with the resource name makes the failure happen at bind time instead of at a
    // later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
