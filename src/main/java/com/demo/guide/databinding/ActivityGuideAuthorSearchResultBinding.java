/*
 * Binds the activity_guide_author_search_result layout, which holds a list, a refresh container
 * and its own title-bar views placed directly rather than through an included title binding. Both
 * inflate overloads lead into bind. bind checks six required ids in a fixed order and builds the
 * immutable instance only when all of them are present. The root must be a LinearLayout, because
 * bind casts it when building the result.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.guide.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGuideAuthorSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDepart;

  @NonNull
  public final SmartRefreshLayout sfGdReflash;

  @NonNull
  public final ImageView titleBackImg;

  /**
   * Typed as plain View, so using it as anything more specific needs a cast.
   */
  @NonNull
  public final View titleStatusBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AppCompatTextView titleTvRight;

  private ActivityGuideAuthorSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDepart, @NonNull SmartRefreshLayout sfGdReflash,
      @NonNull ImageView titleBackImg, @NonNull View titleStatusBar, @NonNull TextView titleTv,
      @NonNull AppCompatTextView titleTvRight) {
    this.rootView = rootView;
    this.rvDepart = rvDepart;
    this.sfGdReflash = sfGdReflash;
    this.titleBackImg = titleBackImg;
    this.titleStatusBar = titleStatusBar;
    this.titleTv = titleTv;
    this.titleTvRight = titleTvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideAuthorSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideAuthorSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide_author_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideAuthorSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, the labeled block is left early and control falls to the throw.
    // The constructor is therefore reached only after all six views are found, and id then holds
    // the id that failed.
    missingId: {
      id = R.id.rv_depart;
      RecyclerView rvDepart = ViewBindings.findChildViewById(rootView, id);
      if (rvDepart == null) {
        break missingId;
      }

      id = R.id.sf_gd_reflash;
      SmartRefreshLayout sfGdReflash = ViewBindings.findChildViewById(rootView, id);
      if (sfGdReflash == null) {
        break missingId;
      }

      id = R.id.title_back_img;
      ImageView titleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBackImg == null) {
        break missingId;
      }

      id = R.id.title_status_bar;
      View titleStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (titleStatusBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_tv_right;
      AppCompatTextView titleTvRight = ViewBindings.findChildViewById(rootView, id);
      if (titleTvRight == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the given root is some other view
      // type.
      return new ActivityGuideAuthorSearchResultBinding((LinearLayout) rootView, rvDepart,
          sfGdReflash, titleBackImg, titleStatusBar, titleTv, titleTvRight);
    }
    // The message carries the resource name rather than the raw integer id, so the failure reads
    // as a layout entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
