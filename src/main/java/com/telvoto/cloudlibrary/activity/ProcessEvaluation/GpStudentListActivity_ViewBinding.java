/*
 * Looks up each bound view of GpStudentListActivity by id, casts it to its field's type and stores
 * it on the activity. unbind clears all of these fields again. The one-argument constructor
 * searches the window's decor view, and unbind may run once: the target is then null and a second
 * call throws.
 */
package com.telvoto.cloudlibrary.activity.ProcessEvaluation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.telvoto.cloudlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GpStudentListActivity_ViewBinding implements Unbinder {
  private GpStudentListActivity target;

  public GpStudentListActivity_ViewBinding(GpStudentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GpStudentListActivity_ViewBinding(GpStudentListActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type, and the quoted field
    // name goes into that error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'tv_title'", TextView.class);
    target. tv_submit= Utils.findRequiredViewAsType(source, R.id.submit, "field 'tv_submit'", TextView.class);
    target.ll_content_cell = Utils.findRequiredViewAsType(source, R.id.ll_content_cell, "field 'll_content_cell'", LinearLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmptyLayout'", NodataEmptyLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GpStudentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding.
    target.tv_title = null;
    target. tv_submit= null;
    target.ll_content_cell = null;
    target.mEmptyLayout = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

  }
}
