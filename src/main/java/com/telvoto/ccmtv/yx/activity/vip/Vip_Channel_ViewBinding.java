/*
 * Finds the views of a Vip_Channel screen by id and writes them into its fields, then nulls those
 * fields on unbind. All lookups run in the constructor, so the target's layout must already be in
 * place.
 */
package com.telvoto.ccmtv.yx.activity.vip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.EmptyView;
import com.telvoto.baselibrary.widget.gridview.MyGridView;
import com.telvoto.ccmtv.yx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Vip_Channel_ViewBinding implements Unbinder {
  private Vip_Channel target;

  public Vip_Channel_ViewBinding(Vip_Channel target) {
    // The window's decor view is the search root, so ids are found anywhere in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public Vip_Channel_ViewBinding(Vip_Channel target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given class; the quoted text names the
    // field in that error.
    target.videos = Utils.findRequiredViewAsType(source, R.id.videos, "field 'videos'", MyGridView.class);
    target.channel_data = Utils.findRequiredViewAsType(source, R.id.ll_vip_channel_data, "field 'channel_data'", ScrollView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyView'", EmptyView.class);
    target.activity_title_name = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'activity_title_name'", TextView.class);
    target.arrow_back = Utils.findRequiredViewAsType(source, com.demo.popular.R.id.arrow_back, "field 'arrow_back'", LinearLayout.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Vip_Channel target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videos = null;
    target.channel_data = null;
    target.mEmptyView = null;
    target.activity_title_name = null;
    target.arrow_back = null;
    target.refresh_layout = null;
  }
}
