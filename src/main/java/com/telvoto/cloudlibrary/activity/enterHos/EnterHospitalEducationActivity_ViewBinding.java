/*
 * Copies seven views from a root view into fields of EnterHospitalEducationActivity and connects
 * the back row to onViewClicked. unbind() undoes both. arrowBackView keeps the clickable view
 * after the target is released, so unbind() can still remove the listener. Each required lookup
 * throws if the id is absent or the view has the wrong class.
 */
package com.telvoto.cloudlibrary.activity.enterHos;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.telvoto.cloudlibrary.R;

public class EnterHospitalEducationActivity_ViewBinding implements Unbinder {
  private EnterHospitalEducationActivity target;

  private View arrowBackView;

  public EnterHospitalEducationActivity_ViewBinding(EnterHospitalEducationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterHospitalEducationActivity_ViewBinding(final EnterHospitalEducationActivity target,
      View source) {
    this.target = target;

    target.idIvActivityTitle8 = Utils.findRequiredViewAsType(source, R.id.id_iv_activity_title_8, "field 'idIvActivityTitle8'", ImageView.class);
    // One lookup serves both the field and the click handler, so the error text names both.
    View view = Utils.findRequiredView(source, R.id.arrow_back, "field 'arrowBack' and method 'onViewClicked'");
    // castView checks that the view found is a LinearLayout before the field is assigned.
    target.arrowBack = Utils.castView(view, R.id.arrow_back, "field 'arrowBack'", LinearLayout.class);
    arrowBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // which keeps a double tap from calling finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.activityTitleName = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'activityTitleName'", TextView.class);
    target.idIvActivityTitle8Right = Utils.findRequiredViewAsType(source, R.id.id_iv_activity_title_8_right, "field 'idIvActivityTitle8Right'", ImageView.class);
    target.idLlActivityTitle8 = Utils.findRequiredViewAsType(source, R.id.id_ll_activity_title_8, "field 'idLlActivityTitle8'", LinearLayout.class);
    target.ltNodata1 = Utils.findRequiredViewAsType(source, R.id.lt_nodata1, "field 'ltNodata1'", NodataEmptyLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EnterHospitalEducationActivity target = this.target;
    // A second unbind() throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idIvActivityTitle8 = null;
    target.arrowBack = null;
    target.activityTitleName = null;
    target.idIvActivityTitle8Right = null;
    target.idLlActivityTitle8 = null;
    target.ltNodata1 = null;
    target.listView = null;

    // The anonymous listener holds the activity. Removing it from the stored view lets the
    // activity be released after unbind.
    arrowBackView.setOnClickListener(null);
    arrowBackView = null;
  }
}
