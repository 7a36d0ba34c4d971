/*
 * Binds the foot_addview layout to a typed holder; its only required child is tv_comu_addvideo.
 * inflate builds the tree and passes its root to bind, which looks up the child and fails fast if
 * it is absent.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;

public final class FootAddviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvComuAddvideo;

  private FootAddviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvComuAddvideo) {
    this.rootView = rootView;
    this.tvComuAddvideo = tvComuAddvideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootAddviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootAddviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives root layout params derived from parent, yet
    // returns the inflated root itself. If attachToParent is true and parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.foot_addview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootAddviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_comu_addvideo;
      AppCompatTextView tvComuAddvideo = ViewBindings.findChildViewById(rootView, id);
      if (tvComuAddvideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new FootAddviewBinding((LinearLayout) rootView, tvComuAddvideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
