/*
 * Binds five views of a BigcaseUserListActivity by resource id into its fields and releases them
 * in unbind. Construction requires the layout to be in place because each view is required. unbind
 * can run only once per binding.
 */
package com.telvoto.cloudlibrary.activity.bigcase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.telvoto.cloudlibrary.R;

public class BigcaseUserListActivity_ViewBinding implements Unbinder {
  private BigcaseUserListActivity target;

  public BigcaseUserListActivity_ViewBinding(BigcaseUserListActivity target) {
    // The window's decor view serves as the search root for all five lookups.
    this(target, target.getWindow().getDecorView());
  }

  public BigcaseUserListActivity_ViewBinding(BigcaseUserListActivity target, View source) {
    this.target = target;

    target.tvSbuLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_sbu_left_title, "field 'tvSbuLeftTitle'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.lt_nodata1, "field 'emptyView'", NodataEmptyLayout.class);
    // The view under listView must be an XRecyclerView here, not just any RecyclerView, or the
    // typed lookup throws.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'xRecyclerView'", XRecyclerView.class);
    target.mTvTittle = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'mTvTittle'", TextView.class);
    target.arrow_back = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrow_back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BigcaseUserListActivity target = this.target;
    // This guard rejects a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity stops referencing its views.
    target.tvSbuLeftTitle = null;
    target.emptyView = null;
    target.xRecyclerView = null;
    target.mTvTittle = null;
    target.arrow_back = null;
  }
}
