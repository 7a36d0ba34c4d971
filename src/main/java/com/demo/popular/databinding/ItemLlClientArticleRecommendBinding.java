/*
 * Binds item_ll_client_article_recommend, a LinearLayout row holding a ShapeableImageView cover,
 * an ImageView play icon and two text views, ivVideoTitle and tvPlayTimes. Both inflate overloads
 * funnel into bind. Bind checks the four children in order and builds the binding only when all
 * exist; the first missing id is named in a NullPointerException. The row root is also exposed as
 * llAll.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemLlClientArticleRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoPlay;

  /**
   * Typed as a TextView although its name starts like the image fields; code that sets it must
   * treat it as text.
   */
  @NonNull
  public final TextView ivVideoTitle;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvPlayTimes;

  private ItemLlClientArticleRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivVideoCover, @NonNull ImageView ivVideoPlay,
      @NonNull TextView ivVideoTitle, @NonNull LinearLayout llAll,
      @NonNull TextView tvPlayTimes) {
    this.rootView = rootView;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoTitle = ivVideoTitle;
    this.llAll = llAll;
    this.tvPlayTimes = tvPlayTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLlClientArticleRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLlClientArticleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches via addView only when asked, so the returned
    // binding always wraps the row root.
    View root = inflater.inflate(R.layout.item_ll_client_article_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLlClientArticleRecommendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after any break, it holds the id that was not
      // found; the cover is checked first.
      id = R.id.iv_video_cover;
      ShapeableImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_title;
      TextView ivVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoTitle == null) {
        break missingId;
      }

      // llAll reuses the root instead of searching for it, so it adds no possible failure between
      // the title and play-count checks.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.tv_play_times;
      TextView tvPlayTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTimes == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemLlClientArticleRecommendBinding((LinearLayout) rootView, ivVideoCover,
          ivVideoPlay, ivVideoTitle, llAll, tvPlayTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
