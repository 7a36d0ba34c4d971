/*
 * Connects the eight view fields of CommentsFragment to views in the inflated layout and clears
 * them on release. The constructor looks each one up by id with a type check, and unbind nulls the
 * same fields, allowing a single release per instance.
 */
package com.telvoto.cloudlibrary.activity.record_book.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.cloudlibrary.R;

public class CommentsFragment_ViewBinding implements Unbinder {
  private CommentsFragment target;

  public CommentsFragment_ViewBinding(CommentsFragment target, View source) {
    this.target = target;

    target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.mLlMake = Utils.findRequiredViewAsType(source, R.id.ll_make, "field 'mLlMake'", LinearLayout.class);
    // The tab labels use ids that differ from their field names, such as tv_base_bg for tv_ryjl.
    // The layout must contain every id, or the lookup throws.
    target.tv_ryjl = Utils.findRequiredViewAsType(source, R.id.tv_base_bg, "field 'tv_ryjl'", TextView.class);
    target.tv_tgjc = Utils.findRequiredViewAsType(source, R.id.tv_cases, "field 'tv_tgjc'", TextView.class);
    target.tv_blfx = Utils.findRequiredViewAsType(source, R.id.tv_many_diagnosis, "field 'tv_blfx'", TextView.class);
    target.tv_other = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tv_other'", TextView.class);
    target.tv_pingyu = Utils.findRequiredViewAsType(source, R.id.tv_pingyu, "field 'tv_pingyu'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentsFragment target = this.target;
    // Throws on a second call because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_teacher_name = null;
    target.et_content = null;
    target.mLlMake = null;
    target.tv_ryjl = null;
    target.tv_tgjc = null;
    target.tv_blfx = null;
    target.tv_other = null;
    target.tv_pingyu = null;
  }
}
