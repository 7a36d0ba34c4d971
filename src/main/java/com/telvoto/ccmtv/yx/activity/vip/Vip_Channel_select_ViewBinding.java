/*
 * Binds a Vip_Channel_select screen's four grid views and back button to its fields by id, and
 * nulls them on unbind. All lookups happen at construction, and unbind may run only once.
 */
package com.telvoto.ccmtv.yx.activity.vip;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.gridview.MyGridView;
import com.telvoto.ccmtv.yx.R;

public class Vip_Channel_select_ViewBinding implements Unbinder {
  private Vip_Channel_select target;

  public Vip_Channel_select_ViewBinding(Vip_Channel_select target) {
    this(target, target.getWindow().getDecorView());
  }

  public Vip_Channel_select_ViewBinding(Vip_Channel_select target, View source) {
    this.target = target;

    target.videos = Utils.findRequiredViewAsType(source, R.id.videos, "field 'videos'", MyGridView.class);
    target.videos2 = Utils.findRequiredViewAsType(source, R.id.videos2, "field 'videos2'", MyGridView.class);
    target.videos3 = Utils.findRequiredViewAsType(source, R.id.videos3, "field 'videos3'", MyGridView.class);
    target.videos4 = Utils.findRequiredViewAsType(source, R.id.videos4, "field 'videos4'", MyGridView.class);
    // The back button's id comes from the com.demo.popular resource class, not this app's R, so
    // that id must be present in the inflated layout.
    target.arrow_back = Utils.findRequiredViewAsType(source, com.demo.popular.R.id.arrow_back, "field 'arrow_back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Vip_Channel_select target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.videos = null;
    target.videos2 = null;
    target.videos3 = null;
    target.videos4 = null;
    target.arrow_back = null;
  }
}
