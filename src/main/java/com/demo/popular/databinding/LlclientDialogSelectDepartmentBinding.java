/*
 * Binds R.layout.llclient_dialog_select_department, a LinearLayout holding a department
 * RecyclerView, a title text and a title bar view. inflate creates the tree and defers to bind.
 * bind resolves the three children by id in order and builds the binding only when all exist;
 * otherwise it throws with the resource name of the first absent one.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;

public final class LlclientDialogSelectDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDepartment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTitleBar;

  private LlclientDialogSelectDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDepartment, @NonNull TextView tvTitle, @NonNull View viewTitleBar) {
    this.rootView = rootView;
    this.rvDepartment = rvDepartment;
    this.tvTitle = tvTitle;
    this.viewTitleBar = viewTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlclientDialogSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlclientDialogSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attachment happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.llclient_dialog_select_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlclientDialogSelectDepartmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order rv_department, tv_title, view_title_bar. If the RecyclerView is
      // missing, the other two are never looked up and the error names rv_department.
      id = R.id.rv_department;
      RecyclerView rvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (rvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_title_bar;
      View viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }

      // No field aliases the root here. The cast throws ClassCastException if the layout's top
      // element is not a LinearLayout, even when all three children were found.
      return new LlclientDialogSelectDepartmentBinding((LinearLayout) rootView, rvDepartment,
          tvTitle, viewTitleBar);
    }
    // Reached only after a break, so id names the lookup that returned null. getResourceName turns
    // it into the readable name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
