/*
 * Gives typed access to the views of the activity_image_page layout, a text view and a ViewPager2
 * under a LinearLayout root. Both inflate overloads inflate the layout without attaching it and
 * then run bind on the root. bind finds each child once and fails at once if either is absent.
 */
package com.demo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.demo.common.R;

public final class ActivityImagePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imagePageText;

  @NonNull
  public final ViewPager2 imagePageVp;

  private ActivityImagePageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imagePageText, @NonNull ViewPager2 imagePageVp) {
    this.rootView = rootView;
    this.imagePageText = imagePageText;
    this.imagePageVp = imagePageVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params for, and
    // the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw, so if image_page_text
    // is missing the pager is never searched.
    missingId: {
      id = R.id.image_page_text;
      TextView imagePageText = ViewBindings.findChildViewById(rootView, id);
      if (imagePageText == null) {
        break missingId;
      }

      id = R.id.image_page_vp;
      ViewPager2 imagePageVp = ViewBindings.findChildViewById(rootView, id);
      if (imagePageVp == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityImagePageBinding((LinearLayout) rootView, imagePageText, imagePageVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
