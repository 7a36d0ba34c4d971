/*
 * Gives typed access to the views of the activity_artical_full layout: a frame, a nested title bar
 * binding and a status-bar view. The inflate overloads create the layout and hand its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind resolves every required
 * child once, so the public fields never need another lookup.
 */
package com.demo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.R;

public final class ActivityArticalFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAll;

  /**
   * Wraps the view found under R.id.title in its own binding, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final TitlebarBinding title;

  @NonNull
  public final View titleStatusBar;

  private ActivityArticalFullBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAll,
      @NonNull TitlebarBinding title, @NonNull View titleStatusBar) {
    this.rootView = rootView;
    this.flAll = flAll;
    this.title = title;
    this.titleStatusBar = titleStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticalFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticalFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attaching stays manual below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_artical_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticalFullBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_all;
      FrameLayout flAll = ViewBindings.findChildViewById(rootView, id);
      if (flAll == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // A view missing inside the title bar is reported by TitlebarBinding.bind, not by the
      // exception at the end of this method.
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      id = R.id.title_status_bar;
      View titleStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (titleStatusBar == null) {
        break missingId;
      }

      return new ActivityArticalFullBinding((LinearLayout) rootView, flAll, binding_title,
          titleStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
