/*
 * Wraps the follow_tranfer_artical_view layout, a LinearLayout holding three text views and an
 * included layout. The included layout is exposed as a nested ItemFollowLinerDateBinding rather
 * than a raw view. Both inflate overloads inflate the layout and delegate to bind. bind resolves
 * the ids in order, builds the nested binding as soon as its root is found, and throws naming the
 * first id it cannot find.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;

public final class FollowTranferArticalViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemFollowLinerDateBinding followLinerDate;

  @NonNull
  public final AppCompatTextView transferArticalContain;

  @NonNull
  public final AppCompatTextView transferArticalTitle;

  @NonNull
  public final AppCompatTextView transferArticalToptitle;

  private FollowTranferArticalViewBinding(@NonNull LinearLayout rootView,
      @NonNull ItemFollowLinerDateBinding followLinerDate,
      @NonNull AppCompatTextView transferArticalContain,
      @NonNull AppCompatTextView transferArticalTitle,
      @NonNull AppCompatTextView transferArticalToptitle) {
    this.rootView = rootView;
    this.followLinerDate = followLinerDate;
    this.transferArticalContain = transferArticalContain;
    this.transferArticalTitle = transferArticalTitle;
    this.transferArticalToptitle = transferArticalToptitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowTranferArticalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowTranferArticalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only shapes the layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.follow_tranfer_artical_view, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowTranferArticalViewBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so a break leaves it at the failing id. If follow_liner_date
    // resolves but transfer_artical_title is absent, the error names transfer_artical_title.
    missingId: {
      id = R.id.follow_liner_date;
      // Looked up as a plain View because it is passed to ItemFollowLinerDateBinding.bind below
      // rather than stored.
      View followLinerDate = ViewBindings.findChildViewById(rootView, id);
      if (followLinerDate == null) {
        break missingId;
      }
      // Runs before the three text views are looked up, and nothing here catches its exceptions,
      // so any failure inside it propagates ahead of the checks for later ids.
      ItemFollowLinerDateBinding binding_followLinerDate = ItemFollowLinerDateBinding.bind(followLinerDate);

      id = R.id.transfer_artical_contain;
      AppCompatTextView transferArticalContain = ViewBindings.findChildViewById(rootView, id);
      if (transferArticalContain == null) {
        break missingId;
      }

      id = R.id.transfer_artical_title;
      AppCompatTextView transferArticalTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferArticalTitle == null) {
        break missingId;
      }

      id = R.id.transfer_artical_toptitle;
      AppCompatTextView transferArticalToptitle = ViewBindings.findChildViewById(rootView, id);
      if (transferArticalToptitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException is thrown.
      return new FollowTranferArticalViewBinding((LinearLayout) rootView, binding_followLinerDate,
          transferArticalContain, transferArticalTitle, transferArticalToptitle);
    }
    // Only reached through a break; the id is converted to its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
