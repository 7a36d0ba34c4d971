/*
 * Wraps the pup_depart_search layout through its LinearLayout root alone, with no child fields.
 * inflate builds the tree and attaches it with addView when asked, and bind casts the root.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.demo.guide.R;

public final class PupDepartSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PupDepartSearchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PupDepartSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupDepartSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pup_depart_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupDepartSearchBinding bind(@NonNull View rootView) {
    // This check keeps rootView non-null, since the cast below lets null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new PupDepartSearchBinding((LinearLayout) rootView);
  }
}
