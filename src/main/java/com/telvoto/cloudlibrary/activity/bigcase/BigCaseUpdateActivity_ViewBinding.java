/*
 * Fills thirteen view fields of a BigCaseUpdateActivity from its layout by resource id, and sets
 * them all back to null in unbind. It must be constructed after the layout is inflated, because
 * every lookup is required and throws on a missing or mistyped view. The target field is set only
 * between construction and unbind, and unbind uses it as a guard so it works once.
 */
package com.telvoto.cloudlibrary.activity.bigcase;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.gridview.MyGridView;
import com.telvoto.baselibrary.widget.textview.MyEditText;
import com.telvoto.cloudlibrary.R;

public class BigCaseUpdateActivity_ViewBinding implements Unbinder {
  /**
   * This field is non-null only from construction until unbind, and null afterwards marks the
   * binding as cleared.
   */
  private BigCaseUpdateActivity target;

  /**
   * This constructor uses the window's decor view as the root, so it covers the whole activity
   * layout.
   */
  public BigCaseUpdateActivity_ViewBinding(BigCaseUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BigCaseUpdateActivity_ViewBinding(BigCaseUpdateActivity target, View source) {
    this.target = target;

    // The lookups are independent. If a later one throws, fields assigned earlier in this
    // constructor stay set on the activity.
    target.mEditBigcaseName = Utils.findRequiredViewAsType(source, R.id.edit_bigcase_name, "field 'mEditBigcaseName'", EditText.class);
    // The photo field is taken from the Feedback id and must be a MyGridView or subclass, or the
    // type check throws.
    target.photo = Utils.findRequiredViewAsType(source, R.id.Feedback, "field 'photo'", MyGridView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    // etDescribe requires a MyEditText specifically, whereas mEditBigcaseName above accepts any
    // EditText.
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", MyEditText.class);
    target.rlText = Utils.findRequiredViewAsType(source, R.id.rl_text, "field 'rlText'", RelativeLayout.class);
    target.llAddImg = Utils.findRequiredViewAsType(source, R.id.ll_add_img, "field 'llAddImg'", LinearLayout.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.tv_value_form = Utils.findRequiredViewAsType(source, R.id.tv_value_form, "field 'tv_value_form'", TextView.class);
    target.ll_row_down = Utils.findRequiredViewAsType(source, R.id.ll_row_down, "field 'll_row_down'", LinearLayout.class);
    target.tv_exit_reason = Utils.findRequiredViewAsType(source, R.id.tv_exit_reason, "field 'tv_exit_reason'", TextView.class);
    target.ll_exit_reason = Utils.findRequiredViewAsType(source, R.id.ll_exit_reason, "field 'll_exit_reason'", LinearLayout.class);
    target.arrow_back = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrow_back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BigCaseUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat call hit the guard above.
    this.target = null;

    // There is one null assignment per lookup in the constructor. A field added there needs a
    // matching line here, or the activity keeps holding that view.
    target.mEditBigcaseName = null;
    target.photo = null;
    target.mTvSubmit = null;
    target.tvDescribe = null;
    target.etDescribe = null;
    target.rlText = null;
    target.llAddImg = null;
    target.ll_layout = null;
    target.tv_value_form = null;
    target.ll_row_down = null;
    target.tv_exit_reason = null;
    target.ll_exit_reason = null;
    target.arrow_back = null;
  }
}
