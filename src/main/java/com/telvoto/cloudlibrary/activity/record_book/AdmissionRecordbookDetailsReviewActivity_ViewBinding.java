/*
 * Links each of the activity's six bound view fields to the view with the matching id, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any given root view.
 */
package com.telvoto.cloudlibrary.activity.record_book;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvoto.cloudlibrary.R;

public class AdmissionRecordbookDetailsReviewActivity_ViewBinding implements Unbinder {
  private AdmissionRecordbookDetailsReviewActivity target;

  public AdmissionRecordbookDetailsReviewActivity_ViewBinding(AdmissionRecordbookDetailsReviewActivity target) {
    // The decor view is the window's top view, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public AdmissionRecordbookDetailsReviewActivity_ViewBinding(AdmissionRecordbookDetailsReviewActivity target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails with an exception naming the field if the id is
    // missing or the view is of another type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.recordbook_vp, "field 'mViewPager'", ViewPager.class);
    target.arrow_back = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrow_back'", LinearLayout.class);
    target.btn_previous_step = Utils.findRequiredViewAsType(source, R.id.btn_previous_step, "field 'btn_previous_step'", Button.class);
    target.btn_next_step = Utils.findRequiredViewAsType(source, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
    target.ll_save = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'll_save'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdmissionRecordbookDetailsReviewActivity target = this.target;
    // Clearing target first means a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.arrow_back = null;
    target.btn_previous_step = null;
    target.btn_next_step = null;
    target.ll_save = null;
  }
}
