/*
 * Binds the views of the activity_medical_search layout to typed fields. inflate creates the tree
 * from the layout and passes the root to bind. bind walks through the 18 required ids in a fixed
 * order, stopping at the first one not found. Only a full set of views reaches the private
 * constructor, so every instance exposes non-null references.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.demo.popular.R;

/**
 * Exposes each required child as a public final field. The root stays private behind getRoot, and
 * none of the references can change once an instance exists.
 */
public final class ActivityMedicalSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final LinearLayout btnOpenClose;

  @NonNull
  public final LinearLayout btnSelectSearchType;

  @NonNull
  public final EditText etKeyWord;

  @NonNull
  public final LinearLayout flCouldOpen;

  /**
   * One of three FlexTags fields from the libflextags library. Each is looked up under its own id,
   * so the layout must contain all three or bind fails.
   */
  @NonNull
  public final FlexTags flexTagsVideoKind;

  @NonNull
  public final FlexTags flexTagsVideoKindCopy;

  @NonNull
  public final FlexTags flexTagsVideoKindOneLine;

  @NonNull
  public final LinearLayout icBack;

  @NonNull
  public final LinearLayout llBtnSort;

  @NonNull
  public final LinearLayout llHistoryTags;

  @NonNull
  public final NestedScrollView nsvAll;

  @NonNull
  public final ImageView openImg;

  @NonNull
  public final TextView openText;

  @NonNull
  public final RecyclerView rvRecommendList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvSearchType;

  @NonNull
  public final View viewTitleBar;

  /**
   * Called only by bind. Its 19 parameters are matched by position, so reordering here requires
   * the same reordering in bind, or same-typed views would land in the wrong fields without any
   * compile error.
   */
  private ActivityMedicalSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClear,
      @NonNull LinearLayout btnOpenClose, @NonNull LinearLayout btnSelectSearchType,
      @NonNull EditText etKeyWord, @NonNull LinearLayout flCouldOpen,
      @NonNull FlexTags flexTagsVideoKind, @NonNull FlexTags flexTagsVideoKindCopy,
      @NonNull FlexTags flexTagsVideoKindOneLine, @NonNull LinearLayout icBack,
      @NonNull LinearLayout llBtnSort, @NonNull LinearLayout llHistoryTags,
      @NonNull NestedScrollView nsvAll, @NonNull ImageView openImg, @NonNull TextView openText,
      @NonNull RecyclerView rvRecommendList, @NonNull TextView titleText,
      @NonNull TextView tvSearchType, @NonNull View viewTitleBar) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnOpenClose = btnOpenClose;
    this.btnSelectSearchType = btnSelectSearchType;
    this.etKeyWord = etKeyWord;
    this.flCouldOpen = flCouldOpen;
    this.flexTagsVideoKind = flexTagsVideoKind;
    this.flexTagsVideoKindCopy = flexTagsVideoKindCopy;
    this.flexTagsVideoKindOneLine = flexTagsVideoKindOneLine;
    this.icBack = icBack;
    this.llBtnSort = llBtnSort;
    this.llHistoryTags = llHistoryTags;
    this.nsvAll = nsvAll;
    this.openImg = openImg;
    this.openText = openText;
    this.rvRecommendList = rvRecommendList;
    this.titleText = titleText;
    this.tvSearchType = tvSearchType;
    this.viewTitleBar = viewTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never attaches the root itself. The parent still
    // shapes its layout parameters, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_medical_search, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalSearchBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it holding the id of the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.btn_clear;
      // The first lookup. If btn_clear is missing, the block is left at once and no other id is
      // checked.
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_open_close;
      LinearLayout btnOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenClose == null) {
        break missingId;
      }

      id = R.id.btn_select_search_type;
      LinearLayout btnSelectSearchType = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSearchType == null) {
        break missingId;
      }

      id = R.id.et_key_word;
      EditText etKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (etKeyWord == null) {
        break missingId;
      }

      id = R.id.fl_could_open;
      LinearLayout flCouldOpen = ViewBindings.findChildViewById(rootView, id);
      if (flCouldOpen == null) {
        break missingId;
      }

      id = R.id.flex_tags_video_kind;
      // The returned view is cast to FlexTags on assignment. A different view class under this id
      // throws ClassCastException rather than breaking out.
      FlexTags flexTagsVideoKind = ViewBindings.findChildViewById(rootView, id);
      if (flexTagsVideoKind == null) {
        break missingId;
      }

      id = R.id.flex_tags_video_kind_copy;
      FlexTags flexTagsVideoKindCopy = ViewBindings.findChildViewById(rootView, id);
      if (flexTagsVideoKindCopy == null) {
        break missingId;
      }

      id = R.id.flex_tags_video_kind_one_line;
      FlexTags flexTagsVideoKindOneLine = ViewBindings.findChildViewById(rootView, id);
      if (flexTagsVideoKindOneLine == null) {
        break missingId;
      }

      id = R.id.ic_back;
      LinearLayout icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ll_btn_sort;
      LinearLayout llBtnSort = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSort == null) {
        break missingId;
      }

      id = R.id.ll_history_tags;
      LinearLayout llHistoryTags = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryTags == null) {
        break missingId;
      }

      id = R.id.nsv_all;
      // NestedScrollView from AndroidX core. nsv_all must resolve to that class or a subclass.
      NestedScrollView nsvAll = ViewBindings.findChildViewById(rootView, id);
      if (nsvAll == null) {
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

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      TextView tvSearchType = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchType == null) {
        break missingId;
      }

      id = R.id.view_title_bar;
      View viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned views. The LinearLayout cast throws
      // ClassCastException if the layout's root is another type.
      return new ActivityMedicalSearchBinding((LinearLayout) rootView, btnClear, btnOpenClose,
          btnSelectSearchType, etKeyWord, flCouldOpen, flexTagsVideoKind, flexTagsVideoKindCopy,
          flexTagsVideoKindOneLine, icBack, llBtnSort, llHistoryTags, nsvAll, openImg, openText,
          rvRecommendList, titleText, tvSearchType, viewTitleBar);
    }
    // getResourceName turns the numeric id into "package:type/entry" form. For example, a missing
    // open_text yields "Missing required view with ID: <package>:id/open_text". Because checks run
    // in order, an earlier missing id such as btn_clear would be reported instead, and later gaps
    // stay unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
