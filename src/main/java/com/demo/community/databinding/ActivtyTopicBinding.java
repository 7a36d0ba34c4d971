/*
 * Binds the activty_topic layout: a SmartRefreshLayout, a RecyclerView, a TextView and an EditText
 * under a LinearLayout root. Either inflate overload builds the layout and calls bind. bind finds
 * the four children by id in order and creates the binding only when all of them exist. Otherwise
 * it throws a NullPointerException carrying the resource name of the first absent id.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivtyTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView topDetailRv;

  @NonNull
  public final TextView topicCancel;

  @NonNull
  public final EditText topicEdit;

  private ActivtyTopicBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView topDetailRv,
      @NonNull TextView topicCancel, @NonNull EditText topicEdit) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.topDetailRv = topDetailRv;
    this.topicCancel = topicCancel;
    this.topicEdit = topicEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied; pass a parent to the
    // other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the parent is used only for layout params here.
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activty_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyTopicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order refresh, top_detail_rv, topic_cancel, topic_edit. For example, if
    // the first two are found but topic_cancel is not, id holds topic_cancel's id at the break and
    // topic_edit is never searched.
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.top_detail_rv;
      RecyclerView topDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (topDetailRv == null) {
        break missingId;
      }

      id = R.id.topic_cancel;
      TextView topicCancel = ViewBindings.findChildViewById(rootView, id);
      if (topicCancel == null) {
        break missingId;
      }

      id = R.id.topic_edit;
      EditText topicEdit = ViewBindings.findChildViewById(rootView, id);
      if (topicEdit == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The cast throws a ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivtyTopicBinding((LinearLayout) rootView, refresh, topDetailRv, topicCancel,
          topicEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
