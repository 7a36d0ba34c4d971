/*
 * Binds the activtiy_post_forwardv2 layout, with the same views as ActivtiyPostForwardBinding plus
 * the tvComuTag text view. inflate builds the layout under an optional parent and calls bind. bind
 * finds forward_img, forward_title, post_edit, post_friends, post_topic and title, and binds the
 * title through TitlebarBinding. It then finds tv_comu_tag and passes everything, with the
 * LinearLayout root, to the private constructor. A missing view stops bind with a
 * NullPointerException naming its resource.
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

public final class ActivtiyPostForwardv2Binding implements ViewBinding {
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

  /**
   * Looked up last, after the title binding is built, so its absence is reported only when every
   * earlier view exists.
   */
  @NonNull
  public final TextView tvComuTag;

  private ActivtiyPostForwardv2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView forwardImg, @NonNull TextView forwardTitle,
      @NonNull SelectionEditText postEdit, @NonNull TextView postFriends,
      @NonNull TextView postTopic, @NonNull TitlebarBinding title, @NonNull TextView tvComuTag) {
    this.rootView = rootView;
    this.forwardImg = forwardImg;
    this.forwardTitle = forwardTitle;
    this.postEdit = postEdit;
    this.postFriends = postFriends;
    this.postTopic = postTopic;
    this.title = title;
    this.tvComuTag = tvComuTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtiyPostForwardv2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attach, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyPostForwardv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout root; a given parent only
    // supplies layout params unless attachToParent is true, which then also requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activtiy_post_forwardv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiyPostForwardv2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed null check breaks out of this block with id still set to the view being looked
    // up.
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
      // TitlebarBinding.bind runs before tv_comu_tag is checked, so it has already been called
      // even if that later lookup fails.
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      id = R.id.tv_comu_tag;
      TextView tvComuTag = ViewBindings.findChildViewById(rootView, id);
      if (tvComuTag == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other root
      // class.
      return new ActivtiyPostForwardv2Binding((LinearLayout) rootView, forwardImg, forwardTitle,
          postEdit, postFriends, postTopic, binding_title, tvComuTag);
    }
    // Builds the message from the resource name of the failed id, for example one ending in
    // id/tv_comu_tag when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
