/*
 * Fills AuditOptionsFragment's @BindView fields from the inflated root by id when it is
 * constructed, and sets both back to null in unbind.
 */
package com.telvoto.cloudlibrary.fragment.learningtask.circulationOptions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.telvoto.cloudlibrary.R;

public class AuditOptionsFragment_ViewBinding implements Unbinder {
  private AuditOptionsFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing or the view is not of the expected type.
   */
  public AuditOptionsFragment_ViewBinding(AuditOptionsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.audit_rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", NodataEmptyLayout.class);
  }

  @Override
  public void unbind() {
    AuditOptionsFragment target = this.target;
    // Bindings can be cleared only once; target is set to null first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.empty_layout = null;
  }
}
