/*
 * Binds the fragment_llclient_unit_department layout, whose LinearLayout root holds a single
 * required RecyclerView. inflate builds the tree and passes it to bind. bind returns a binding
 * only if home_recyclerview is found under the root; otherwise it throws naming that id.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;

public final class FragmentLlclientUnitDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeRecyclerview;

  private FragmentLlclientUnitDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeRecyclerview) {
    this.rootView = rootView;
    this.homeRecyclerview = homeRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLlclientUnitDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLlclientUnitDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching, if asked, is done next by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_llclient_unit_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLlclientUnitDepartmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_recyclerview;
      RecyclerView homeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      // With a single lookup, id can only be R.id.home_recyclerview when the error path runs.
      if (homeRecyclerview == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other class
      // throws ClassCastException here.
      return new FragmentLlclientUnitDepartmentBinding((LinearLayout) rootView, homeRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
