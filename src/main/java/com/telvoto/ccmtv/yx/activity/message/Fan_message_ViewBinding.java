/*
 * Binds the refresh layout, list, empty view and back button of a Fan_message screen to its fields
 * by looking each one up by id under one root view, and releases them in unbind. When only the
 * screen is given, the root is its window's decor view, so its layout must already be set. Unbind
 * clears its own reference before the fields, so a second call hits the null check and throws.
 */
package com.telvoto.ccmtv.yx.activity.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.EmptyView;
import com.telvoto.ccmtv.yx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Fan_message_ViewBinding implements Unbinder {
    private Fan_message target;

    public Fan_message_ViewBinding(Fan_message target) {
        this(target, target.getWindow().getDecorView());
    }

    public Fan_message_ViewBinding(Fan_message target, View source) {
        this.target = target;

        // A missing or wrongly typed view throws here, so once construction finishes none of the
        // four fields is null.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.message_list = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'message_list'", ListView.class);
        target.fan_nodata = Utils.findRequiredViewAsType(source, 2131299010, "field 'fan_nodata'", EmptyView.class);
        target.arrow_back = Utils.findRequiredViewAsType(source, com.demo.popular.R.id.arrow_back, "field 'arrow_back'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        Fan_message target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.message_list = null;
        target.fan_nodata = null;
        target.arrow_back = null;
    }
}
