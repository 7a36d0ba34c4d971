/*
 * Binds R.layout.ll_client_empty_view, whose root LinearLayout is exposed a second time as
 * emptyVideo. bind looks up no children, so the only way it can fail is a null root or a root that
 * is not a LinearLayout.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.demo.popular.R;

public final class LlClientEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyVideo;

  private LlClientEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyVideo) {
    this.rootView = rootView;
    this.emptyVideo = emptyVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlClientEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlClientEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ll_client_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlClientEmptyViewBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView, so this explicit check
    // supplies the null failure and names the argument in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // emptyVideo is the root itself, so emptyVideo and getRoot() are the same object.
    LinearLayout emptyVideo = (LinearLayout) rootView;

    return new LlClientEmptyViewBinding((LinearLayout) rootView, emptyVideo);
  }
}
