/*
 * Gives typed, non-null references to the five named children of R.layout.activity_label, with the
 * title bar wrapped in a nested TitlebarBinding. An inflate overload inflates the layout and
 * passes its root to bind, or bind is called on a tree inflated elsewhere. bind resolves each id
 * in order and either builds the instance or throws naming the first missing one.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.databinding.TitlebarBinding;
import com.demo.community.R;
import com.telvoto.baselibrary.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLabelBinding implements ViewBinding {
  /**
   * The layout root, narrowed to ConstraintLayout for getRoot and for the cast in bind.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton btnLabelAdd;

  public final SmartRefreshLayout labelRefresh;

  public final RecyclerView labelRv;

  public final EmptyView personHomeLabelEmptyView;

  public final TitlebarBinding title;

  private ActivityLabelBinding(ConstraintLayout rootView, AppCompatButton btnLabelAdd,
      SmartRefreshLayout labelRefresh, RecyclerView labelRv, EmptyView personHomeLabelEmptyView,
      TitlebarBinding title) {
    this.rootView = rootView;
    this.btnLabelAdd = btnLabelAdd;
    this.labelRefresh = labelRefresh;
    this.labelRv = labelRv;
    this.personHomeLabelEmptyView = personHomeLabelEmptyView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root itself reaches bind; manual attaching follows and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the first missing view. If
    // btn_label_add is found but label_refresh is not, the message names label_refresh and
    // label_rv is never searched.
    missingId: {
      id = R.id.btn_label_add;
      AppCompatButton btnLabelAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnLabelAdd == null) {
        break missingId;
      }

      id = R.id.label_refresh;
      SmartRefreshLayout labelRefresh = ViewBindings.findChildViewById(rootView, id);
      if (labelRefresh == null) {
        break missingId;
      }

      id = R.id.label_rv;
      RecyclerView labelRv = ViewBindings.findChildViewById(rootView, id);
      if (labelRv == null) {
        break missingId;
      }

      id = R.id.person_home_label_EmptyView;
      EmptyView personHomeLabelEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (personHomeLabelEmptyView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // title is the last lookup, so its nested binding is built only once the other four views
      // were found.
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      return new ActivityLabelBinding((ConstraintLayout) rootView, btnLabelAdd, labelRefresh,
          labelRv, personHomeLabelEmptyView, binding_title);
    }
    // Reached only by a break; the id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
