/*
 * Wraps the item_choice_question_one_end layout so its eight child views can be used as typed
 * fields instead of repeated lookups. Either inflate overload creates the view tree and hands it
 * to bind. bind finds each required child by ID and passes them all to the private constructor. A
 * caller that already has the inflated view can call bind directly. The fields are final, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

/**
 * Because the constructor is private, instances come only from bind, which guarantees that every
 * view field below was found and is non-null.
 */
public final class ItemChoiceQuestionOneEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox itemChoiceOneECheck;

  @NonNull
  public final AppCompatTextView itemChoiceOneECheckText;

  @NonNull
  public final AppCompatTextView itemChoiceOneECheckTotal;

  @NonNull
  public final AppCompatTextView itemChoiceOneEText;

  @NonNull
  public final AppCompatCheckBox itemChoiceOneEndCheck;

  @NonNull
  public final FrameLayout itemChoiceOneEndChildFrame;

  @NonNull
  public final FrameLayout itemChoiceOneEndFrame;

  @NonNull
  public final AppCompatImageView itemChoiceOneEndImg;

  /**
   * Stores the root and the looked-up children exactly as given; it performs no checks of its own
   * and relies on bind to pass non-null views.
   */
  private ItemChoiceQuestionOneEndBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox itemChoiceOneECheck,
      @NonNull AppCompatTextView itemChoiceOneECheckText,
      @NonNull AppCompatTextView itemChoiceOneECheckTotal,
      @NonNull AppCompatTextView itemChoiceOneEText,
      @NonNull AppCompatCheckBox itemChoiceOneEndCheck,
      @NonNull FrameLayout itemChoiceOneEndChildFrame,
      @NonNull FrameLayout itemChoiceOneEndFrame,
      @NonNull AppCompatImageView itemChoiceOneEndImg) {
    this.rootView = rootView;
    this.itemChoiceOneECheck = itemChoiceOneECheck;
    this.itemChoiceOneECheckText = itemChoiceOneECheckText;
    this.itemChoiceOneECheckTotal = itemChoiceOneECheckTotal;
    this.itemChoiceOneEText = itemChoiceOneEText;
    this.itemChoiceOneEndCheck = itemChoiceOneEndCheck;
    this.itemChoiceOneEndChildFrame = itemChoiceOneEndChildFrame;
    this.itemChoiceOneEndFrame = itemChoiceOneEndFrame;
    this.itemChoiceOneEndImg = itemChoiceOneEndImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received and cast to LinearLayout, which is the top of the
    // inflated tree.
    return rootView;
  }

  @NonNull
  public static ItemChoiceQuestionOneEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached to anything and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceQuestionOneEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout parameters
    // for the root from the parent while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_choice_question_one_end, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    // The same bind lookup builds the returned binding whether or not the view was attached.
    return bind(root);
  }

  @NonNull
  public static ItemChoiceQuestionOneEndBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives every failed lookup one shared error path: each check breaks out
    // with id still set to the view that was not found, and only a complete run reaches the
    // return.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the exception names
      // the first in sequence; item_choice_one_e_check is reported ahead of all the others.
      id = R.id.item_choice_one_e_check;
      AppCompatCheckBox itemChoiceOneECheck = ViewBindings.findChildViewById(rootView, id);
      if (itemChoiceOneECheck == null) {
        break missingId;
      }

      id = R.id.item_choice_one_e_check_text;
      AppCompatTextView itemChoiceOneECheckText = ViewBindings.findChildViewById(rootView, id);
      if (itemChoiceOneECheckText == null) {
        break missingId;
      }

      id = R.id.item_choice_one_e_check_total;
      AppCompatTextView itemChoiceOneECheckTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemChoiceOneECheckTotal == null) {
        break missingId;
      }

      id = R.id.item_choice_one_e_text;
      AppCompatTextView itemChoiceOneEText = ViewBindings.findChildViewById(rootView, id);
      if (itemChoiceOneEText == null) {
        break missingId;
      }

      id = R.id.item_choice_one_end_check;
      AppCompatCheckBox itemChoiceOneEndCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemChoiceOneEndCheck == null) {
        break missingId;
      }

      id = R.id.item_choice_one_end_child_frame;
      FrameLayout itemChoiceOneEndChildFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemChoiceOneEndChildFrame == null) {
        break missingId;
      }

      id = R.id.item_choice_one_end_frame;
      FrameLayout itemChoiceOneEndFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemChoiceOneEndFrame == null) {
        break missingId;
      }

      id = R.id.item_choice_one_end_img;
      AppCompatImageView itemChoiceOneEndImg = ViewBindings.findChildViewById(rootView, id);
      if (itemChoiceOneEndImg == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ItemChoiceQuestionOneEndBinding((LinearLayout) rootView, itemChoiceOneECheck,
          itemChoiceOneECheckText, itemChoiceOneECheckTotal, itemChoiceOneEText,
          itemChoiceOneEndCheck, itemChoiceOneEndChildFrame, itemChoiceOneEndFrame,
          itemChoiceOneEndImg);
    }
    // id still holds the last lookup attempted, which is the missing one, and getResourceName
    // turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
