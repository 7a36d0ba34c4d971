/*
 * Binds the three view fields of TeachDetailsFragment to views found by id in the inflated layout
 * and clears them again on unbind. findRequiredViewAsType fails when a view is missing or has
 * another type, so these ids and classes must match the layout and the fragment's field
 * declarations.
 */
package com.telvoto.cloudlibrary.activity.teachtrain;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.cloudlibrary.R;

public class TeachDetailsFragment_ViewBinding implements Unbinder {
  private TeachDetailsFragment target;

  public TeachDetailsFragment_ViewBinding(TeachDetailsFragment target, View source) {
    this.target = target;

    target.task_detail_recycler = Utils.findRequiredViewAsType(source, R.id.task_detail_recycler, "field 'task_detail_recycler'", RecyclerView.class);
    target.task_detail_description = Utils.findRequiredViewAsType(source, R.id.task_detail_description, "field 'task_detail_description'", TextView.class);
    target.task_title = Utils.findRequiredViewAsType(source, R.id.task_title, "field 'task_title'", TextView.class);
  }

  @Override
  public void unbind() {
    TeachDetailsFragment target = this.target;
    // unbind works only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.task_detail_recycler = null;
    target.task_detail_description = null;
    target.task_title = null;
  }
}
