/*
 * Binds the tv_diytextview layout, a FrameLayout holding a required image view and a required text
 * view. inflate builds the tree and optionally adds it to a parent; bind then resolves both
 * children by ID. A binding is constructed only once both children are present.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

public final class TvDiytextviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivDiyLock;

  @NonNull
  public final AppCompatTextView tvDiyName;

  private TvDiytextviewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivDiyLock, @NonNull AppCompatTextView tvDiyName) {
    this.rootView = rootView;
    this.ivDiyLock = ivDiyLock;
    this.tvDiyName = tvDiyName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvDiytextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without parent-derived layout params and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvDiytextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_diytextview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvDiytextviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_diy_lock is checked first, so when both children are absent the error names iv_diy_lock
    // and tv_diy_name is never looked up.
    missingId: {
      id = R.id.iv_diy_lock;
      AppCompatImageView ivDiyLock = ViewBindings.findChildViewById(rootView, id);
      if (ivDiyLock == null) {
        break missingId;
      }

      id = R.id.tv_diy_name;
      AppCompatTextView tvDiyName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a FrameLayout.
      return new TvDiytextviewBinding((FrameLayout) rootView, ivDiyLock, tvDiyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
