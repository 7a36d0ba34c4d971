/*
 * Copies five views from a root view into fields of MonthBigCaseForGraduateExamActivity, and
 * unbind() sets those fields back to null. Each lookup uses findRequiredViewAsType, which fails if
 * the id is absent or the view has a different class, and the error names the field. unbind() may
 * run only once per binding.
 */
package com.telvoto.cloudlibrary.activity.bigcase;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.telvoto.cloudlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MonthBigCaseForGraduateExamActivity_ViewBinding implements Unbinder {
  private MonthBigCaseForGraduateExamActivity target;

  public MonthBigCaseForGraduateExamActivity_ViewBinding(MonthBigCaseForGraduateExamActivity target) {
    // The decor view is the window's top-level view, so it contains every id in the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public MonthBigCaseForGraduateExamActivity_ViewBinding(MonthBigCaseForGraduateExamActivity target,
      View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'xRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.entry_month_nodata, "field 'emptyView'", NodataEmptyLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MonthBigCaseForGraduateExamActivity target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so even a call that fails partway still counts as
    // unbound.
    this.target = null;

    target.xRecyclerView = null;
    target.emptyView = null;
    target.iv_back = null;
    target.tvRealname = null;
    target.refreshLayout = null;
  }
}
