/*
 * Binds the item_diy_setquestion layout, a LinearLayout root holding a FlowLayout and two
 * AppCompatTextViews, to public final fields. The inflate overloads create the views and always
 * end in bind, which looks up the three children and fails fast if any is absent. A binding only
 * exists once all three views are found, so callers can use the fields without null checks.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;
import com.zhy.view.flowlayout.FlowLayout;

public final class ItemDiySetquestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flDiyset;

  @NonNull
  public final AppCompatTextView tvCanmuselect;

  @NonNull
  public final AppCompatTextView tvXkzt;

  /**
   * Reached only from bind, after each lookup has returned a non-null view.
   */
  private ItemDiySetquestionBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flDiyset,
      @NonNull AppCompatTextView tvCanmuselect, @NonNull AppCompatTextView tvXkzt) {
    this.rootView = rootView;
    this.flDiyset = flDiyset;
    this.tvCanmuselect = tvCanmuselect;
    this.tvXkzt = tvXkzt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiySetquestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiySetquestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the inflater only uses the parent for
    // the root's layout params; the addView below is what attaches it, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_diy_setquestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiySetquestionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run fl_diyset, then tv_canmuselect, then tv_xkzt; the first one missing ends the
    // block and becomes the reported ID.
    missingId: {
      id = R.id.fl_diyset;
      FlowLayout flDiyset = ViewBindings.findChildViewById(rootView, id);
      if (flDiyset == null) {
        break missingId;
      }

      id = R.id.tv_canmuselect;
      AppCompatTextView tvCanmuselect = ViewBindings.findChildViewById(rootView, id);
      if (tvCanmuselect == null) {
        break missingId;
      }

      id = R.id.tv_xkzt;
      AppCompatTextView tvXkzt = ViewBindings.findChildViewById(rootView, id);
      if (tvXkzt == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind accepts only a root of that type; any other root throws
      // ClassCastException.
      return new ItemDiySetquestionBinding((LinearLayout) rootView, flDiyset, tvCanmuselect,
          tvXkzt);
    }
    // Turns the failed numeric ID into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
