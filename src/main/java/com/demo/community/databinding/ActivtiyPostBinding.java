/*
 * Holds typed references to the views of the activtiy_post layout: a SelectionEditText, a
 * RecyclerView, two text views and an included title bar. inflate builds the layout and forwards
 * its root to bind. bind finds each required child in order, wraps the title view in a
 * TitlebarBinding and passes everything, with the LinearLayout root, to the private constructor.
 * It throws NullPointerException with the resource name of the first child that is missing.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.databinding.TitlebarBinding;
import com.demo.community.R;

import love.isuper.at_user_helper.SelectionEditText;

public final class ActivtiyPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectionEditText postEdit;

  @NonNull
  public final RecyclerView postEditRv;

  @NonNull
  public final TextView postFriends;

  @NonNull
  public final TextView postTopic;

  /**
   * Stored as the result of TitlebarBinding.bind rather than as the raw title view.
   */
  @NonNull
  public final TitlebarBinding title;

  private ActivtiyPostBinding(@NonNull LinearLayout rootView,
      @NonNull SelectionEditText postEdit, @NonNull RecyclerView postEditRv,
      @NonNull TextView postFriends, @NonNull TextView postTopic, @NonNull TitlebarBinding title) {
    this.rootView = rootView;
    this.postEdit = postEdit;
    this.postEditRv = postEditRv;
    this.postFriends = postFriends;
    this.postTopic = postTopic;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtiyPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root, not parent, is returned; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activtiy_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiyPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so the error path after the block reports the one that
    // failed, for example R.id.post_topic when only that view is absent.
    missingId: {
      id = R.id.post_edit;
      SelectionEditText postEdit = ViewBindings.findChildViewById(rootView, id);
      if (postEdit == null) {
        break missingId;
      }

      id = R.id.post_edit_rv;
      RecyclerView postEditRv = ViewBindings.findChildViewById(rootView, id);
      if (postEditRv == null) {
        break missingId;
      }

      id = R.id.post_friends;
      TextView postFriends = ViewBindings.findChildViewById(rootView, id);
      if (postFriends == null) {
        break missingId;
      }

      id = R.id.post_topic;
      TextView postTopic = ViewBindings.findChildViewById(rootView, id);
      if (postTopic == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because it is handed to TitlebarBinding.bind; the null check
      // runs first so a missing title is reported as R.id.title.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Anything TitlebarBinding.bind throws is not caught here and leaves this method unchanged.
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      // The cast requires the layout root to be a LinearLayout, matching getRoot's return type.
      return new ActivtiyPostBinding((LinearLayout) rootView, postEdit, postEditRv, postFriends,
          postTopic, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
