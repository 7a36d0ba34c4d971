/*
 * Finds the refresh layout, list, title text and back button of a VIP_message activity by id and
 * assigns them to its fields, starting from the decor view unless a root view is passed. Unbind
 * nulls those same four fields and may run only once.
 */
package com.telvoto.ccmtv.yx.activity.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.ccmtv.yx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VIP_message_ViewBinding implements Unbinder {
  private VIP_message target;

  public VIP_message_ViewBinding(VIP_message target) {
    this(target, target.getWindow().getDecorView());
  }

  public VIP_message_ViewBinding(VIP_message target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.message_list = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'message_list'", ListView.class);
    target.activity_title_name = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'activity_title_name'", TextView.class);
    // The back button's id is taken from the com.demo.popular R class, so the bound layout must
    // include a view carrying that id.
    target.arrow_back = Utils.findRequiredViewAsType(source, com.demo.popular.R.id.arrow_back, "field 'arrow_back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VIP_message target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing fields means a repeated unbind throws.
    this.target = null;

    target.refreshLayout = null;
    target.message_list = null;
    target.activity_title_name = null;
    target.arrow_back = null;
  }
}
