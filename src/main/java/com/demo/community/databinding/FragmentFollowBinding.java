/*
 * Binds the fragment_follow layout, whose root is a RelativeLayout holding a FrameLayout, a
 * RecyclerView and a SmartRefreshLayout. inflate passes the new root to bind. bind checks the
 * three children in order and returns a holder, or throws for the first missing id.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFollowBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, because bind casts the supplied root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout followFrame;

  @NonNull
  public final RecyclerView followRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private; bind supplies the views only after each has passed its null check.
   */
  private FragmentFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout followFrame, @NonNull RecyclerView followRv,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.followFrame = followFrame;
    this.followRv = followRv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself, since attachToRoot is false; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.follow_frame;
      FrameLayout followFrame = ViewBindings.findChildViewById(rootView, id);
      if (followFrame == null) {
        break missingId;
      }

      // follow_rv and refresh_Layout also appear in fragment_followv2, but each binding searches
      // only its own rootView.
      id = R.id.follow_rv;
      RecyclerView followRv = ViewBindings.findChildViewById(rootView, id);
      if (followRv == null) {
        break missingId;
      }

      id = R.id.refresh_Layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentFollowBinding((RelativeLayout) rootView, followFrame, followRv,
          refreshLayout);
    }
    // id holds the last attempted lookup. For example, with follow_frame absent, no other lookup
    // runs and the message names follow_frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
