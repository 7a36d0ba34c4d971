/*
 * Binds the fragment_department_article_part layout: a LinearLayout root holding a "more" row, an
 * empty placeholder and an article RecyclerView. inflate always ends in bind. bind resolves
 * children in the fixed order btn_article_more, empty_view, rv_article and stops at the first
 * absent one, throwing a NullPointerException that names it. A successful call yields final,
 * non-null references, so callers need no null checks on the fields.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;

public final class FragmentDepartmentArticlePartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnArticleMore;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * This is not a child lookup: it refers to the root LinearLayout, the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView rvArticle;

  /**
   * The constructor is private, so every instance comes from bind, which has already confirmed
   * each argument exists.
   */
  private FragmentDepartmentArticlePartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnArticleMore, @NonNull LinearLayout emptyView,
      @NonNull LinearLayout llAll, @NonNull RecyclerView rvArticle) {
    this.rootView = rootView;
    this.btnArticleMore = btnArticleMore;
    this.emptyView = emptyView;
    this.llAll = llAll;
    this.rvArticle = rvArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentArticlePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentArticlePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but never attached by the inflater. With attachToParent
    // true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_department_article_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmentArticlePartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_article_more;
      LinearLayout btnArticleMore = ViewBindings.findChildViewById(rootView, id);
      if (btnArticleMore == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root cast sits between lookups. If the root is not a LinearLayout but empty_view is
      // missing, the missing-view error is thrown first. ClassCastException appears only when both
      // earlier children exist.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.rv_article;
      RecyclerView rvArticle = ViewBindings.findChildViewById(rootView, id);
      if (rvArticle == null) {
        break missingId;
      }

      return new FragmentDepartmentArticlePartBinding((LinearLayout) rootView, btnArticleMore,
          emptyView, llAll, rvArticle);
    }
    // Here id still holds whichever constant was checked last before the break, which is the one
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
