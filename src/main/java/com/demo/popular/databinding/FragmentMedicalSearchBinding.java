/*
 * Binds the fragment_medical_search layout: a LinearLayout root with two required RecyclerViews,
 * rv_classification_parent and rv_classification_son. Both inflate overloads end in bind, which
 * checks the two ids in that order. It throws on the first one not found below the root, so a
 * caller gets either both views or an exception.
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

public final class FragmentMedicalSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvClassificationParent;

  @NonNull
  public final RecyclerView rvClassificationSon;

  private FragmentMedicalSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvClassificationParent, @NonNull RecyclerView rvClassificationSon) {
    this.rootView = rootView;
    this.rvClassificationParent = rvClassificationParent;
    this.rvClassificationSon = rvClassificationSon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's LayoutParams without attaching it. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_medical_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicalSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_classification_parent;
      RecyclerView rvClassificationParent = ViewBindings.findChildViewById(rootView, id);
      if (rvClassificationParent == null) {
        break missingId;
      }

      // Reached only after rv_classification_parent was found. id is reassigned first, so a miss
      // here reports rv_classification_son.
      id = R.id.rv_classification_son;
      RecyclerView rvClassificationSon = ViewBindings.findChildViewById(rootView, id);
      if (rvClassificationSon == null) {
        break missingId;
      }

      // Each RecyclerView is stored once under its own field; the binding does no wiring between
      // the two.
      return new FragmentMedicalSearchBinding((LinearLayout) rootView, rvClassificationParent,
          rvClassificationSon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
