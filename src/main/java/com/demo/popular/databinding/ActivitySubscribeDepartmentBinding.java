/*
 * Binds the activity_subscribe_department layout, which has a confirm button of type
 * CRoundedButton and two RecyclerView lists, rlBigKeshi and rlSmallKeshi. inflate creates the
 * layout and passes its root to bind. bind finds all three children by ID or throws, so a binding
 * that is returned never holds a null view.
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
import com.telvoto.baselibrary.widget.bottom.CRoundedButton;

public final class ActivitySubscribeDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CRoundedButton btnConfirm;

  @NonNull
  public final RecyclerView rlBigKeshi;

  @NonNull
  public final RecyclerView rlSmallKeshi;

  private ActivitySubscribeDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull CRoundedButton btnConfirm, @NonNull RecyclerView rlBigKeshi,
      @NonNull RecyclerView rlSmallKeshi) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rlBigKeshi = rlBigKeshi;
    this.rlSmallKeshi = rlSmallKeshi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens through addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscribe_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeDepartmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID held in id.
    int id;
    // The IDs are checked in the order btn_confirm, rl_big_keshi, rl_small_keshi. If several are
    // missing, only the first in that order is named, because the block is left at the first
    // failure.
    missingId: {
      id = R.id.btn_confirm;
      CRoundedButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rl_big_keshi;
      RecyclerView rlBigKeshi = ViewBindings.findChildViewById(rootView, id);
      if (rlBigKeshi == null) {
        break missingId;
      }

      id = R.id.rl_small_keshi;
      RecyclerView rlSmallKeshi = ViewBindings.findChildViewById(rootView, id);
      if (rlSmallKeshi == null) {
        break missingId;
      }

      // Reached only with all three views found; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivitySubscribeDepartmentBinding((LinearLayout) rootView, btnConfirm,
          rlBigKeshi, rlSmallKeshi);
    }
    // id still holds the ID that failed, and it becomes a readable resource name in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
