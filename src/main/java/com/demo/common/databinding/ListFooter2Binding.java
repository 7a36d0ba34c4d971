/*
 * Binds the list_footer2 layout, whose LinearLayout root is the only view exposed, so there are no
 * child fields to resolve.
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

public final class ListFooter2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListFooter2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFooter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFooter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself. addView runs only for attachToParent true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_footer2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFooter2Binding bind(@NonNull View rootView) {
    // With no children to look up, bind only checks for null and casts. A root that is not a
    // LinearLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListFooter2Binding((LinearLayout) rootView);
  }
}
