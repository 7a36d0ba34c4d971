/*
 * Binds the city list pop layout: a LinearLayout root with one RecyclerView inside it. inflate
 * builds the tree and passes it to bind. bind casts the root and then looks up the list by ID. The
 * binding is returned only when the list exists; otherwise bind throws with the list's resource
 * name.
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

public final class PopViewCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, obtained by casting in bind, so llHeightView and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout llHeightView;

  @NonNull
  public final RecyclerView rvDepartmentList;

  private PopViewCityListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeightView, @NonNull RecyclerView rvDepartmentList) {
    this.rootView = rootView;
    this.llHeightView = llHeightView;
    this.rvDepartmentList = rvDepartmentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopViewCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopViewCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below performs the attach and throws on a
    // null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_view_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopViewCityListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    LinearLayout llHeightView = (LinearLayout) rootView;

    int id;
    // The root cast has already run before this block, so a root of the wrong type throws a
    // ClassCastException before any child lookup. Here the only lookup is rv_department_list, so a
    // break always reports that ID.
    missingId: {
      id = R.id.rv_department_list;
      RecyclerView rvDepartmentList = ViewBindings.findChildViewById(rootView, id);
      if (rvDepartmentList == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so the same LinearLayout fills both
      // rootView and llHeightView.
      return new PopViewCityListBinding((LinearLayout) rootView, llHeightView, rvDepartmentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
