/*
 * Binds the activity_diy_set_question layout to typed fields: a submit button, an empty-state
 * layout, a RecyclerView and a nested TitlebarBinding for the title bar. inflate creates the tree
 * and delegates to bind, which checks each id in order and throws a NullPointerException naming
 * the first absent one. Every field of a returned binding is therefore non-null.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.databinding.TitlebarBinding;
import com.example.examination_study.R;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;

public final class ActivityDiySetQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDiySubmit;

  @NonNull
  public final NodataEmptyLayout layoutNodata;

  @NonNull
  public final RecyclerView rvDiysetquestion;

  /**
   * Wraps the title view found by bind, so the title bar's children are reached through this
   * nested binding.
   */
  @NonNull
  public final TitlebarBinding title;

  private ActivityDiySetQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDiySubmit, @NonNull NodataEmptyLayout layoutNodata,
      @NonNull RecyclerView rvDiysetquestion, @NonNull TitlebarBinding title) {
    this.rootView = rootView;
    this.btnDiySubmit = btnDiySubmit;
    this.layoutNodata = layoutNodata;
    this.rvDiysetquestion = rvDiysetquestion;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiySetQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiySetQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater. With attachToParent true, the parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.activity_diy_set_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiySetQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Storing id before each lookup lets the error after a break name the absent view. With
      // btn_diy_submit present but layout_nodata absent, the message names layout_nodata.
      id = R.id.btn_diy_submit;
      AppCompatButton btnDiySubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDiySubmit == null) {
        break missingId;
      }

      id = R.id.layout_nodata;
      NodataEmptyLayout layoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodata == null) {
        break missingId;
      }

      id = R.id.rv_diysetquestion;
      RecyclerView rvDiysetquestion = ViewBindings.findChildViewById(rootView, id);
      if (rvDiysetquestion == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Only the title root's presence is checked here; TitlebarBinding.bind resolves its inner
      // views.
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      return new ActivityDiySetQuestionBinding((LinearLayout) rootView, btnDiySubmit, layoutNodata,
          rvDiysetquestion, binding_title);
    }
    // Reached only through a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
