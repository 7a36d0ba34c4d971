/*
 * Binds the myradios_add layout: a LinearLayout root holding a BaseShapeTextView found by radio_id
 * and a text view found by radio_text. bind looks up the two children in order and then uses the
 * root itself as radiosLayout, so that field needs no lookup. Any missing child produces a
 * NullPointerException naming its id.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView;

public final class MyradiosAddBinding implements ViewBinding {
  /**
   * Same object as radiosLayout, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shaped text view found by radio_id, looked up before radio_text, so it is the one reported
   * when both are missing.
   */
  @NonNull
  public final BaseShapeTextView radioId;

  @NonNull
  public final AppCompatTextView radioText;

  @NonNull
  public final LinearLayout radiosLayout;

  private MyradiosAddBinding(@NonNull LinearLayout rootView, @NonNull BaseShapeTextView radioId,
      @NonNull AppCompatTextView radioText, @NonNull LinearLayout radiosLayout) {
    this.rootView = rootView;
    this.radioId = radioId;
    this.radioText = radioText;
    this.radiosLayout = radiosLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyradiosAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyradiosAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params during inflation; attachment comes next and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.myradios_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyradiosAddBinding bind(@NonNull View rootView) {
    int id;
    // Only radio_id and radio_text can leave through this label. The radiosLayout cast is taken
    // after them and has no missing-id path.
    missingId: {
      id = R.id.radio_id;
      BaseShapeTextView radioId = ViewBindings.findChildViewById(rootView, id);
      if (radioId == null) {
        break missingId;
      }

      id = R.id.radio_text;
      AppCompatTextView radioText = ViewBindings.findChildViewById(rootView, id);
      if (radioText == null) {
        break missingId;
      }

      // The root view itself is the radios layout.
      LinearLayout radiosLayout = (LinearLayout) rootView;

      // The root is cast twice, here and for radiosLayout. A non-LinearLayout root therefore fails
      // with a ClassCastException, but only after both children were found.
      return new MyradiosAddBinding((LinearLayout) rootView, radioId, radioText, radiosLayout);
    }
    // The message carries the resource name of whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
