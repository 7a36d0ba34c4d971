/*
 * Binds R.layout.item_search_hospital_department, a LinearLayout row with a divider view, a
 * department icon, a selection icon and a title text. inflate and bind work as a pair: inflate
 * creates the views, and bind resolves each required child by id, either building the binding or
 * throwing for the first id it cannot find. No field refers to the root itself, so getRoot() is
 * the only route to the outer LinearLayout.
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

public final class ItemSearchHospitalDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View deliver;

  @NonNull
  public final ImageView ivDepartment;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchHospitalDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull View deliver, @NonNull ImageView ivDepartment, @NonNull ImageView ivSelected,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.deliver = deliver;
    this.ivDepartment = ivDepartment;
    this.ivSelected = ivSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHospitalDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHospitalDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The addView below performs it, and it requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_hospital_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHospitalDepartmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in the order deliver, iv_department, iv_selected, tv_title. A layout missing
      // several of these reports only the earliest in that order.
      id = R.id.deliver;
      View deliver = ViewBindings.findChildViewById(rootView, id);
      if (deliver == null) {
        break missingId;
      }

      id = R.id.iv_department;
      ImageView ivDepartment = ViewBindings.findChildViewById(rootView, id);
      if (ivDepartment == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children were found non-null before this point, which upholds the @NonNull
      // contract on every public field.
      return new ItemSearchHospitalDepartmentBinding((LinearLayout) rootView, deliver,
          ivDepartment, ivSelected, tvTitle);
    }
    // The id variable is assigned before each lookup precisely so it still names the failed view
    // when control breaks out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
