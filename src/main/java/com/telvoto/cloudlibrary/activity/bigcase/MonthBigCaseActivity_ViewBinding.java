/*
 * Wires the views of MonthBigCaseActivity to its fields and clears them again, acting as
 * ButterKnife's Unbinder. The constructor finds each view by id under the source view and casts it
 * to the field's type. unbind then nulls the same six fields and can succeed only once.
 */
package com.telvoto.cloudlibrary.activity.bigcase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.telvoto.cloudlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MonthBigCaseActivity_ViewBinding implements Unbinder {
  private MonthBigCaseActivity target;

  /**
   * Used when the activity itself is the root. Lookups run against the window's decor view, so the
   * activity's layout must already be set or the required views are not found.
   */
  public MonthBigCaseActivity_ViewBinding(MonthBigCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MonthBigCaseActivity_ViewBinding(MonthBigCaseActivity target, View source) {
    this.target = target;

    target.mTvAddBigcase = Utils.findRequiredViewAsType(source, R.id.tv_add_bigcase, "field 'mTvAddBigcase'", TextView.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'xRecyclerView'", SwipeRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.entry_month_nodata, "field 'emptyView'", NodataEmptyLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MonthBigCaseActivity target = this.target;
    // A second unbind, or one made after the target was already cleared, fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAddBigcase = null;
    target.xRecyclerView = null;
    target.emptyView = null;
    target.ll_back = null;
    target.tvRealname = null;
    target.refreshLayout = null;
  }
}
