/*
 * Binds the liked-guides fragment layout, whose root is a SmartRefreshLayout wrapping one list.
 * bind finds the list and reuses the root as the refresh field. A missing list produces a
 * NullPointerException naming its ID.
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

public final class FragmentGuideLikeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView guideLikeRv;

  /**
   * refresh is the same object as rootView, so getRoot() and refresh are interchangeable.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentGuideLikeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView guideLikeRv, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.guideLikeRv = guideLikeRv;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideLikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guide_like_rv;
      RecyclerView guideLikeRv = ViewBindings.findChildViewById(rootView, id);
      if (guideLikeRv == null) {
        break missingId;
      }

      // No lookup is made for refresh; the root itself is cast, so this cannot fail the missing-ID
      // check, only the cast.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      // The same cast root is passed twice, once as the private root and once as the public
      // refresh field.
      return new FragmentGuideLikeBinding((SmartRefreshLayout) rootView, guideLikeRv, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
