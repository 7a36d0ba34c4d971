/*
 * Wraps the fragmet_expression_img layout, whose root view is itself the RecyclerView. As a
 * result, bind has no children to look up and only checks the root and casts it.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.demo.community.R;

public final class FragmetExpressionImgBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * This field refers to the same object as rootView, so getRoot and expImgRv are interchangeable.
   */
  @NonNull
  public final RecyclerView expImgRv;

  private FragmetExpressionImgBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView expImgRv) {
    this.rootView = rootView;
    this.expImgRv = expImgRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmetExpressionImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmetExpressionImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragmet_expression_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmetExpressionImgBinding bind(@NonNull View rootView) {
    // This check is the only failure path before the cast and reports the parameter name,
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RecyclerView throws ClassCastException here.
    RecyclerView expImgRv = (RecyclerView) rootView;

    return new FragmetExpressionImgBinding((RecyclerView) rootView, expImgRv);
  }
}
