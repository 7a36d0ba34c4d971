/*
 * Looks up the list, message edit field, title label and back arrow of a New_message activity in a
 * view tree and stores them in its fields. On unbind it nulls those same four fields so the
 * binding holds no views afterwards.
 */
package com.telvoto.ccmtv.yx.activity.message;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.ccmtv.yx.R;

public class New_message_ViewBinding implements Unbinder {
  private New_message target;

  public New_message_ViewBinding(New_message target) {
    this(target, target.getWindow().getDecorView());
  }

  public New_message_ViewBinding(New_message target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted field name goes into the error message.
    target.message_list = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'message_list'", ListView.class);
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.new_edit_message, "field 'editText1'", EditText.class);
    target.activity_title_name = Utils.findRequiredViewAsType(source, R.id.new_message_activity_title, "field 'activity_title_name'", TextView.class);
    // The back arrow's id is taken from com.demo.popular.R, while the other three ids come from
    // this package's R.
    target.arrow_back = Utils.findRequiredViewAsType(source, com.demo.popular.R.id.arrow_back, "field 'arrow_back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    New_message target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind throw instead of repeating
    // the work.
    this.target = null;

    target.message_list = null;
    target.editText1 = null;
    target.activity_title_name = null;
    target.arrow_back = null;
  }
}
