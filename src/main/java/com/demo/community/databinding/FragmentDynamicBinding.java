/*
 * Wraps the fragment_dynamic layout in a holder of five required children: a count text view, an
 * EmptyView, a SmartRefreshLayout and two RecyclerViews. Both inflate overloads end in bind, which
 * resolves the children in field order and throws at the first one missing. A returned binding
 * therefore always has every field set. The root is cast to ConstraintLayout, and getRoot hands
 * back that same view.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;
import com.telvoto.baselibrary.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null because bind returns no binding when this lookup fails; the same holds for every
   * public field.
   */
  @NonNull
  public final AppCompatTextView personHomeCount;

  @NonNull
  public final EmptyView personHomeDynamicEmptyView;

  @NonNull
  public final SmartRefreshLayout personHomeDynamicLayout;

  @NonNull
  public final RecyclerView personHomeDynamicRv;

  @NonNull
  public final RecyclerView personHomeLabelRv;

  private FragmentDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView personHomeCount,
      @NonNull EmptyView personHomeDynamicEmptyView,
      @NonNull SmartRefreshLayout personHomeDynamicLayout,
      @NonNull RecyclerView personHomeDynamicRv, @NonNull RecyclerView personHomeLabelRv) {
    this.rootView = rootView;
    this.personHomeCount = personHomeCount;
    this.personHomeDynamicEmptyView = personHomeDynamicEmptyView;
    this.personHomeDynamicLayout = personHomeDynamicLayout;
    this.personHomeDynamicRv = personHomeDynamicRv;
    this.personHomeLabelRv = personHomeLabelRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.fragment_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.person_home_count;
      AppCompatTextView personHomeCount = ViewBindings.findChildViewById(rootView, id);
      if (personHomeCount == null) {
        break missingId;
      }

      id = R.id.person_home_dynamic_EmptyView;
      EmptyView personHomeDynamicEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (personHomeDynamicEmptyView == null) {
        break missingId;
      }

      id = R.id.person_home_dynamic_layout;
      SmartRefreshLayout personHomeDynamicLayout = ViewBindings.findChildViewById(rootView, id);
      if (personHomeDynamicLayout == null) {
        break missingId;
      }

      id = R.id.person_home_dynamic_rv;
      RecyclerView personHomeDynamicRv = ViewBindings.findChildViewById(rootView, id);
      if (personHomeDynamicRv == null) {
        break missingId;
      }

      // FragmentEventBinding also uses person_home_label_rv, but lookups here search only under
      // this rootView.
      id = R.id.person_home_label_rv;
      RecyclerView personHomeLabelRv = ViewBindings.findChildViewById(rootView, id);
      if (personHomeLabelRv == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentDynamicBinding((ConstraintLayout) rootView, personHomeCount,
          personHomeDynamicEmptyView, personHomeDynamicLayout, personHomeDynamicRv,
          personHomeLabelRv);
    }
    // Example: with person_home_dynamic_layout absent, the count and EmptyView lookups pass and id
    // is left at the layout id. The two RecyclerView lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
