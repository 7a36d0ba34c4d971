/*
 * Binds the title_study layout: a LinearLayout root with a back image, a status-bar View and two
 * text views. inflate creates the tree and defers to bind, which resolves the four children one by
 * one. bind throws with the first missing ID, so a returned binding always has every field
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

public final class TitleStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView titleBackImg;

  @NonNull
  public final View titleStatusBar;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView titleTvRight;

  private TitleStudyBinding(@NonNull LinearLayout rootView,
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
  public static TitleStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when it is true, the view is added below
    // with addView, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.title_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleStudyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All four lookups run in field order. A missing title_status_bar, for instance, ends the
    // block with id set to it, so title_tv and title_tv_right are not searched.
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

      return new TitleStudyBinding((LinearLayout) rootView, titleBackImg, titleStatusBar, titleTv,
          titleTvRight);
    }
    // getResourceName turns the numeric ID back into its resource name for the message, so the
    // exception shows a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
