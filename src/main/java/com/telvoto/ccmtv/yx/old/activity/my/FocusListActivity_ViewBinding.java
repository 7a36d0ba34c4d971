/*
 * Looks up the views of a FocusListActivity layout, stores them in the activity's fields and
 * routes back-arrow clicks to onViewClicked. unbind undoes all of this. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any given root.
 * After unbind the activity's view fields are null, and a second unbind throws.
 */
package com.telvoto.ccmtv.yx.old.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.demo.popular.R;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FocusListActivity_ViewBinding implements Unbinder {
  private FocusListActivity target;

  private View arrowBackView;

  public FocusListActivity_ViewBinding(FocusListActivity target) {
    // The decor view is the window's root, so ids anywhere in the content view are found.
    this(target, target.getWindow().getDecorView());
  }

  public FocusListActivity_ViewBinding(final FocusListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.arrow_back, "field 'arrowBack' and method 'onViewClicked'");
    target.arrowBack = Utils.castView(view, R.id.arrow_back, "field 'arrowBack'", LinearLayout.class);
    // Kept so unbind can detach the listener later.
    arrowBackView = view;
    // The debouncing listener suppresses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.activityTitleName = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'activityTitleName'", TextView.class);
    // tvNum and myListview resolve their ids from com.telvoto.ccmtv.yx.R, while the other views use
    // com.demo.popular.R.
    target.tvNum = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.tv_num, "field 'tvNum'", TextView.class);
    target.myListview = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.my_listview, "field 'myListview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", NodataEmptyLayout.class);
  }

  @Override
  public void unbind() {
    FocusListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target marks the bindings as cleared, which is the state the check above detects.
    this.target = null;

    target.arrowBack = null;
    target.activityTitleName = null;
    target.tvNum = null;
    target.myListview = null;
    target.refreshLayout = null;
    target.layoutNodata = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    arrowBackView.setOnClickListener(null);
    arrowBackView = null;
  }
}
