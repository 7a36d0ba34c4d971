/*
 * Binds three views of a Private_letters screen into its fields by resource id when constructed,
 * and nulls them on unbind; only one unbind is allowed.
 */
package com.telvoto.ccmtv.yx.activity.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.EmptyView;
import com.telvoto.ccmtv.yx.R;

public class Private_letters_ViewBinding implements Unbinder {
  private Private_letters target;

  public Private_letters_ViewBinding(Private_letters target) {
    // Using the window's decor view as the source lets the lookups search the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public Private_letters_ViewBinding(Private_letters target, View source) {
    this.target = target;

    // Each required lookup fails at construction if the id is absent or the view has another type.
    target.message_list = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'message_list'", ListView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.mEmptyView, "field 'mEmptyView'", EmptyView.class);
    // This id is taken from a different R class than the other two.
    target.arrow_back = Utils.findRequiredViewAsType(source, com.demo.popular.R.id.arrow_back, "field 'arrow_back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Private_letters target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind hit the exception above.
    this.target = null;

    target.message_list = null;
    target.mEmptyView = null;
    target.arrow_back = null;
  }
}
