/*
 * Binds the activtiy_post_forward layout: an image view, a text view, a SelectionEditText, two
 * more text views and an included title bar. The data path is the same: inflate creates the tree
 * and hands its root to bind, and bind resolves each child before calling the private constructor.
 * bind checks forward_img first and title last, so when several views are absent, the error names
 * the earliest one in that order.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.databinding.TitlebarBinding;
import com.demo.community.R;

import love.isuper.at_user_helper.SelectionEditText;

/**
 * All fields are final and non-null after construction, and only bind creates an instance.
 */
public final class ActivtiyPostForwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView forwardImg;

  @NonNull
  public final TextView forwardTitle;

  @NonNull
  public final SelectionEditText postEdit;

  @NonNull
  public final TextView postFriends;

  @NonNull
  public final TextView postTopic;

  @NonNull
  public final TitlebarBinding title;

  private ActivtiyPostForwardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView forwardImg, @NonNull TextView forwardTitle,
      @NonNull SelectionEditText postEdit, @NonNull TextView postFriends,
      @NonNull TextView postTopic, @NonNull TitlebarBinding title) {
    this.rootView = rootView;
    this.forwardImg = forwardImg;
    this.forwardTitle = forwardTitle;
    this.postEdit = postEdit;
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
  public static ActivtiyPostForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes have no parent to resolve against and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyPostForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached in every case; the addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activtiy_post_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiyPostForwardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so the shared error path knows which one failed; a
    // layout without post_friends, for example, exits the block with id equal to
    // R.id.post_friends.
    missingId: {
      id = R.id.forward_img;
      ImageView forwardImg = ViewBindings.findChildViewById(rootView, id);
      if (forwardImg == null) {
        break missingId;
      }

      id = R.id.forward_title;
      TextView forwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (forwardTitle == null) {
        break missingId;
      }

      id = R.id.post_edit;
      SelectionEditText postEdit = ViewBindings.findChildViewById(rootView, id);
      if (postEdit == null) {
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
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is built only after the title view is known to exist, so the
      // constructor never receives a title that was not bound.
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      return new ActivtiyPostForwardBinding((LinearLayout) rootView, forwardImg, forwardTitle,
          postEdit, postFriends, postTopic, binding_title);
    }
    // Resolves the failed int id through rootView's resources into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
