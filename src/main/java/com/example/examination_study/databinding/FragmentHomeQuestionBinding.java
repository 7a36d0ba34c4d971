/*
 * Binds the fragment_home_question layout, whose root is a LinearLayout holding nine
 * AppCompatButton children. Callers reach each button through a final public field instead of
 * searching by id themselves. Both inflate overloads end in bind, and bind is the only caller of
 * the private constructor, so every instance comes from a completed lookup. bind checks the
 * buttons in a fixed order and throws on the first one it cannot find, so a binding that exists
 * never carries a null button.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;

/**
 * A view binding for {@link android.widget.LinearLayout} objects.
 */
public final class FragmentHomeQuestionBinding implements ViewBinding {
  /**
   * Same object that getRoot returns. bind fills it by casting the view it was given, so it is the
   * top of the inflated tree, not a container the tree was added to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCollect;

  @NonNull
  public final AppCompatButton btnDatika;

  @NonNull
  public final AppCompatButton btnNote;

  @NonNull
  public final AppCompatButton btnOrder;

  @NonNull
  public final AppCompatButton btnStudyrecord;

  @NonNull
  public final AppCompatButton btnVip;

  @NonNull
  public final AppCompatButton btnWrongnote;

  @NonNull
  public final AppCompatButton btnZuti;

  @NonNull
  public final AppCompatButton btnZutireview;

  private FragmentHomeQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCollect, @NonNull AppCompatButton btnDatika,
      @NonNull AppCompatButton btnNote, @NonNull AppCompatButton btnOrder,
      @NonNull AppCompatButton btnStudyrecord, @NonNull AppCompatButton btnVip,
      @NonNull AppCompatButton btnWrongnote, @NonNull AppCompatButton btnZuti,
      @NonNull AppCompatButton btnZutireview) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.btnDatika = btnDatika;
    this.btnNote = btnNote;
    this.btnOrder = btnOrder;
    this.btnStudyrecord = btnStudyrecord;
    this.btnVip = btnVip;
    this.btnWrongnote = btnWrongnote;
    this.btnZuti = btnZuti;
    this.btnZutireview = btnZutireview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root, which bind needs.
    // The parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_home_question, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block and skips the return. id still holds the id just
    // tried, so the message names the first missing view. For example, if btn_note is absent,
    // btn_collect and btn_datika are found, id becomes R.id.btn_note, and the error names
    // btn_note.
    missingId: {
      id = R.id.btn_collect;
      AppCompatButton btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_datika;
      AppCompatButton btnDatika = ViewBindings.findChildViewById(rootView, id);
      if (btnDatika == null) {
        break missingId;
      }

      id = R.id.btn_note;
      AppCompatButton btnNote = ViewBindings.findChildViewById(rootView, id);
      if (btnNote == null) {
        break missingId;
      }

      id = R.id.btn_order;
      AppCompatButton btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.btn_studyrecord;
      AppCompatButton btnStudyrecord = ViewBindings.findChildViewById(rootView, id);
      if (btnStudyrecord == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      AppCompatButton btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.btn_wrongnote;
      AppCompatButton btnWrongnote = ViewBindings.findChildViewById(rootView, id);
      if (btnWrongnote == null) {
        break missingId;
      }

      id = R.id.btn_zuti;
      AppCompatButton btnZuti = ViewBindings.findChildViewById(rootView, id);
      if (btnZuti == null) {
        break missingId;
      }

      id = R.id.btn_zutireview;
      AppCompatButton btnZutireview = ViewBindings.findChildViewById(rootView, id);
      if (btnZutireview == null) {
        break missingId;
      }

      return new FragmentHomeQuestionBinding((LinearLayout) rootView, btnCollect, btnDatika,
          btnNote, btnOrder, btnStudyrecord, btnVip, btnWrongnote, btnZuti, btnZutireview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
