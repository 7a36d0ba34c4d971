/*
 * Binds the pup_detart_search layout, a LinearLayout root with one RecyclerView child, rvPup.
 * Inflation goes through bind, which finds rv_pup below the root and throws NullPointerException
 * naming that id if it is absent.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.guide.R;

public final class PupDetartSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPup;

  private PupDetartSearchBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPup) {
    this.rootView = rootView;
    this.rvPup = rvPup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PupDetartSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupDetartSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, which is
    // what bind expects. addView attaches it afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.pup_detart_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupDetartSearchBinding bind(@NonNull View rootView) {
    int id = R.id.rv_pup;
    RecyclerView rvPup = ViewBindings.findChildViewById(rootView, id);
    if (rvPup == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The RecyclerView is only located here; nothing in this class sets its adapter or layout
    // manager.
    return new PupDetartSearchBinding((LinearLayout) rootView, rvPup);
  }
}
