/*
 * Binds the activity_guide_search layout to a RecyclerView, a status-bar View and the binding of
 * an included search title. bind resolves guide_search_rv, guide_title and title_status_bar in
 * that order, wrapping the guide_title view with GuideSearchTitleBinding.bind, and only then
 * builds the instance. Any absent ID ends the process with a NullPointerException naming it.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.guide.R;

public final class ActivityGuideSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView guideSearchRv;

  /**
   * A GuideSearchTitleBinding from this package, built by bind, rather than the guide_title view
   * itself.
   */
  @NonNull
  public final GuideSearchTitleBinding guideTitle;

  @NonNull
  public final View titleStatusBar;

  private ActivityGuideSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView guideSearchRv, @NonNull GuideSearchTitleBinding guideTitle,
      @NonNull View titleStatusBar) {
    this.rootView = rootView;
    this.guideSearchRv = guideSearchRv;
    this.guideTitle = guideTitle;
    this.titleStatusBar = titleStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; attaching, when asked, is a separate addView that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_guide_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.guide_search_rv;
      RecyclerView guideSearchRv = ViewBindings.findChildViewById(rootView, id);
      if (guideSearchRv == null) {
        break missingId;
      }

      id = R.id.guide_title;
      View guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }
      // This runs before title_status_bar is checked, so a missing status bar discards the title
      // binding already built.
      GuideSearchTitleBinding binding_guideTitle = GuideSearchTitleBinding.bind(guideTitle);

      id = R.id.title_status_bar;
      View titleStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (titleStatusBar == null) {
        break missingId;
      }

      return new ActivityGuideSearchBinding((LinearLayout) rootView, guideSearchRv,
          binding_guideTitle, titleStatusBar);
    }
    // For example, with guide_title absent, id equals R.id.guide_title here and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
