/*
 * Binds the list_footer3 layout and exposes only its LinearLayout root, with no child views to
 * look up.
 */
package com.demo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.demo.common.R;

public final class ListFooter3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListFooter3Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFooter3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFooter3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params without adding
    // it. The manual addView below then requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_footer3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFooter3Binding bind(@NonNull View rootView) {
    // A null rootView is rejected with a NullPointerException naming the argument. Otherwise the
    // view is cast, which fails for any root type other than LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListFooter3Binding((LinearLayout) rootView);
  }
}
