/*
 * Binds the three views of VideoTrainOngoingFragment by id from the inflated layout into its
 * fields, and nulls them again on unbind. findRequiredViewAsType throws if an id is missing or has
 * the wrong type.
 */
package com.telvoto.cloudlibrary.activity.video_train_exams.train;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.EmptyView;
import com.telvoto.cloudlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoTrainOngoingFragment_ViewBinding implements Unbinder{
  private VideoTrainOngoingFragment target;

  public VideoTrainOngoingFragment_ViewBinding(VideoTrainOngoingFragment target, View source) {
    this.target = target;

    target.rlNodata1 = Utils.findRequiredViewAsType(source, R.id.mEmptyView, "field 'rlNodata1'", EmptyView.class);
    target.recyclerOnGoing = Utils.findRequiredViewAsType(source, R.id.recycler_on_going, "field 'recyclerOnGoing'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VideoTrainOngoingFragment target = this.target;
    // unbind may run only once: target is nulled next, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNodata1 = null;
    target.recyclerOnGoing = null;
    target.refreshLayout = null;
  }
}
