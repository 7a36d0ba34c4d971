/*
 * Binds the item_spaner_group layout to its single required text view, tv_span. The inflate
 * overloads delegate to bind, which returns the wrapper when tv_span exists under a LinearLayout
 * root. Otherwise it throws a NullPointerException naming tv_span.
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

public final class ItemSpanerGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvSpan;

  private ItemSpanerGroupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvSpan) {
    this.rootView = rootView;
    this.tvSpan = tvSpan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpanerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpanerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; a true attachToParent adds the root afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_spaner_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpanerGroupBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only id this path can ever report is tv_span.
    missingId: {
      id = R.id.tv_span;
      AppCompatTextView tvSpan = ViewBindings.findChildViewById(rootView, id);
      if (tvSpan == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type fails here
      // with a ClassCastException.
      return new ItemSpanerGroupBinding((LinearLayout) rootView, tvSpan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
