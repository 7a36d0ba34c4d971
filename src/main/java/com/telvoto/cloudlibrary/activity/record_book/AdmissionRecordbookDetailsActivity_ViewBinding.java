/*
 * Binds the views of AdmissionRecordbookDetailsActivity into its fields and clears them again on
 * unbind. The one-argument constructor searches under the window's decor view, so it needs the
 * activity's content view to be set already. The two-argument form searches any given root. The
 * first unbind nulls every bound field and the stored target, and any later call throws.
 */
package com.telvoto.cloudlibrary.activity.record_book;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvoto.baselibrary.widget.viewpager.NoScrollViewPager;
import com.telvoto.cloudlibrary.R;

public class AdmissionRecordbookDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled. It becomes null after unbind, which is how a
   * second unbind is detected.
   */
  private AdmissionRecordbookDetailsActivity target;

  @UiThread
  public AdmissionRecordbookDetailsActivity_ViewBinding(AdmissionRecordbookDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdmissionRecordbookDetailsActivity_ViewBinding(AdmissionRecordbookDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view is
    // not of the requested class. A layout that drops or retypes one of these views therefore
    // fails here instead of leaving a null field.
    target.fl_title = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'fl_title'", FrameLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.recordbook_vp, "field 'mViewPager'", NoScrollViewPager.class);
    target.arrow_back = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrow_back'", LinearLayout.class);
    target.btn_previous_step = Utils.findRequiredViewAsType(source, R.id.btn_previous_step, "field 'btn_previous_step'", Button.class);
    target.btn_next_step = Utils.findRequiredViewAsType(source, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
    target.ll_save = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'll_save'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionRecordbookDetailsActivity target = this.target;
    // The target is copied to a local and the field cleared before the views are nulled, so the
    // check above is reliable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_title = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.arrow_back = null;
    target.btn_previous_step = null;
    target.btn_next_step = null;
    target.ll_save = null;
  }
}
