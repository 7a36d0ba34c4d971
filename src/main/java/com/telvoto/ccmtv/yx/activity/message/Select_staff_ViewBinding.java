/*
 * Looks up the views of a Select_staff activity by resource id and stores them in its fields, then
 * sets those fields back to null on unbind. The one-argument constructor searches from the
 * window's decor view, and the two-argument form searches from any given root view. Unbind works
 * once per binding.
 */
package com.telvoto.ccmtv.yx.activity.message;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.listview.MyListView;
import com.telvoto.ccmtv.yx.R;

public class Select_staff_ViewBinding implements Unbinder {
  private Select_staff target;

  public Select_staff_ViewBinding(Select_staff target) {
    this(target, target.getWindow().getDecorView());
  }

  public Select_staff_ViewBinding(Select_staff target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another class, and the
    // quoted text names the field in that error.
    target.select_staff_list_m = Utils.findRequiredViewAsType(source, R.id.select_staff_list_m, "field 'select_staff_list_m'", MyListView.class);
    target.select_staff_list_x = Utils.findRequiredViewAsType(source, R.id.select_staff_list_x, "field 'select_staff_list_x'", MyListView.class);
    target.m_text = Utils.findRequiredViewAsType(source, R.id.m_text, "field 'm_text'", TextView.class);
    target.m_down = Utils.findRequiredViewAsType(source, R.id.m_down, "field 'm_down'", TextView.class);
    target.x_text = Utils.findRequiredViewAsType(source, R.id.x_text, "field 'x_text'", TextView.class);
    target.x_down = Utils.findRequiredViewAsType(source, R.id.x_down, "field 'x_down'", TextView.class);
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
    // This id comes from the com.demo.popular R class, not the app's own, so the layout must
    // contain that library view.
    target.arrow_back = Utils.findRequiredViewAsType(source, com.demo.popular.R.id.arrow_back, "field 'arrow_back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Select_staff target = this.target;
    // Clearing target first makes any second unbind hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select_staff_list_m = null;
    target.select_staff_list_x = null;
    target.m_text = null;
    target.m_down = null;
    target.x_text = null;
    target.x_down = null;
    target.editText1 = null;
    target.arrow_back = null;
  }
}
