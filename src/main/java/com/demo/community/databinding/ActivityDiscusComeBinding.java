/*
 * Binds the activity_discus_come layout, whose only view is its root ImageView. bind looks up no
 * children: the root itself serves as discusImg, so both fields hold the same object.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.demo.community.R;

public final class ActivityDiscusComeBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView discusImg;

  private ActivityDiscusComeBinding(@NonNull ImageView rootView, @NonNull ImageView discusImg) {
    this.rootView = rootView;
    this.discusImg = discusImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscusComeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscusComeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_discus_come, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscusComeBinding bind(@NonNull View rootView) {
    // This is the only failure check; there are no child ids that could be missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an ImageView.
    ImageView discusImg = (ImageView) rootView;

    return new ActivityDiscusComeBinding((ImageView) rootView, discusImg);
  }
}
