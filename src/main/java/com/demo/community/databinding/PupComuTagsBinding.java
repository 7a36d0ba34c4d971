/*
 * Binds pup_comu_tags, a LinearLayout root with one required RecyclerView, rv_pup_comu_tags.
 * inflate always ends in bind, which returns the binding or throws if that RecyclerView is absent.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;

public final class PupComuTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPupComuTags;

  private PupComuTagsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPupComuTags) {
    this.rootView = rootView;
    this.rvPupComuTags = rvPupComuTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PupComuTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupComuTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since it receives the view through
    // addView.
    View root = inflater.inflate(R.layout.pup_comu_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupComuTagsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block only ever breaks for rv_pup_comu_tags, so id at the
    // throw is always that id.
    missingId: {
      id = R.id.rv_pup_comu_tags;
      RecyclerView rvPupComuTags = ViewBindings.findChildViewById(rootView, id);
      if (rvPupComuTags == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is unchecked, so a layout with a different root type
      // throws ClassCastException here.
      return new PupComuTagsBinding((LinearLayout) rootView, rvPupComuTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
