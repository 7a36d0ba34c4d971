/*
 * Holds typed references to the views of the activity_medicine_info layout so callers reach them
 * without repeated lookups. A caller gets an instance from inflate, which builds the layout and
 * hands its root to bind, or calls bind directly on a root that is already inflated. bind either
 * returns a binding with every view field filled or throws, so a constructed instance never holds
 * a null view. All fields are final and are set once in the private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;

public final class ActivityMedicineInfoBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns; every public view field below is found among its
   * descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCollect;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView medicineName;

  @NonNull
  public final TextView medicineTime;

  @NonNull
  public final RecyclerView rvFeatures;

  @NonNull
  public final RecyclerView rvMedicineInfo;

  @NonNull
  public final RecyclerView rvTitles;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View viewTitleBar;

  /**
   * Private, so instances come only from bind, after it has confirmed that every view is present.
   */
  private ActivityMedicineInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCollect,
      @NonNull ImageView btnShare, @NonNull ImageView icBack, @NonNull LinearLayout llAll,
      @NonNull TextView medicineName, @NonNull TextView medicineTime,
      @NonNull RecyclerView rvFeatures, @NonNull RecyclerView rvMedicineInfo,
      @NonNull RecyclerView rvTitles, @NonNull NestedScrollView scrollView,
      @NonNull View viewTitleBar) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.btnShare = btnShare;
    this.icBack = icBack;
    this.llAll = llAll;
    this.medicineName = medicineName;
    this.medicineTime = medicineTime;
    this.rvFeatures = rvFeatures;
    this.rvMedicineInfo = rvMedicineInfo;
    this.rvTitles = rvTitles;
    this.scrollView = scrollView;
    this.viewTitleBar = viewTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, but still passes parent so the inflater can
    // derive the root's layout parameters from it.
    View root = inflater.inflate(R.layout.activity_medicine_info, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineInfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID held in id.
    int id;
    // Lookups run in the fixed order below and stop at the first absent view, leaving id set to
    // that view's ID. For example, if both ic_back and rv_titles are absent, the exception names
    // ic_back, because the search breaks before it reaches rv_titles.
    missingId: {
      id = R.id.btn_collect;
      ImageView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.medicine_name;
      TextView medicineName = ViewBindings.findChildViewById(rootView, id);
      if (medicineName == null) {
        break missingId;
      }

      id = R.id.medicine_time;
      TextView medicineTime = ViewBindings.findChildViewById(rootView, id);
      if (medicineTime == null) {
        break missingId;
      }

      id = R.id.rv_features;
      RecyclerView rvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatures == null) {
        break missingId;
      }

      id = R.id.rv_medicine_info;
      RecyclerView rvMedicineInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicineInfo == null) {
        break missingId;
      }

      id = R.id.rv_titles;
      RecyclerView rvTitles = ViewBindings.findChildViewById(rootView, id);
      if (rvTitles == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_title_bar;
      View viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityMedicineInfoBinding((LinearLayout) rootView, btnCollect, btnShare, icBack,
          llAll, medicineName, medicineTime, rvFeatures, rvMedicineInfo, rvTitles, scrollView,
          viewTitleBar);
    }
    // Reached only through a break; getResourceName turns the numeric ID left in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
