/*
 * Holds typed references to the fragment_video_collection layout, whose ConstraintLayout root
 * contains two RecyclerViews, an EmptyView and a SmartRefreshLayout. Both inflate overloads hand
 * the inflated root to bind. bind looks up the four children in a fixed order and throws on the
 * first one missing, so a returned instance always has every field set.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;
import com.telvoto.baselibrary.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Only bind calls the private constructor, so all four public fields are non-null on any instance.
 */
public final class FragmentVideoCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView personHomeLabelRv;

  @NonNull
  public final EmptyView personHomeVideoEmptyView;

  @NonNull
  public final SmartRefreshLayout personHomeVideoLayout;

  @NonNull
  public final RecyclerView personHomeVideoRv;

  private FragmentVideoCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView personHomeLabelRv, @NonNull EmptyView personHomeVideoEmptyView,
      @NonNull SmartRefreshLayout personHomeVideoLayout, @NonNull RecyclerView personHomeVideoRv) {
    this.rootView = rootView;
    this.personHomeLabelRv = personHomeLabelRv;
    this.personHomeVideoEmptyView = personHomeVideoEmptyView;
    this.personHomeVideoLayout = personHomeVideoLayout;
    this.personHomeVideoRv = personHomeVideoRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML produce no layout params until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The addView call below does it, so bind always
    // receives the ConstraintLayout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_video_collection, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCollectionBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing child. The block ends in
    // a return, so only a break falls through to the throw.
    missingId: {
      id = R.id.person_home_label_rv;
      RecyclerView personHomeLabelRv = ViewBindings.findChildViewById(rootView, id);
      if (personHomeLabelRv == null) {
        break missingId;
      }

      // The resource name is mixed-case, person_home_video_EmptyView, and the ID lookup must match
      // it exactly.
      id = R.id.person_home_video_EmptyView;
      EmptyView personHomeVideoEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (personHomeVideoEmptyView == null) {
        break missingId;
      }

      id = R.id.person_home_video_layout;
      SmartRefreshLayout personHomeVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personHomeVideoLayout == null) {
        break missingId;
      }

      id = R.id.person_home_video_rv;
      RecyclerView personHomeVideoRv = ViewBindings.findChildViewById(rootView, id);
      if (personHomeVideoRv == null) {
        break missingId;
      }

      // This fails with ClassCastException if the layout root is not a ConstraintLayout, even when
      // all four children were found.
      return new FragmentVideoCollectionBinding((ConstraintLayout) rootView, personHomeLabelRv,
          personHomeVideoEmptyView, personHomeVideoLayout, personHomeVideoRv);
    }
    // Example: if only person_home_video_layout is missing, the first two lookups pass, id holds
    // R.id.person_home_video_layout, and the message ends with
    // package:id/person_home_video_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
