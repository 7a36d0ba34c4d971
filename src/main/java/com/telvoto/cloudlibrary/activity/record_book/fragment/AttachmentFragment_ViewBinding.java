/*
 * Binds AttachmentFragment's four view fields from the inflated layout by id and expected type,
 * and unbind sets them back to null; calling unbind a second time throws IllegalStateException.
 */
package com.telvoto.cloudlibrary.activity.record_book.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.cloudlibrary.R;

public class AttachmentFragment_ViewBinding implements Unbinder {
  private AttachmentFragment target;

  @UiThread
  public AttachmentFragment_ViewBinding(AttachmentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type, and
    // its message names the field.
    target.ll_history_information_content = Utils.findRequiredViewAsType(source, R.id.ll_history_information_content, "field 'll_history_information_content'", LinearLayout.class);
    target.rl_add_attachment = Utils.findRequiredViewAsType(source, R.id.rl_add_attachment, "field 'rl_add_attachment'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind call fails the null check above.
    this.target = null;

    target.ll_history_information_content = null;
    target.rl_add_attachment = null;
    target.mRecyclerView = null;
    target.et_content = null;
  }
}
