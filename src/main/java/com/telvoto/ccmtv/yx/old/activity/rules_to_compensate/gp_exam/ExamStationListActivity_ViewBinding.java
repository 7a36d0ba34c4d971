/*
 * Connects the fields of an ExamStationListActivity to their views: the constructor looks up four
 * views by resource id under a root view and stores each in the activity's fields. unbind later
 * releases them. Each lookup uses butterknife's required-view helper, which fails if a view is
 * missing or has a different type.
 */
package com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.demo.popular.R;
import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;

public class ExamStationListActivity_ViewBinding implements Unbinder {
  private ExamStationListActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the lookups fail.
   */
  public ExamStationListActivity_ViewBinding(ExamStationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamStationListActivity_ViewBinding(ExamStationListActivity target, View source) {
    this.target = target;

    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", NodataEmptyLayout.class);
    target.arrowBack = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrowBack'", LinearLayout.class);
    target.activityTitleName = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'activityTitleName'", TextView.class);
    // This id comes from the app's own R class, while the other three come from
    // com.demo.popular.R, so the layout must hold ids from both.
    target.stationRecyclerview = Utils.findRequiredViewAsType(source, com.telvoto.ccmtv.yx.R.id.station_recyclerview, "field 'stationRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExamStationListActivity target = this.target;
    // A second call to unbind fails here because target is cleared just below, before the fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNodata = null;
    target.arrowBack = null;
    target.activityTitleName = null;
    target.stationRecyclerview = null;
  }
}
