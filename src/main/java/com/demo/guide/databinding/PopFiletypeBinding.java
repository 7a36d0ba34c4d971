/*
 * Wraps the pop_filetype layout, whose only bound view is its LinearLayout root; no child views
 * are looked up. inflate creates the tree, and bind just checks and casts the root.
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

public final class PopFiletypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopFiletypeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFiletypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFiletypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself, which is the view bind casts.
    View root = inflater.inflate(R.layout.pop_filetype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFiletypeBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would be stored and getRoot would
    // return null despite its @NonNull mark.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopFiletypeBinding((LinearLayout) rootView);
  }
}
