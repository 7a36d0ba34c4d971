/*
 * Binds the search title bar: a LinearLayout with a back image, a word input, a search container
 * and a search label. It is used standalone through inflate, and also by
 * ActivityPreparedAuthorBinding, which passes the included title view straight to bind. bind
 * checks the four children in order and throws on the first gap, so an including layout fails
 * before its own later lookups.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.guide.R;

public final class GuideSearchTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText guideEtWord;

  @NonNull
  public final LinearLayout guideLinearSearch;

  @NonNull
  public final TextView guideTvSearch;

  @NonNull
  public final ImageView titleBackImg;

  /**
   * All fields are assigned once here. The binding is immutable, and its references stay valid as
   * long as the view tree they came from.
   */
  private GuideSearchTitleBinding(@NonNull LinearLayout rootView, @NonNull EditText guideEtWord,
      @NonNull LinearLayout guideLinearSearch, @NonNull TextView guideTvSearch,
      @NonNull ImageView titleBackImg) {
    this.rootView = rootView;
    this.guideEtWord = guideEtWord;
    this.guideLinearSearch = guideLinearSearch;
    this.guideTvSearch = guideTvSearch;
    this.titleBackImg = titleBackImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to the parent only when requested, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideSearchTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search starts below the given root. Within an including layout, the title root is
      // passed in, so only the title's descendants are searched.
      id = R.id.guide_et_word;
      EditText guideEtWord = ViewBindings.findChildViewById(rootView, id);
      if (guideEtWord == null) {
        break missingId;
      }

      id = R.id.guide_linear_search;
      LinearLayout guideLinearSearch = ViewBindings.findChildViewById(rootView, id);
      if (guideLinearSearch == null) {
        break missingId;
      }

      id = R.id.guide_tv_search;
      TextView guideTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (guideTvSearch == null) {
        break missingId;
      }

      // This is the last lookup. If only title_back_img is missing, the first three succeed and
      // the message names title_back_img.
      id = R.id.title_back_img;
      ImageView titleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBackImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new GuideSearchTitleBinding((LinearLayout) rootView, guideEtWord, guideLinearSearch,
          guideTvSearch, titleBackImg);
    }
    // id still holds the ID whose lookup returned null. getResourceName turns it into a readable
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
