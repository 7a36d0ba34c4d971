/*
 * Gives typed access to the emp_view layout, two text views under a LinearLayout root. The inflate
 * overloads inflate the layout and call bind. bind finds both children once and throws a
 * NullPointerException naming the first absent id.
 */
package com.demo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.R;

public final class EmpViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empText;

  @NonNull
  public final TextView empTvBottom;

  private EmpViewBinding(@NonNull LinearLayout rootView, @NonNull TextView empText,
      @NonNull TextView empTvBottom) {
    this.rootView = rootView;
    this.empText = empText;
    this.empTvBottom = empTvBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmpViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If emp_text is missing, the exception names emp_text even when emp_tv_bottom is missing too.
    missingId: {
      id = R.id.emp_text;
      TextView empText = ViewBindings.findChildViewById(rootView, id);
      if (empText == null) {
        break missingId;
      }

      id = R.id.emp_tv_bottom;
      TextView empTvBottom = ViewBindings.findChildViewById(rootView, id);
      if (empTvBottom == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast, and both children are non-null here.
      return new EmpViewBinding((LinearLayout) rootView, empText, empTvBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
