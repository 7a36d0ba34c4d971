/*
 * ButterKnife binding that assigns the fragment's five view fields by looking up their ids in the
 * inflated layout. The constructor, reached through ButterKnife.bind, fails with an exception
 * naming the field if a view is missing or has the wrong type. unbind sets the same fields back to
 * null and may run only once.
 */
package com.telvoto.ccmtv.yx.old.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.ccmtv.yx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommonProblemsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private CommonProblemsFragment target;

    @UiThread
    public CommonProblemsFragment_ViewBinding(CommonProblemsFragment target, View source) {
        this.target = target;

        // Each lookup casts the found view to its field's type, and the text names the field in
        // any error.
        target.myRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_recyclerview, "field 'myRecyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
        target.rlCommentLayout = Utils.findRequiredViewAsType(source, R.id.rl_comment_layout, "field 'rlCommentLayout'", RelativeLayout.class);
        target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'tvNoComment'", TextView.class);
    }

    @Override
    public void unbind() {
        CommonProblemsFragment target = this.target;
        if (target == null) {
            // Calling unbind again after the bindings are cleared throws this exception.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared first so a failure below still counts as unbound.
        this.target = null;

        target.myRecyclerview = null;
        target.refreshLayout = null;
        target.llComment = null;
        target.rlCommentLayout = null;
        target.tvNoComment = null;
    }
}
