/*
 * Binds the views of the activity_medical_main layout to typed fields, so callers can reach each
 * required child without searching the tree themselves. Control enters through inflate, which
 * builds the view tree and then hands its root to bind. bind then looks up every required id in a
 * fixed order and, once all are found, passes them to the private constructor. If any lookup
 * fails, no binding object is created and an exception names the first missing id. The only state
 * is the set of final view references captured at construction time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.demo.popular.R;
import com.demo.popular.view.MyNestedScrollView;

/**
 * Every field is final and marked non-null, and bind builds an instance only after each lookup has
 * succeeded. A caller holding an instance can therefore use any field without a null check.
 */
public final class ActivityMedicalMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnChineseMedical;

  @NonNull
  public final LinearLayout btnWestMedical;

  @NonNull
  public final TextView classificationChinese;

  @NonNull
  public final TextView classificationWest;

  @NonNull
  public final TextView etKeyWord;

  @NonNull
  public final EditText etKeyWordForDepartment;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivChineseMedical;

  @NonNull
  public final ImageView ivWestMedical;

  @NonNull
  public final LinearLayout llAllBtnSort;

  @NonNull
  public final LinearLayout llBtnSearch;

  @NonNull
  public final LinearLayout llBtnSort;

  @NonNull
  public final MyNestedScrollView myScroll;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View transparentBg1;

  @NonNull
  public final View transparentBg2;

  @NonNull
  public final View transparentBg3;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewTitleBar;

  /**
   * Only bind calls this constructor, so every instance has passed the missing-view checks first.
   * The parameters are positional, so their order must match the argument list in bind exactly,
   * because several neighbours share a type and a swap would still compile.
   */
  private ActivityMedicalMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnChineseMedical, @NonNull LinearLayout btnWestMedical,
      @NonNull TextView classificationChinese, @NonNull TextView classificationWest,
      @NonNull TextView etKeyWord, @NonNull EditText etKeyWordForDepartment,
      @NonNull FrameLayout flTitle, @NonNull ImageView imgBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivChineseMedical, @NonNull ImageView ivWestMedical,
      @NonNull LinearLayout llAllBtnSort, @NonNull LinearLayout llBtnSearch,
      @NonNull LinearLayout llBtnSort, @NonNull MyNestedScrollView myScroll,
      @NonNull TextView titleText, @NonNull View transparentBg1, @NonNull View transparentBg2,
      @NonNull View transparentBg3, @NonNull ViewPager2 viewPager, @NonNull View viewTitleBar) {
    this.rootView = rootView;
    this.btnChineseMedical = btnChineseMedical;
    this.btnWestMedical = btnWestMedical;
    this.classificationChinese = classificationChinese;
    this.classificationWest = classificationWest;
    this.etKeyWord = etKeyWord;
    this.etKeyWordForDepartment = etKeyWordForDepartment;
    this.flTitle = flTitle;
    this.imgBack = imgBack;
    this.ivBg = ivBg;
    this.ivChineseMedical = ivChineseMedical;
    this.ivWestMedical = ivWestMedical;
    this.llAllBtnSort = llAllBtnSort;
    this.llBtnSearch = llBtnSearch;
    this.llBtnSort = llBtnSort;
    this.myScroll = myScroll;
    this.titleText = titleText;
    this.transparentBg1 = transparentBg1;
    this.transparentBg2 = transparentBg2;
    this.transparentBg3 = transparentBg3;
    this.viewPager = viewPager;
    this.viewTitleBar = viewTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in so the root gets layout parameters suited to it, but false keeps the
    // inflater from attaching it. Attaching is done separately below, so the inflater and this
    // method never both add the root.
    View root = inflater.inflate(R.layout.activity_medical_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here, before any
      // lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalMainBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup. After a break, id still holds the id whose view was
    // not found, and the error message is built from it.
    int id;
    // A break anywhere in this labelled block skips construction and falls through to the throw.
    // That is the only way out of the method other than the return at its end.
    missingId: {
      id = R.id.btn_chinese_medical;
      // findChildViewById searches beneath rootView and returns null when the id is absent. The
      // typed assignment casts the result, so a view of another class under this id throws
      // ClassCastException rather than taking this branch.
      LinearLayout btnChineseMedical = ViewBindings.findChildViewById(rootView, id);
      if (btnChineseMedical == null) {
        break missingId;
      }

      id = R.id.btn_west_medical;
      LinearLayout btnWestMedical = ViewBindings.findChildViewById(rootView, id);
      if (btnWestMedical == null) {
        break missingId;
      }

      id = R.id.classification_chinese;
      TextView classificationChinese = ViewBindings.findChildViewById(rootView, id);
      if (classificationChinese == null) {
        break missingId;
      }

      id = R.id.classification_west;
      TextView classificationWest = ViewBindings.findChildViewById(rootView, id);
      if (classificationWest == null) {
        break missingId;
      }

      id = R.id.et_key_word;
      // Declared as a TextView, while the next field is an EditText. A caller can only use
      // TextView methods on this field unless it casts.
      TextView etKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (etKeyWord == null) {
        break missingId;
      }

      id = R.id.et_key_word_for_department;
      EditText etKeyWordForDepartment = ViewBindings.findChildViewById(rootView, id);
      if (etKeyWordForDepartment == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_chinese_medical;
      ImageView ivChineseMedical = ViewBindings.findChildViewById(rootView, id);
      if (ivChineseMedical == null) {
        break missingId;
      }

      id = R.id.iv_west_medical;
      ImageView ivWestMedical = ViewBindings.findChildViewById(rootView, id);
      if (ivWestMedical == null) {
        break missingId;
      }

      id = R.id.ll_all_btn_sort;
      LinearLayout llAllBtnSort = ViewBindings.findChildViewById(rootView, id);
      if (llAllBtnSort == null) {
        break missingId;
      }

      id = R.id.ll_btn_search;
      LinearLayout llBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSearch == null) {
        break missingId;
      }

      id = R.id.ll_btn_sort;
      LinearLayout llBtnSort = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSort == null) {
        break missingId;
      }

      id = R.id.my_scroll;
      // Typed as the app's MyNestedScrollView, so the view under my_scroll must be that class or a
      // subclass, or the cast fails.
      MyNestedScrollView myScroll = ViewBindings.findChildViewById(rootView, id);
      if (myScroll == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.transparent_bg_1;
      View transparentBg1 = ViewBindings.findChildViewById(rootView, id);
      if (transparentBg1 == null) {
        break missingId;
      }

      id = R.id.transparent_bg_2;
      View transparentBg2 = ViewBindings.findChildViewById(rootView, id);
      if (transparentBg2 == null) {
        break missingId;
      }

      id = R.id.transparent_bg_3;
      View transparentBg3 = ViewBindings.findChildViewById(rootView, id);
      if (transparentBg3 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_title_bar;
      View viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null views. The cast assumes the layout's
      // root is a LinearLayout and throws ClassCastException otherwise.
      return new ActivityMedicalMainBinding((LinearLayout) rootView, btnChineseMedical,
          btnWestMedical, classificationChinese, classificationWest, etKeyWord, etKeyWordForDepartment,
          flTitle, imgBack, ivBg, ivChineseMedical, ivWestMedical, llAllBtnSort, llBtnSearch,
          llBtnSort, myScroll, titleText, transparentBg1, transparentBg2, transparentBg3, viewPager,
          viewTitleBar);
    }
    // getResourceName turns the numeric id into "package:type/entry" form. For example, if iv_bg
    // is absent the message reads "Missing required view with ID: <package>:id/iv_bg". Lookups run
    // in a fixed order, so only the first missing view is reported, even if later ones are missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
