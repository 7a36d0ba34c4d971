/*
 * Binds the views of AdmissionRecordbookDetailsLookActivity into its annotated fields and clears
 * them again on unbind. It binds a plain ViewPager and has no title frame. Like the other binding
 * class, the one-argument constructor searches the window's decor view. Unbind may run once; it
 * nulls the target and the six fields, and any second call throws.
 */
package com.telvoto.cloudlibrary.activity.record_book;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvoto.cloudlibrary.R;

public class AdmissionRecordbookDetailsLookActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which is what lets unbind reject a repeated call.
   */
  private AdmissionRecordbookDetailsLookActivity target;

  @UiThread
  public AdmissionRecordbookDetailsLookActivity_ViewBinding(AdmissionRecordbookDetailsLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdmissionRecordbookDetailsLookActivity_ViewBinding(AdmissionRecordbookDetailsLookActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // class. A layout mismatch surfaces while the activity is starting up.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.recordbook_vp, "field 'mViewPager'", ViewPager.class);
    target.arrow_back = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrow_back'", LinearLayout.class);
    target.btn_previous_step = Utils.findRequiredViewAsType(source, R.id.btn_previous_step, "field 'btn_previous_step'", Button.class);
    target.btn_next_step = Utils.findRequiredViewAsType(source, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
    target.ll_save = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'll_save'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionRecordbookDetailsLookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so once unbinding begins any second call
    // fails the check above.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.arrow_back = null;
    target.btn_previous_step = null;
    target.btn_next_step = null;
    target.ll_save = null;
  }
}
