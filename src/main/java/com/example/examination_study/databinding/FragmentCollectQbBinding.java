/*
 * Binds the fragment_collect_qb layout: a LinearLayout root with a NestedExpandableListView and a
 * NodataEmptyLayout. bind checks both children in order and either returns an instance or throws
 * naming the missing id. inflate builds the tree and hands it to bind.
 */
package com.example.examination_study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.examination_study.R;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.telvoto.baselibrary.widget.listview.NestedExpandableListView;

/**
 * FragmentCollectQbBinding 用于绑定收藏页面布局，
 * 包含展开式列表及空态提示控件。
 */
public final class FragmentCollectQbBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /** 可展开的收藏列表 */
  @NonNull
  public final NestedExpandableListView expandCollectId;

  /** 空数据提示布局 */
  @NonNull
  public final NodataEmptyLayout layoutNodata;

  private FragmentCollectQbBinding(@NonNull LinearLayout rootView,
      @NonNull NestedExpandableListView expandCollectId,
      @NonNull NodataEmptyLayout layoutNodata) {
    this.rootView = rootView;
    this.expandCollectId = expandCollectId;
    this.layoutNodata = layoutNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectQbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectQbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets the parent's layout params.
    // addView afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_collect_qb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectQbBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.expand_collect_id;
      NestedExpandableListView expandCollectId = ViewBindings.findChildViewById(rootView, id);
      if (expandCollectId == null) {
        break missingId;
      }

      // The id layout_nodata is also used by the comment list layout. Each bind searches only
      // under its own rootView, so the two never clash.
      id = R.id.layout_nodata;
      NodataEmptyLayout layoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodata == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentCollectQbBinding((LinearLayout) rootView, expandCollectId, layoutNodata);
    }
    // id names expand_collect_id or layout_nodata, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
