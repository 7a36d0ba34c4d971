/*
 * Fills four view fields of a Comment screen by finding each view by id under one root view, and
 * sets them back to null in unbind. The one-argument constructor uses the window's decor view as
 * that root, so the screen's layout must already be set or the lookups fail. Only the first unbind
 * call succeeds; a repeat throws.
 */
package com.telvoto.ccmtv.yx.activity.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.EmptyView;
import com.telvoto.ccmtv.yx.R;

public class Comment_ViewBinding implements Unbinder {
    private Comment target;

    public Comment_ViewBinding(Comment target) {
        this(target, target.getWindow().getDecorView());
    }

    public Comment_ViewBinding(Comment target, View source) {
        this.target = target;

        // Each lookup throws if the view is absent or is not of the given class, and the quoted
        // field name appears in the error message.
        target.activityTitleName = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'activityTitleName'", TextView.class);
        target.message_list = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'message_list'", ListView.class);
        target.comment_nodata = Utils.findRequiredViewAsType(source, 2131299010, "field 'comment_nodata'", EmptyView.class);
        target.arrow_back = Utils.findRequiredViewAsType(source, com.demo.popular.R.id.arrow_back, "field 'arrow_back'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        Comment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityTitleName = null;
        target.message_list = null;
        target.comment_nodata = null;
        target.arrow_back = null;
    }
}
