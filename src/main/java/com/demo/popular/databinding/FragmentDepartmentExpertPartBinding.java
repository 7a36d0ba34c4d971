/*
 * Binds fragment_department_expert_part: a LinearLayout root with an empty placeholder and an
 * expert RecyclerView. bind checks empty_view and then rv_expert, casting the root between the two
 * checks. It then either returns a holder of final, non-null views or throws a
 * NullPointerException naming the first id it could not find. The inflate overloads only produce
 * the root view and hand it to bind.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;

public final class FragmentDepartmentExpertPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * This holds the root LinearLayout itself, so it is always the same reference as getRoot().
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView rvExpert;

  private FragmentDepartmentExpertPartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull LinearLayout llAll,
      @NonNull RecyclerView rvExpert) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llAll = llAll;
    this.rvExpert = rvExpert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentExpertPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentExpertPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the optional addView below does. This means
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_department_expert_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmentExpertPartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout. It is checked only after
      // empty_view exists, so a layout missing empty_view reports that id instead.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.rv_expert;
      RecyclerView rvExpert = ViewBindings.findChildViewById(rootView, id);
      if (rvExpert == null) {
        break missingId;
      }

      return new FragmentDepartmentExpertPartBinding((LinearLayout) rootView, emptyView, llAll,
          rvExpert);
    }
    // The resource name is in package:type/entry form, which makes the failure point at the exact
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
