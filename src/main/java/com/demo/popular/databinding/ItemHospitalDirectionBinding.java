/*
 * Binds item_hospital_direction, a LinearLayout row holding an ImageView icon and a title text
 * view. The root is exposed twice, through getRoot and as llAll, and both refer to the same
 * object. The inflate overloads delegate to bind, which requires both children and throws, naming
 * the first one absent.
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

public final class ItemHospitalDirectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView directionIcon;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView title;

  private ItemHospitalDirectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView directionIcon, @NonNull LinearLayout llAll, @NonNull TextView title) {
    this.rootView = rootView;
    this.directionIcon = directionIcon;
    this.llAll = llAll;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHospitalDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHospitalDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation through addView, so the parent's layout params apply while
    // bind still receives the row itself.
    View root = inflater.inflate(R.layout.item_hospital_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHospitalDirectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.direction_icon;
      ImageView directionIcon = ViewBindings.findChildViewById(rootView, id);
      if (directionIcon == null) {
        break missingId;
      }

      // llAll is the root itself, not a child lookup. It therefore cannot be missing, needs no id,
      // and is the same object as rootView.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here and for llAll above; a root of another type already
      // fails at the first cast.
      return new ItemHospitalDirectionBinding((LinearLayout) rootView, directionIcon, llAll, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
