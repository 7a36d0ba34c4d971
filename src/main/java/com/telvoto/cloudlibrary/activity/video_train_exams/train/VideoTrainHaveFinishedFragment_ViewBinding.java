/*
 * Finds the fragment's three bound views by id in the given root and assigns them to its fields,
 * then clears those fields on unbind. findRequiredViewAsType fails if a view with that id is
 * missing or has a different type.
 */
package com.telvoto.cloudlibrary.activity.video_train_exams.train;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.EmptyView;
import com.telvoto.cloudlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoTrainHaveFinishedFragment_ViewBinding implements Unbinder {
    private VideoTrainHaveFinishedFragment target;

    public VideoTrainHaveFinishedFragment_ViewBinding(VideoTrainHaveFinishedFragment target, View source) {
        this.target = target;

        target.rlNodata1 = Utils.findRequiredViewAsType(source, R.id.mEmptyView, "field 'rlNodata1'", EmptyView.class);
        target.recyclerOnGoing = Utils.findRequiredViewAsType(source, R.id.recycler_on_going, "field 'recyclerOnGoing'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        VideoTrainHaveFinishedFragment target = this.target;
        // target is set to null on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlNodata1 = null;
        target.recyclerOnGoing = null;
        target.refreshLayout = null;
    }
}
