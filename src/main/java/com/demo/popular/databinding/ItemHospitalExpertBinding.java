/*
 * Binds item_hospital_expert, a LinearLayout row with a CircleImageView head image and three text
 * views: tvKeshi, tvName and tvTitle. Inflation always routes through bind, which looks up the
 * four children in a fixed order and fails on the first one absent. The root doubles as llAll, so
 * it is reachable under two names.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;
import com.telvoto.baselibrary.widget.image.CircleImageView;

public final class ItemHospitalExpertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvKeshi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ItemHospitalExpertBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgHead, @NonNull LinearLayout llAll, @NonNull TextView tvKeshi,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.llAll = llAll;
    this.tvKeshi = tvKeshi;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHospitalExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHospitalExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually after inflating with attachToRoot false; passing true for attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hospital_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHospitalExpertBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // imgHead must be a CircleImageView or a subtype; the generic lookup infers that type, so a
      // different view under img_head fails with a ClassCastException at this assignment.
      id = R.id.img_head;
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // Taken straight from the root instead of searched for, so only the four lookups below can
      // end in the missing-view error.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.tv_keshi;
      TextView tvKeshi = ViewBindings.findChildViewById(rootView, id);
      if (tvKeshi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_title is checked last, so it is reported only when img_head, tv_keshi and tv_name are
      // all present.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every field is non-null at this point because each null result broke out before reaching
      // the constructor.
      return new ItemHospitalExpertBinding((LinearLayout) rootView, imgHead, llAll, tvKeshi, tvName,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
