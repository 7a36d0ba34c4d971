/*
 * Holds typed references to the activity_comuuploadvider layout: a RecyclerView, a
 * NestedScrollView and a title bar kept as its own TitlebarBinding. bind looks each one up by id,
 * wraps the title view, and throws when any is missing.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.databinding.TitlebarBinding;
import com.demo.community.R;

public final class ActivityComuuploadviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvComuUpvodeos;

  @NonNull
  public final NestedScrollView scrollViewVideo;

  /**
   * A nested binding rather than a view: its own fields reach the title bar's children.
   */
  @NonNull
  public final TitlebarBinding title;

  private ActivityComuuploadviderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvComuUpvodeos, @NonNull NestedScrollView scrollViewVideo,
      @NonNull TitlebarBinding title) {
    this.rootView = rootView;
    this.rvComuUpvodeos = rvComuUpvodeos;
    this.scrollViewVideo = scrollViewVideo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComuuploadviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComuuploadviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it must be non-null when attachToParent is true, or
    // the addView call fails.
    View root = inflater.inflate(R.layout.activity_comuuploadvider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComuuploadviderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_comu_upvodeos;
      RecyclerView rvComuUpvodeos = ViewBindings.findChildViewById(rootView, id);
      if (rvComuUpvodeos == null) {
        break missingId;
      }

      id = R.id.scroll_view_video;
      NestedScrollView scrollViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewVideo == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View first, because its children are bound by TitlebarBinding.bind rather
      // than here.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      // The cast requires a LinearLayout root.
      return new ActivityComuuploadviderBinding((LinearLayout) rootView, rvComuUpvodeos,
          scrollViewVideo, binding_title);
    }
    // id still holds the last id tried, so the message names the first missing view in the order
    // checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
