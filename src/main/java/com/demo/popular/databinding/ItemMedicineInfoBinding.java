/*
 * Wraps the view tree of R.layout.item_medicine_info and holds typed references to its title text
 * and WebView, so callers do not repeat lookups. An instance comes either from inflate, which
 * builds the tree and then calls bind, or from calling bind directly on a root that is already
 * inflated. bind resolves each child by id and throws if one is absent, so every public field is
 * non-null once an instance exists. The root must be a LinearLayout, and it also serves as llAll.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;

public final class ItemMedicineInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private ItemMedicineInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAll,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false, so the parent only supplies layout params. Attaching is
    // done by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_medicine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llAll is the root itself rather than a looked-up child, so llAll and getRoot() return the
      // same object. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_View;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ItemMedicineInfoBinding((LinearLayout) rootView, llAll, tvTitle, webView);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // if tv_title is found but web_View is not, the name resolved here ends in id/web_View.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
