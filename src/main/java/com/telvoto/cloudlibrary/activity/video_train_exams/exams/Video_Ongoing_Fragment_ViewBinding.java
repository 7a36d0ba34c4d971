/*
 * Butter Knife binding for Video_Ongoing_Fragment: the constructor finds the list, empty view and
 * refresh layout under the root view and assigns them to the fragment, and unbind clears them.
 */
package com.telvoto.cloudlibrary.activity.video_train_exams.exams;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.EmptyView;
import com.telvoto.cloudlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Video_Ongoing_Fragment_ViewBinding implements Unbinder {
  private Video_Ongoing_Fragment target;

  public Video_Ongoing_Fragment_ViewBinding(Video_Ongoing_Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view's type differs. The quoted
    // field name appears in that error.
    target.recyclerOnGoing = Utils.findRequiredViewAsType(source, R.id.recycler_on_going, "field 'recyclerOnGoing'", RecyclerView.class);
    target.rlNodata1 = Utils.findRequiredViewAsType(source, R.id.mEmptyView, "field 'rlNodata1'", EmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Video_Ongoing_Fragment target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOnGoing = null;
    target.rlNodata1 = null;
    target.refreshLayout = null;
  }
}
