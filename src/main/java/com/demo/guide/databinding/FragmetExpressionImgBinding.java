/*
 * Binds a layout made of a single RecyclerView that is both the root and the only exposed view.
 * bind does no child search; it just checks and casts the given view.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.demo.guide.R;

public final class FragmetExpressionImgBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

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
    // The view is inflated detached and attached afterwards only on request, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragmet_expression_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmetExpressionImgBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this explicit check is the only guard against a null
    // view; it throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // expImgRv and rootView end up as the same object, and a root of another type throws
    // ClassCastException.
    RecyclerView expImgRv = (RecyclerView) rootView;
    return new FragmetExpressionImgBinding((RecyclerView) rootView, expImgRv);
  }
}
