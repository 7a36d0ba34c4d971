/*
 * Holds typed references to four views of the ms_search_title layout under its LinearLayout root:
 * an EditText, a nested LinearLayout, a TextView and an ImageView. inflate creates the tree and
 * passes its root to bind. bind resolves the four ids in field order and either returns the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.example.medical_scale.databinding;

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

import com.example.medical_scale.R;

/**
 * 搜索框
 */
public final class MsSearchTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText guideEtWord;

  /**
   * Found by id under the root, so unlike the root it is a separate LinearLayout and may be
   * missing.
   */
  @NonNull
  public final LinearLayout guideLinearSearch;

  @NonNull
  public final TextView guideTvSearch;

  @NonNull
  public final ImageView titleBackImg;

  private MsSearchTitleBinding(@NonNull LinearLayout rootView, @NonNull EditText guideEtWord,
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
  public static MsSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the root itself. When attachToParent is true
    // the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.ms_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsSearchTitleBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through a break is the only way to reach the throw, and id then holds the
    // id whose lookup returned null.
    missingId: {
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

      id = R.id.title_back_img;
      ImageView titleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBackImg == null) {
        break missingId;
      }

      return new MsSearchTitleBinding((LinearLayout) rootView, guideEtWord, guideLinearSearch,
          guideTvSearch, titleBackImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
