/*
 * Binds the fragment_llclient_video layout, whose top element is a FrameLayout. It exposes a
 * RecyclerView, a SmartRefreshLayout and a plain View. inflate hands the new tree to bind, which
 * looks the three children up in order and builds the binding only when all exist. The first
 * absent one is reported by resource name in a NullPointerException.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLlclientVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  /**
   * Declared as View, so bind accepts any view class for view_title_bar, and callers need a cast
   * for subclass methods.
   */
  @NonNull
  public final View viewTitleBar;

  private FragmentLlclientVideoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout rlRefresh,
      @NonNull View viewTitleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlRefresh = rlRefresh;
    this.viewTitleBar = viewTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLlclientVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLlclientVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, is returned. addView follows
    // only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_llclient_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLlclientVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If both recycler_view and rl_refresh are missing, the
      // exception names recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      SmartRefreshLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.view_title_bar;
      View viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }

      // The root cast to FrameLayout fails with ClassCastException if the layout's top element is
      // a different class.
      return new FragmentLlclientVideoBinding((FrameLayout) rootView, recyclerView, rlRefresh,
          viewTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
