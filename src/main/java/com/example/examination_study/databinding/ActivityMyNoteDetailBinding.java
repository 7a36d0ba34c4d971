/*
 * Inflates or binds the activity_my_note_detail layout and exposes its SmartRefreshLayout,
 * RecyclerView and title binding as final fields. Inflation produces the tree, and bind resolves
 * the three views in order and hands them to the private constructor. getRoot then returns the
 * LinearLayout the tree was built on.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.databinding.TitlebarBinding;
import com.example.examination_study.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyNoteDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout rfNotedetail;

  @NonNull
  public final RecyclerView rvMynoteDetail;

  @NonNull
  public final TitlebarBinding title;

  private ActivityMyNoteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout rfNotedetail, @NonNull RecyclerView rvMynoteDetail,
      @NonNull TitlebarBinding title) {
    this.rootView = rootView;
    this.rfNotedetail = rfNotedetail;
    this.rvMynoteDetail = rvMynoteDetail;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true value with a null parent fails
    // in addView rather than in the inflater.
    View root = inflater.inflate(R.layout.activity_my_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNoteDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // rf_notedetail is tried first and title last, so if the refresh layout is absent its id is
    // reported even when the other views are also missing.
    missingId: {
      id = R.id.rf_notedetail;
      SmartRefreshLayout rfNotedetail = ViewBindings.findChildViewById(rootView, id);
      if (rfNotedetail == null) {
        break missingId;
      }

      id = R.id.rv_mynote_detail;
      RecyclerView rvMynoteDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvMynoteDetail == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is wrapped only after all three lookups succeed, so the constructor never
      // receives a partly built binding.
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      return new ActivityMyNoteDetailBinding((LinearLayout) rootView, rfNotedetail, rvMynoteDetail,
          binding_title);
    }
    // getResourceName reports the id as package:id/entry, giving a readable message such as one
    // ending in id/rv_mynote_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
