/*
 * Binds the profile-completion layout R.layout.activity_complete_info to typed fields. inflate
 * builds the tree and passes its root to bind, which checks each required child id in turn and
 * then builds the binding. The fields cover the head image and its add button, the name and id
 * inputs, the gender and address rows, and the save button. llAll is the root itself rather than a
 * child found by id, so the root must be a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView;

public final class ActivityCompleteInfoBinding implements ViewBinding {
  /**
   * Refers to the same object as llAll, because the constructor receives the root twice.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseShapeTextView addHeadImg;

  @NonNull
  public final LinearLayout btnAddress;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView headImg;

  /**
   * Refers to the whole screen's root, so changing llAll, for example its padding or visibility,
   * affects everything inside it.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llSelectGender;

  @NonNull
  public final View topDivide;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvPointOn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTip;

  private ActivityCompleteInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BaseShapeTextView addHeadImg, @NonNull LinearLayout btnAddress,
      @NonNull TextView btnSave, @NonNull EditText etId, @NonNull EditText etName,
      @NonNull ImageView headImg, @NonNull LinearLayout llAll, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llSelectGender, @NonNull View topDivide, @NonNull TextView tvAddress,
      @NonNull TextView tvGender, @NonNull TextView tvPointOn, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleTip) {
    this.rootView = rootView;
    this.addHeadImg = addHeadImg;
    this.btnAddress = btnAddress;
    this.btnSave = btnSave;
    this.etId = etId;
    this.etName = etName;
    this.headImg = headImg;
    this.llAll = llAll;
    this.llHead = llHead;
    this.llSelectGender = llSelectGender;
    this.topDivide = topDivide;
    this.tvAddress = tvAddress;
    this.tvGender = tvGender;
    this.tvPointOn = tvPointOn;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the add happens in the next step.
    View root = inflater.inflate(R.layout.activity_complete_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and id tracks the one being tried, so the error names the first
    // missing view.
    missingId: {
      id = R.id.add_head_img;
      BaseShapeTextView addHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (addHeadImg == null) {
        break missingId;
      }

      id = R.id.btn_address;
      LinearLayout btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      // Taken directly from the root with no lookup, so this step can never break. A root that is
      // not a LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_select_gender;
      LinearLayout llSelectGender = ViewBindings.findChildViewById(rootView, id);
      if (llSelectGender == null) {
        break missingId;
      }

      id = R.id.top_divide;
      View topDivide = ViewBindings.findChildViewById(rootView, id);
      if (topDivide == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_point_on;
      TextView tvPointOn = ViewBindings.findChildViewById(rootView, id);
      if (tvPointOn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      // llAll is passed first as the root and again as the llAll field, so getRoot() and llAll
      // return the same view.
      return new ActivityCompleteInfoBinding(llAll, addHeadImg, btnAddress, btnSave, etId, etName,
          headImg, llAll, llHead, llSelectGender, topDivide, tvAddress, tvGender, tvPointOn,
          tvTitle, tvTitleTip);
    }
    // Reached only through a break. Converts the failing id to its resource name so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
