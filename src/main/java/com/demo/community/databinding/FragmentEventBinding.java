/*
 * Binds the fragment_event layout: an EmptyView, a SmartRefreshLayout and two RecyclerViews, each
 * found under the root by id. inflate builds the tree, attaches it only on request and always
 * returns bind's result. bind either returns a holder with all four children or throws
 * NullPointerException naming the one it could not find.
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

public final class FragmentEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView personHomeEventEmptyView;

  @NonNull
  public final SmartRefreshLayout personHomeEventLayout;

  @NonNull
  public final RecyclerView personHomeEventRv;

  @NonNull
  public final RecyclerView personHomeLabelRv;

  /**
   * Private; only bind constructs it, after every view is confirmed present.
   */
  private FragmentEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView personHomeEventEmptyView,
      @NonNull SmartRefreshLayout personHomeEventLayout,
      @NonNull RecyclerView personHomeEventRv, @NonNull RecyclerView personHomeLabelRv) {
    this.rootView = rootView;
    this.personHomeEventEmptyView = personHomeEventEmptyView;
    this.personHomeEventLayout = personHomeEventLayout;
    this.personHomeEventRv = personHomeEventRv;
    this.personHomeLabelRv = personHomeLabelRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root instead of parent. The attach
    // flag is honoured by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each sets id before searching, so a break leaves the failing
    // id behind.
    missingId: {
      id = R.id.person_home_event_EmptyView;
      EmptyView personHomeEventEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (personHomeEventEmptyView == null) {
        break missingId;
      }

      id = R.id.person_home_event_layout;
      SmartRefreshLayout personHomeEventLayout = ViewBindings.findChildViewById(rootView, id);
      if (personHomeEventLayout == null) {
        break missingId;
      }

      id = R.id.person_home_event_rv;
      RecyclerView personHomeEventRv = ViewBindings.findChildViewById(rootView, id);
      if (personHomeEventRv == null) {
        break missingId;
      }

      // fragment_dynamic uses the same id, but each binding resolves ids under its own root, so
      // the two layouts do not collide.
      id = R.id.person_home_label_rv;
      RecyclerView personHomeLabelRv = ViewBindings.findChildViewById(rootView, id);
      if (personHomeLabelRv == null) {
        break missingId;
      }

      return new FragmentEventBinding((ConstraintLayout) rootView, personHomeEventEmptyView,
          personHomeEventLayout, personHomeEventRv, personHomeLabelRv);
    }
    // The message includes the full resource name of the first missing child. For example, if only
    // that list is absent, it names the person_home_event_rv entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
