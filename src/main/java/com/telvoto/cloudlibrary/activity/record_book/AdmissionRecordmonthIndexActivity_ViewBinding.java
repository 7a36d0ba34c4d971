/*
 * Finds four required views under a root view and stores them in the activity's fields, then nulls
 * them again on unbind. The one-argument constructor searches the activity window's decor view,
 * and the two-argument one does the lookups.
 */
package com.telvoto.cloudlibrary.activity.record_book;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.telvoto.cloudlibrary.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class AdmissionRecordmonthIndexActivity_ViewBinding implements Unbinder {
  private AdmissionRecordmonthIndexActivity target;

  public AdmissionRecordmonthIndexActivity_ViewBinding(
      AdmissionRecordmonthIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdmissionRecordmonthIndexActivity_ViewBinding(AdmissionRecordmonthIndexActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the root or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", NodataEmptyLayout.class);
    target.arrow_back = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'arrow_back'", LinearLayout.class);
    target.ll_add = Utils.findRequiredViewAsType(source, R.id.title_ll_add, "field 'll_add'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdmissionRecordmonthIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw rather than repeat the clearing.
    this.target = null;

    target.mRecyclerView = null;
    target.empty_layout = null;
    target.arrow_back = null;
    target.ll_add = null;
  }
}
