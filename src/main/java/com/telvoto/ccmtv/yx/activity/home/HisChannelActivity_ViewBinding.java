/*
 * Wires HisChannelActivity's view fields to views found under the source view and sends clicks on
 * arrow_back and ll_is_hide through DebouncingOnClickListener into onViewClicked; unbind undoes
 * both. Views are looked up by id, so the activity's content layout must already be in place when
 * a constructor runs.
 */
package com.telvoto.ccmtv.yx.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.demo.popular.R;
import com.donkingliang.labels.LabelsView;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HisChannelActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private HisChannelActivity target;

  /**
   * view7f09017e and view7f0909ec keep the two clickable views so unbind can detach their
   * listeners after the activity fields are cleared.
   */
  private View view7f09017e;

  private View view7f0909ec;

  @UiThread
  public HisChannelActivity_ViewBinding(HisChannelActivity target) {
    // Uses the window's decor view as the search root, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HisChannelActivity_ViewBinding(final HisChannelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method in the message;
    // castView then checks the type, while findRequiredViewAsType below does both steps for views
    // that need no listener.
    view = Utils.findRequiredView(source, R.id.arrow_back, "field 'arrowBack' and method 'onViewClicked'");
    target.arrowBack = Utils.castView(view, R.id.arrow_back, "field 'arrowBack'", LinearLayout.class);
    view7f09017e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.activityTitleName = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.activity_title_name, "field 'activityTitleName'", TextView.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.et_keyword, "field 'etKeyword'", EditText.class);
    target.labels = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.labels, "field 'labels'", LabelsView.class);
    target.labelsKeshi = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.labels_keshi, "field 'labelsKeshi'", LabelsView.class);
    target.hisChannelList = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.his_channel_list, "field 'hisChannelList'", RecyclerView.class);
    target.ivIsHide = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.iv_is_hide, "field 'ivIsHide'", ImageView.class);
    target.rlNodata1 = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.rl_nodata1, "field 'rlNodata1'", NodataEmptyLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, com.telvoto.ccmtv.yx.R.id.ll_is_hide, "field 'llIsHide' and method 'onViewClicked'");
    target.llIsHide = Utils.castView(view, com.telvoto.ccmtv.yx.R.id.ll_is_hide, "field 'llIsHide'", LinearLayout.class);
    view7f0909ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HisChannelActivity target = this.target;
    // Calling unbind a second time throws here instead of failing on the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowBack = null;
    target.activityTitleName = null;
    target.etKeyword = null;
    target.labels = null;
    target.labelsKeshi = null;
    target.hisChannelList = null;
    target.ivIsHide = null;
    target.rlNodata1 = null;
    target.refreshLayout = null;
    target.llIsHide = null;

    // Listeners are cleared so the views no longer hold a reference back to target.
    view7f09017e.setOnClickListener(null);
    view7f09017e = null;
    view7f0909ec.setOnClickListener(null);
    view7f0909ec = null;
  }
}
