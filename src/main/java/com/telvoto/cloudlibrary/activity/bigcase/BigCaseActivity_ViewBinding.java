/*
 * Looks up five views in a BigCaseActivity's layout by resource id and stores them in the
 * activity's fields, then sets those fields back to null in unbind. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any root the caller passes.
 * Each binding object can be unbound once.
 */
package com.telvoto.cloudlibrary.activity.bigcase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.telvoto.cloudlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BigCaseActivity_ViewBinding implements Unbinder {
  private BigCaseActivity target;

  /**
   * The decor view is the search root, so the activity's content view must already be set, or
   * every required lookup below fails.
   */
  public BigCaseActivity_ViewBinding(BigCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BigCaseActivity_ViewBinding(BigCaseActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent
    // under source or the view found is not of the given class.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'xRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.entry_month_nodata, "field 'emptyView'", NodataEmptyLayout.class);
    target.activityTitleName = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'activityTitleName'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.arrow_back = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrow_back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BigCaseActivity target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the bound views once the binding is
    // released.
    target.xRecyclerView = null;
    target.emptyView = null;
    target.activityTitleName = null;
    target.refreshLayout = null;
    target.arrow_back = null;
  }
}
