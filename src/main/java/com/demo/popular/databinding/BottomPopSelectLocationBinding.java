/*
 * Binds the bottom_pop_select_location layout, which has a cancel image, two WheelView selectors
 * named for province and city, and a saveLocation text view. inflate builds the layout and hands
 * its root to bind. bind finds each of the four children by ID and returns a binding with all of
 * them filled, or throws an exception that names the first one missing.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public final class BottomPopSelectLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final WheelView citySelector;

  @NonNull
  public final WheelView provinceSelector;

  @NonNull
  public final TextView saveLocation;

  private BottomPopSelectLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCancel, @NonNull WheelView citySelector,
      @NonNull WheelView provinceSelector, @NonNull TextView saveLocation) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.citySelector = citySelector;
    this.provinceSelector = provinceSelector;
    this.saveLocation = saveLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPopSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPopSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does it instead; when attachToParent
    // is true, parent has to be non-null.
    View root = inflater.inflate(R.layout.bottom_pop_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPopSelectLocationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID held in id.
    int id;
    // The order btn_cancel, city_selector, province_selector, save_location decides which ID is
    // reported. With city_selector and save_location both absent, the message names city_selector.
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.city_selector;
      WheelView citySelector = ViewBindings.findChildViewById(rootView, id);
      if (citySelector == null) {
        break missingId;
      }

      id = R.id.province_selector;
      WheelView provinceSelector = ViewBindings.findChildViewById(rootView, id);
      if (provinceSelector == null) {
        break missingId;
      }

      id = R.id.save_location;
      TextView saveLocation = ViewBindings.findChildViewById(rootView, id);
      if (saveLocation == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups have already passed.
      return new BottomPopSelectLocationBinding((LinearLayout) rootView, btnCancel, citySelector,
          provinceSelector, saveLocation);
    }
    // Reached only by a break, with id still set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
