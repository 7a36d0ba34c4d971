/*
 * Binds the item_guide_pop_search_view layout, whose root is a NestedScrollView, to typed fields
 * for its buttons, tag container, image, text and recommendation list. inflate creates the tree
 * without attaching it, attaches it by hand if asked, then calls bind. bind checks the nine
 * children in declaration order and stops at the first one it cannot find. The binding keeps no
 * other state, so several can exist for separate inflations of the same layout.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneza.libflextags.view.FlexTags;
import com.demo.guide.R;

public final class ItemGuidePopSearchViewBinding implements ViewBinding {
  /**
   * The scrolling root returned by getRoot. It is not looked up by id; bind reuses the view it was
   * given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final LinearLayout btnOpenClose;

  @NonNull
  public final LinearLayout flCouldOpen;

  /**
   * Declared with the FlexTags type from an external library, so the view with this id must be of
   * that class or one of its subclasses.
   */
  @NonNull
  public final FlexTags flexTagsVideoKind;

  @NonNull
  public final LinearLayout llHistoryTags;

  @NonNull
  public final ImageView openImg;

  @NonNull
  public final TextView openText;

  @NonNull
  public final RecyclerView rvRecommendList;

  /**
   * Declared as a plain View, so callers only get View methods here unless they cast.
   */
  @NonNull
  public final View searchLinear;

  private ItemGuidePopSearchViewBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnClear, @NonNull LinearLayout btnOpenClose,
      @NonNull LinearLayout flCouldOpen, @NonNull FlexTags flexTagsVideoKind,
      @NonNull LinearLayout llHistoryTags, @NonNull ImageView openImg, @NonNull TextView openText,
      @NonNull RecyclerView rvRecommendList, @NonNull View searchLinear) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnOpenClose = btnOpenClose;
    this.flCouldOpen = flCouldOpen;
    this.flexTagsVideoKind = flexTagsVideoKind;
    this.llHistoryTags = llHistoryTags;
    this.openImg = openImg;
    this.openText = openText;
    this.rvRecommendList = rvRecommendList;
    this.searchLinear = searchLinear;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidePopSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidePopSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned root is the NestedScrollView itself. If the parent received
    // it directly, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_guide_pop_search_view, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidePopSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below overwrites id before it runs, so after a break id still holds the id that
    // returned null.
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_open_close;
      LinearLayout btnOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenClose == null) {
        break missingId;
      }

      id = R.id.fl_could_open;
      LinearLayout flCouldOpen = ViewBindings.findChildViewById(rootView, id);
      if (flCouldOpen == null) {
        break missingId;
      }

      id = R.id.flex_tags_video_kind;
      FlexTags flexTagsVideoKind = ViewBindings.findChildViewById(rootView, id);
      if (flexTagsVideoKind == null) {
        break missingId;
      }

      id = R.id.ll_history_tags;
      LinearLayout llHistoryTags = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryTags == null) {
        break missingId;
      }

      id = R.id.open_img;
      ImageView openImg = ViewBindings.findChildViewById(rootView, id);
      if (openImg == null) {
        break missingId;
      }

      id = R.id.open_text;
      TextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.rv_recommend_list;
      RecyclerView rvRecommendList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendList == null) {
        break missingId;
      }

      id = R.id.search_linear;
      View searchLinear = ViewBindings.findChildViewById(rootView, id);
      if (searchLinear == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. If the given root is not a NestedScrollView,
      // a ClassCastException is thrown here.
      return new ItemGuidePopSearchViewBinding((NestedScrollView) rootView, btnClear, btnOpenClose,
          flCouldOpen, flexTagsVideoKind, llHistoryTags, openImg, openText, rvRecommendList,
          searchLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing id, so callers
    // catching it see that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
