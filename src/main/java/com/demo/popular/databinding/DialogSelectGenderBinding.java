/*
 * Binds the dialog_select_gender layout, which has two TextView fields, btnMan and btnWoman.
 * inflate builds the layout and passes its root to bind. bind looks both up by ID and returns a
 * binding only when both exist, so neither field is ever null.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.popular.R;

public final class DialogSelectGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMan;

  @NonNull
  public final TextView btnWoman;

  private DialogSelectGenderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMan,
      @NonNull TextView btnWoman) {
    this.rootView = rootView;
    this.btnMan = btnMan;
    this.btnWoman = btnWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; addView below does it and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGenderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID held in id.
    int id;
    // btn_man is looked up first. If both views are absent, the exception names btn_man, and
    // btn_woman is never searched.
    missingId: {
      id = R.id.btn_man;
      TextView btnMan = ViewBindings.findChildViewById(rootView, id);
      if (btnMan == null) {
        break missingId;
      }

      id = R.id.btn_woman;
      TextView btnWoman = ViewBindings.findChildViewById(rootView, id);
      if (btnWoman == null) {
        break missingId;
      }

      // Reached only with both views found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogSelectGenderBinding((LinearLayout) rootView, btnMan, btnWoman);
    }
    // A break leaves id holding the missing view's ID, which getResourceName turns into a name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
