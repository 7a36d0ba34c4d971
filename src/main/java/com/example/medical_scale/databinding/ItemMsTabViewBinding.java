/*
 * Holds typed references to a TextView and a plain View inside the item_ms_tab_view layout, whose
 * root is a LinearLayout. bind looks up tab_view_line, then tab_view_tv, and either constructs the
 * binding or throws naming the first id not found. The inflate overloads only produce the root
 * view to pass to bind.
 */
package com.example.medical_scale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.medical_scale.R;

public final class ItemMsTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View tabViewLine;

  @NonNull
  public final TextView tabViewTv;

  private ItemMsTabViewBinding(@NonNull LinearLayout rootView, @NonNull View tabViewLine,
      @NonNull TextView tabViewTv) {
    this.rootView = rootView;
    this.tabViewLine = tabViewLine;
    this.tabViewTv = tabViewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. Attaching, when requested,
    // happens on the next line and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_ms_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsTabViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_view_line;
      View tabViewLine = ViewBindings.findChildViewById(rootView, id);
      if (tabViewLine == null) {
        break missingId;
      }

      id = R.id.tab_view_tv;
      TextView tabViewTv = ViewBindings.findChildViewById(rootView, id);
      if (tabViewTv == null) {
        break missingId;
      }

      return new ItemMsTabViewBinding((LinearLayout) rootView, tabViewLine, tabViewTv);
    }
    // Resolved only on failure, so a successful bind never reads the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
