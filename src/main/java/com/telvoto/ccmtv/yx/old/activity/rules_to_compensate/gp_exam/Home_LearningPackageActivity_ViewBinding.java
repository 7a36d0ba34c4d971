/*
 * Connects Home_LearningPackageActivity's annotated view fields to views found by id under a root
 * view, and sends back-arrow and search clicks through debouncing listeners to onViewClicked.
 * unbind reverses this and may be called once.
 */
package com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.demo.popular.R;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Home_LearningPackageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private Home_LearningPackageActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewArrowBack;

  private View viewTvSearch;

  public Home_LearningPackageActivity_ViewBinding(Home_LearningPackageActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Home_LearningPackageActivity_ViewBinding(final Home_LearningPackageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.arrow_back, "field 'arrowBack' and method 'onViewClicked'");
    target.arrowBack = Utils.castView(view, R.id.arrow_back, "field 'arrowBack'", LinearLayout.class);
    viewArrowBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, com.demo.common.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", NodataEmptyLayout.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.et_keyword, "field 'etKeyword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    Home_LearningPackageActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowBack = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.layoutNodata = null;
    target.etKeyword = null;
    target.tvSearch = null;

    viewArrowBack.setOnClickListener(null);
    viewArrowBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
