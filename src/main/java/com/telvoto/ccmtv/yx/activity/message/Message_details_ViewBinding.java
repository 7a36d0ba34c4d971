/*
 * Binds the arrow_back LinearLayout of a Message_details activity from a view tree into its field,
 * then clears that field on unbind; each instance can be unbound once.
 */
package com.telvoto.ccmtv.yx.activity.message;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.demo.popular.R;

public class Message_details_ViewBinding implements Unbinder {
  private Message_details target;

  public Message_details_ViewBinding(Message_details target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public Message_details_ViewBinding(Message_details target, View source) {
    this.target = target;

    target.arrow_back = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrow_back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Message_details target = this.target;
    // A second unbind call ends here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrow_back = null;
  }
}
