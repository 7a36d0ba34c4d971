/*
 * Holds typed references to the views of the activity_guide_author_search layout, so callers skip
 * repeated id lookups. Callers either inflate the layout through one of the inflate methods or
 * pass an existing root to bind. Both paths end in bind, which looks up each required view in a
 * fixed order and builds the instance through the private constructor. The fields are final and
 * set once, so each instance is a fixed snapshot of one view tree. A missing required view makes
 * bind throw instead of returning a partial binding.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.databinding.TitlebarBinding;
import com.demo.guide.R;
import com.demo.guide.view.LetterSideBar;
import com.nanchen.wavesidebar.WaveSideBarView;

public final class ActivityGuideAuthorSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView authorTvheadIndex;

  @NonNull
  public final LetterSideBar letterSideBar;

  @NonNull
  public final WaveSideBarView mainSideBar;

  @NonNull
  public final RecyclerView rvDepart;

  /**
   * Holds the binding of the included title bar rather than a plain view, so that layout's own
   * child views are reached through this field.
   */
  @NonNull
  public final TitlebarBinding title;

  private ActivityGuideAuthorSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView authorTvheadIndex, @NonNull LetterSideBar letterSideBar,
      @NonNull WaveSideBarView mainSideBar, @NonNull RecyclerView rvDepart,
      @NonNull TitlebarBinding title) {
    this.rootView = rootView;
    this.authorTvheadIndex = authorTvheadIndex;
    this.letterSideBar = letterSideBar;
    this.mainSideBar = mainSideBar;
    this.rvDepart = rvDepart;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideAuthorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideAuthorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params, but attaching is always false
    // here. Attaching happens in the next step only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_guide_author_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideAuthorSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view not found,
    // and the throw below reports that name.
    missingId: {
      id = R.id.author_tvhead_index;
      AppCompatTextView authorTvheadIndex = ViewBindings.findChildViewById(rootView, id);
      if (authorTvheadIndex == null) {
        break missingId;
      }

      id = R.id.letterSideBar;
      LetterSideBar letterSideBar = ViewBindings.findChildViewById(rootView, id);
      if (letterSideBar == null) {
        break missingId;
      }

      id = R.id.main_side_bar;
      WaveSideBarView mainSideBar = ViewBindings.findChildViewById(rootView, id);
      if (mainSideBar == null) {
        break missingId;
      }

      id = R.id.rv_depart;
      RecyclerView rvDepart = ViewBindings.findChildViewById(rootView, id);
      if (rvDepart == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      return new ActivityGuideAuthorSearchBinding((LinearLayout) rootView, authorTvheadIndex,
          letterSideBar, mainSideBar, rvDepart, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
