/*
 * Holds typed references to the four required children of the fragment_check layout: an EmptyView,
 * two RecyclerViews and a SmartRefreshLayout. inflate creates the tree and always ends in bind,
 * and bind can also wrap a tree inflated elsewhere. On both paths every child must exist, or no
 * binding is returned. The fields are final and assigned once, so a binding stays tied to one view
 * tree.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;
import com.telvoto.baselibrary.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView personHomeAuditEmptyView;

  @NonNull
  public final RecyclerView personHomeAuditLabel;

  @NonNull
  public final SmartRefreshLayout personHomeAuditLayout;

  @NonNull
  public final RecyclerView personHomeAuditRv;

  /**
   * Private; bind passes the arguments in field order, each already checked non-null.
   */
  private FragmentCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView personHomeAuditEmptyView, @NonNull RecyclerView personHomeAuditLabel,
      @NonNull SmartRefreshLayout personHomeAuditLayout, @NonNull RecyclerView personHomeAuditRv) {
    this.rootView = rootView;
    this.personHomeAuditEmptyView = personHomeAuditEmptyView;
    this.personHomeAuditLabel = personHomeAuditLabel;
    this.personHomeAuditLayout = personHomeAuditLayout;
    this.personHomeAuditRv = personHomeAuditRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, root is the layout's own top view rather than parent. The
    // view is attached below only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the missing child. The
    // checks stop at the first absent one.
    missingId: {
      id = R.id.person_home_audit_EmptyView;
      EmptyView personHomeAuditEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (personHomeAuditEmptyView == null) {
        break missingId;
      }

      id = R.id.person_home_audit_label;
      RecyclerView personHomeAuditLabel = ViewBindings.findChildViewById(rootView, id);
      if (personHomeAuditLabel == null) {
        break missingId;
      }

      id = R.id.person_home_audit_layout;
      SmartRefreshLayout personHomeAuditLayout = ViewBindings.findChildViewById(rootView, id);
      if (personHomeAuditLayout == null) {
        break missingId;
      }

      id = R.id.person_home_audit_rv;
      RecyclerView personHomeAuditRv = ViewBindings.findChildViewById(rootView, id);
      if (personHomeAuditRv == null) {
        break missingId;
      }

      return new FragmentCheckBinding((ConstraintLayout) rootView, personHomeAuditEmptyView,
          personHomeAuditLabel, personHomeAuditLayout, personHomeAuditRv);
    }
    // Example: if only person_home_audit_rv is absent, the first three lookups pass and id becomes
    // that id. The message then ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
