/*
 * Binds the input screen's back button, title text, confirm button and edit box from a root view
 * into the activity's fields, and clears them on unbind. Without an explicit root, the activity
 * window's decor view is searched.
 */
package com.telvoto.cloudlibrary.activity.record_book;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.cloudlibrary.R;

public class RecordbookCommonInputActivity_ViewBinding implements Unbinder {
  private RecordbookCommonInputActivity target;

  public RecordbookCommonInputActivity_ViewBinding(RecordbookCommonInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordbookCommonInputActivity_ViewBinding(RecordbookCommonInputActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes these lookups throw, naming the field in the
    // message.
    target.arrow_back = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrow_back'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'tv_title'", TextView.class);
    target.ll_confirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'll_confirm'", LinearLayout.class);
    target.et_edit = Utils.findRequiredViewAsType(source, R.id.et_edit, "field 'et_edit'", EditText.class);
  }

  @Override
  public void unbind() {
    RecordbookCommonInputActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrow_back = null;
    target.tv_title = null;
    target.ll_confirm = null;
    target.et_edit = null;
  }
}
