/*
 * Connects AlreadyBuyActivity's annotated fields to views found under a root view, which is the
 * window's decor view by default, and routes clicks on arrow_back and ll_screening to
 * onViewClicked. unbind clears every field and both listeners, and it may run only once.
 */
package com.telvoto.ccmtv.yx.activity.already_buy;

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

public class AlreadyBuyActivity_ViewBinding implements Unbinder {
  private AlreadyBuyActivity target;

  /**
   * Kept so unbind can remove the click listener from the arrow_back view.
   */
  private View view7f09017e;

  /**
   * Kept so unbind can remove the click listener from the ll_screening view.
   */
  private View view7f090a47;

  public AlreadyBuyActivity_ViewBinding(AlreadyBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlreadyBuyActivity_ViewBinding(final AlreadyBuyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source, and the quoted text names the
    // field in the error.
    view = Utils.findRequiredView(source, R.id.arrow_back, "field 'arrowBack' and method 'onViewClicked'");
    target.arrowBack = Utils.castView(view, R.id.arrow_back, "field 'arrowBack'", LinearLayout.class);
    view7f09017e = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityTitleName = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'activityTitleName'", TextView.class);
    view = Utils.findRequiredView(source, com.telvoto.ccmtv.yx.R.id.ll_screening, "field 'llScreening' and method 'onViewClicked'");
    target.llScreening = Utils.castView(view, com.telvoto.ccmtv.yx.R.id.ll_screening, "field 'llScreening'", LinearLayout.class);
    view7f090a47 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etKeyword = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.et_keyword, "field 'etKeyword'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.demo.common.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", NodataEmptyLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llAtView = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.ll_at_view, "field 'llAtView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AlreadyBuyActivity target = this.target;
    // Clearing target makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowBack = null;
    target.activityTitleName = null;
    target.llScreening = null;
    target.etKeyword = null;
    target.recyclerView = null;
    target.layoutNodata = null;
    target.refreshLayout = null;
    target.llAtView = null;

    // Listeners are removed so the views stop calling into the activity after unbinding.
    view7f09017e.setOnClickListener(null);
    view7f09017e = null;
    view7f090a47.setOnClickListener(null);
    view7f090a47 = null;
  }
}
