/*
 * Binds the fragment listing the user's own guides: a SmartRefreshLayout root around one list.
 * inflate creates the tree, and bind resolves the list by ID and reuses the root as refresh,
 * throwing if the list is absent.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.guide.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGuideMyBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView guideMyRv;

  /**
   * Holds the very object stored in rootView, exposed publicly under a second name.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentGuideMyBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView guideMyRv, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.guideMyRv = guideMyRv;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached explicitly. A true attachToParent with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.fragment_guide_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideMyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // guide_my_rv is the only searched ID, so any failure message names it.
      id = R.id.guide_my_rv;
      RecyclerView guideMyRv = ViewBindings.findChildViewById(rootView, id);
      if (guideMyRv == null) {
        break missingId;
      }

      // The root is reused instead of searched, so a non-SmartRefreshLayout root throws
      // ClassCastException here.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      return new FragmentGuideMyBinding((SmartRefreshLayout) rootView, guideMyRv, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
