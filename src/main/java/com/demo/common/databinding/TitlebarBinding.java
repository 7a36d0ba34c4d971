/*
 * Binds the titlebar layout, whose LinearLayout root holds a back image view, a plain View and two
 * AppCompat text views, so screens can reach them as fields. inflate builds the tree and passes it
 * to bind. bind resolves all four children once, and a binding exists only if every one was found.
 */
package com.demo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.R;

public final class TitlebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView titleBackImg;

  /**
   * Typed as a plain View, so whatever view class sits under title_status_bar satisfies the
   * lookup.
   */
  @NonNull
  public final View titleStatusBar;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView titleTvRight;

  private TitlebarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView titleBackImg, @NonNull View titleStatusBar,
      @NonNull AppCompatTextView titleTv, @NonNull AppCompatTextView titleTvRight) {
    this.rootView = rootView;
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
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done manually below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in order: back image, status bar view, title, right title. Each sets id
    // first, so if title_tv is missing, the break leaves id at R.id.title_tv and the exception
    // names that resource.
    missingId: {
      id = R.id.title_back_img;
      AppCompatImageView titleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBackImg == null) {
        break missingId;
      }

      id = R.id.title_status_bar;
      View titleStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (titleStatusBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_tv_right;
      AppCompatTextView titleTvRight = ViewBindings.findChildViewById(rootView, id);
      if (titleTvRight == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded, so none of the public fields is null.
      return new TitlebarBinding((LinearLayout) rootView, titleBackImg, titleStatusBar, titleTv,
          titleTvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
