/*
 * Gives the prepared-author activity typed access to its views, so callers read fields instead of
 * searching by ID. An instance comes only from inflate or bind. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child in a fixed order and either returns a
 * binding with every field set or throws, naming the first ID it could not find. The included
 * title is held as its own GuideSearchTitleBinding, so its inner views are checked as well.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.guide.R;
import com.demo.guide.view.LetterSideBar;

public final class ActivityPreparedAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GuideSearchTitleBinding guideTitle;

  @NonNull
  public final LetterSideBar letterSideBar;

  @NonNull
  public final ImageView prepdAuthorAdd;

  @NonNull
  public final RecyclerView prepdAuthorRv;

  @NonNull
  public final View titleStatusBar;

  /**
   * The constructor is private, so every instance comes from bind, and every argument has already
   * passed a null check.
   */
  private ActivityPreparedAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull GuideSearchTitleBinding guideTitle, @NonNull LetterSideBar letterSideBar,
      @NonNull ImageView prepdAuthorAdd, @NonNull RecyclerView prepdAuthorRv,
      @NonNull View titleStatusBar) {
    this.rootView = rootView;
    this.guideTitle = guideTitle;
    this.letterSideBar = letterSideBar;
    this.prepdAuthorAdd = prepdAuthorAdd;
    this.prepdAuthorRv = prepdAuthorRv;
    this.titleStatusBar = titleStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreparedAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so the parent only supplies layout
   * parameters; the root is then added by hand when asked. If attachToParent is true, parent must
   * not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityPreparedAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prepared_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreparedAuthorBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before each lookup, so after a break it holds the first missing ID. For
    // example, if letterSideBar is absent, prepd_author_add is never searched and the error names
    // letterSideBar's ID.
    missingId: {
      id = R.id.guide_title;
      View guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }
      // If the title's own children are missing, GuideSearchTitleBinding.bind throws here, before
      // any of the remaining lookups run.
      GuideSearchTitleBinding binding_guideTitle = GuideSearchTitleBinding.bind(guideTitle);

      id = R.id.letterSideBar;
      LetterSideBar letterSideBar = ViewBindings.findChildViewById(rootView, id);
      if (letterSideBar == null) {
        break missingId;
      }

      id = R.id.prepd_author_add;
      ImageView prepdAuthorAdd = ViewBindings.findChildViewById(rootView, id);
      if (prepdAuthorAdd == null) {
        break missingId;
      }

      id = R.id.prepd_author_rv;
      RecyclerView prepdAuthorRv = ViewBindings.findChildViewById(rootView, id);
      if (prepdAuthorRv == null) {
        break missingId;
      }

      id = R.id.title_status_bar;
      View titleStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (titleStatusBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new ActivityPreparedAuthorBinding((ConstraintLayout) rootView, binding_guideTitle,
          letterSideBar, prepdAuthorAdd, prepdAuthorRv, titleStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
