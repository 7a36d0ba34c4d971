/*
 * Binds the activity_guide_down_load layout, whose root must be a LinearLayout, to typed fields
 * for its swipe list and its included title bar. Both inflate overloads end in bind. bind resolves
 * every required child before the private constructor runs, so an instance never holds a null
 * field.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.databinding.TitlebarBinding;
import com.demo.guide.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityGuideDownLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView guideDownRv;

  /**
   * Holds what TitlebarBinding.bind returned for the view with ID title, not that view itself.
   */
  @NonNull
  public final TitlebarBinding title;

  private ActivityGuideDownLoadBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView guideDownRv, @NonNull TitlebarBinding title) {
    this.rootView = rootView;
    this.guideDownRv = guideDownRv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideDownLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the new root detached even when a parent is given. The parent only lends
    // layout params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_guide_down_load, parent, false);
    if (attachToParent) {
      // With a null parent this call throws, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideDownLoadBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.guide_down_rv;
      SwipeRecyclerView guideDownRv = ViewBindings.findChildViewById(rootView, id);
      if (guideDownRv == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      return new ActivityGuideDownLoadBinding((LinearLayout) rootView, guideDownRv,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
