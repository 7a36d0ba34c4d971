/*
 * Fills the six TextView fields of a MyFocusDataFragment from views found by id under a source
 * view, then nulls them on unbind. Unbind works only once, because it drops the held target and a
 * second call throws.
 */
package com.telvoto.ccmtv.yx.activity.workmate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.ccmtv.yx.R;

public class MyFocusDataFragment_ViewBinding implements Unbinder {
  private MyFocusDataFragment target;

  public MyFocusDataFragment_ViewBinding(MyFocusDataFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view is not
    // a TextView.
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    // This id comes from the cloudlibrary R class, not this module's.
    target.tvType = Utils.findRequiredViewAsType(source, com.telvoto.cloudlibrary.R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvZhiName = Utils.findRequiredViewAsType(source, R.id.tv_zhi_name, "field 'tvZhiName'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvKeShi = Utils.findRequiredViewAsType(source, R.id.tv_ke_shi, "field 'tvKeShi'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFocusDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNickname = null;
    target.tvGender = null;
    target.tvType = null;
    target.tvZhiName = null;
    target.tvHospitalName = null;
    target.tvKeShi = null;
  }
}
