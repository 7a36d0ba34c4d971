/*
 * Inflates or binds the activity_vip_center layout and holds typed references to a RecyclerView,
 * an AppCompatImageView and an AppCompatTextView. Unlike the other bindings here, the title area
 * is not wrapped in a nested binding. Instead, bind finds title_back_img and title_tv directly by
 * id and stores them as plain fields.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

public final class ActivityVipCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVipMeal;

  @NonNull
  public final AppCompatImageView titleBackImg;

  @NonNull
  public final AppCompatTextView titleTv;

  private ActivityVipCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVipMeal, @NonNull AppCompatImageView titleBackImg,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.rvVipMeal = rvVipMeal;
    this.titleBackImg = titleBackImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // rv_vip_meal is searched first, then title_back_img and title_tv, so a missing list is
    // reported even if both title views are also absent.
    missingId: {
      id = R.id.rv_vip_meal;
      RecyclerView rvVipMeal = ViewBindings.findChildViewById(rootView, id);
      if (rvVipMeal == null) {
        break missingId;
      }

      id = R.id.title_back_img;
      AppCompatImageView titleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBackImg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The constructor is reached only once all three lookups have returned non-null views, and
      // the root cast requires a LinearLayout.
      return new ActivityVipCenterBinding((LinearLayout) rootView, rvVipMeal, titleBackImg,
          titleTv);
    }
    // The resolved resource name, such as one ending in id/title_tv, lets the exception identify
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
