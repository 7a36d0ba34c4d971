/*
 * Binds the RecyclerView field of TeachVideoListFragment to the view with the matching id and
 * clears it on unbind. A missing view, or one of another type, makes findRequiredViewAsType fail.
 * A second unbind throws.
 */
package com.telvoto.cloudlibrary.activity.teachtrain;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.cloudlibrary.R;

public class TeachVideoListFragment_ViewBinding implements Unbinder {
  private TeachVideoListFragment target;

  public TeachVideoListFragment_ViewBinding(TeachVideoListFragment target, View source) {
    this.target = target;

    target.sign_recyclerview = Utils.findRequiredViewAsType(source, R.id.sign_recyclerview, "field 'sign_recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeachVideoListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sign_recyclerview = null;
  }
}
