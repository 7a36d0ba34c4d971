/*
 * Binds the views of the activity_medical_result layout to typed fields. inflate builds the tree
 * and calls bind. bind resolves each required id in order and constructs the binding only if every
 * view exists. Otherwise it throws with the name of the first absent id.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds non-null final references to 15 child views plus the root LinearLayout. The fields are
 * assigned once and cannot be replaced after construction.
 */
public final class ActivityMedicalResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnSelectSearchType;

  @NonNull
  public final EditText etKeyWord;

  /**
   * A SmartRefreshLayout from the scwang refresh library. The lookup requires the view under
   * fl_load_more to be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout flLoadMore;

  @NonNull
  public final LinearLayout icBack;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivSearchType;

  @NonNull
  public final LinearLayout llBtnSort;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final LinearLayout titleSearchBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleText1;

  @NonNull
  public final FrameLayout titleTitleBar;

  @NonNull
  public final TextView tvSearchResultTitle;

  @NonNull
  public final TextView tvSearchType;

  @NonNull
  public final View viewTitleBar;

  /**
   * Private and reached only from bind after all checks pass. The argument order must line up with
   * the call in bind, since a swap between same-typed views would compile silently.
   */
  private ActivityMedicalResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSelectSearchType, @NonNull EditText etKeyWord,
      @NonNull SmartRefreshLayout flLoadMore, @NonNull LinearLayout icBack,
      @NonNull ImageView imgBack, @NonNull ImageView ivSearchType, @NonNull LinearLayout llBtnSort,
      @NonNull RecyclerView rvResult, @NonNull LinearLayout titleSearchBar,
      @NonNull TextView titleText, @NonNull TextView titleText1, @NonNull FrameLayout titleTitleBar,
      @NonNull TextView tvSearchResultTitle, @NonNull TextView tvSearchType,
      @NonNull View viewTitleBar) {
    this.rootView = rootView;
    this.btnSelectSearchType = btnSelectSearchType;
    this.etKeyWord = etKeyWord;
    this.flLoadMore = flLoadMore;
    this.icBack = icBack;
    this.imgBack = imgBack;
    this.ivSearchType = ivSearchType;
    this.llBtnSort = llBtnSort;
    this.rvResult = rvResult;
    this.titleSearchBar = titleSearchBar;
    this.titleText = titleText;
    this.titleText1 = titleText1;
    this.titleTitleBar = titleTitleBar;
    this.tvSearchResultTitle = tvSearchResultTitle;
    this.tvSearchType = tvSearchType;
    this.viewTitleBar = viewTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attachment is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_medical_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalResultBinding bind(@NonNull View rootView) {
    // Holds the most recently attempted id, so the throw after the block can name the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.btn_select_search_type;
      LinearLayout btnSelectSearchType = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSearchType == null) {
        break missingId;
      }

      id = R.id.et_key_word;
      // Here et_key_word must resolve to an EditText. A view of a narrower class under that id
      // throws ClassCastException at this assignment.
      EditText etKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (etKeyWord == null) {
        break missingId;
      }

      id = R.id.fl_load_more;
      SmartRefreshLayout flLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (flLoadMore == null) {
        break missingId;
      }

      id = R.id.ic_back;
      LinearLayout icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_search_type;
      ImageView ivSearchType = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchType == null) {
        break missingId;
      }

      id = R.id.ll_btn_sort;
      LinearLayout llBtnSort = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSort == null) {
        break missingId;
      }

      id = R.id.rv_result;
      // A RecyclerView from AndroidX. Any view under rv_result that is not a RecyclerView fails
      // the cast rather than returning null.
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.title_search_bar;
      LinearLayout titleSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (titleSearchBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_text_1;
      TextView titleText1 = ViewBindings.findChildViewById(rootView, id);
      if (titleText1 == null) {
        break missingId;
      }

      id = R.id.title_title_bar;
      FrameLayout titleTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_search_result_title;
      TextView tvSearchResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultTitle == null) {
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

      // Runs only when all 15 lookups succeeded. The cast of rootView to LinearLayout throws
      // ClassCastException if the inflated root is another type.
      return new ActivityMedicalResultBinding((LinearLayout) rootView, btnSelectSearchType, etKeyWord,
          flLoadMore, icBack, imgBack, ivSearchType, llBtnSort, rvResult, titleSearchBar, titleText,
          titleText1, titleTitleBar, tvSearchResultTitle, tvSearchType, viewTitleBar);
    }
    // For example, a layout lacking tv_search_type leaves id equal to R.id.tv_search_type. The
    // exception then carries that id's full "package:id/tv_search_type" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
