/*
 * Binds item_followv2_imgtxt, a LinearLayout root holding a CircleImageView and a TextView found
 * by the ids iv_comu_headimg and tv_comu_name. inflate builds the tree and then calls bind. bind
 * either returns a binding with both views set or throws, naming the first missing id.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;
import com.telvoto.baselibrary.widget.image.CircleImageView;

public final class ItemFollowv2ImgtxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivComuHeadimg;

  @NonNull
  public final TextView tvComuName;

  private ItemFollowv2ImgtxtBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivComuHeadimg, @NonNull TextView tvComuName) {
    this.rootView = rootView;
    this.ivComuHeadimg = ivComuHeadimg;
    this.tvComuName = tvComuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowv2ImgtxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowv2ImgtxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root rather than the parent depends on attachToRoot being false; parent
    // still shapes the layout params, and addView does any attaching.
    View root = inflater.inflate(R.layout.item_followv2_imgtxt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowv2ImgtxtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The head image is checked first, so a layout missing both views reports iv_comu_headimg.
      id = R.id.iv_comu_headimg;
      CircleImageView ivComuHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivComuHeadimg == null) {
        break missingId;
      }

      id = R.id.tv_comu_name;
      TextView tvComuName = ViewBindings.findChildViewById(rootView, id);
      if (tvComuName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a wrong root type
      // throws ClassCastException and not the missing-view message.
      return new ItemFollowv2ImgtxtBinding((LinearLayout) rootView, ivComuHeadimg, tvComuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
