/*
 * Connects the views of the activtiy_postv2 layout to typed final fields, so callers reach each
 * widget without doing their own id lookups. Either inflate overload builds the layout and hands
 * its root to bind. bind finds every required child by id and passes them all at once to the
 * private constructor. It stops at the first absent id and throws, so a returned instance always
 * has every field set. The title field holds a TitlebarBinding built from the included view rather
 * than the raw view.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.databinding.TitlebarBinding;
import com.demo.community.R;

import love.isuper.at_user_helper.SelectionEditText;

public final class ActivtiyPostv2Binding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPostv2Articalcontent;

  @NonNull
  public final EditText etPostv2Articaltitle;

  @NonNull
  public final ImageView ivComAdd;

  @NonNull
  public final LinearLayout llArticle;

  @NonNull
  public final LinearLayout llCmVideo;

  /**
   * bind assigns the view found under post_edit to this type. A view of another class under that
   * id therefore fails with a ClassCastException, not with the absent-id error.
   */
  @NonNull
  public final SelectionEditText postEdit;

  @NonNull
  public final RecyclerView postEditRv;

  @NonNull
  public final TextView postFriends;

  @NonNull
  public final TextView postTopic;

  @NonNull
  public final RecyclerView rvComVideo;

  @NonNull
  public final Switch swComArticl;

  @NonNull
  public final Switch swComVideo;

  /**
   * Holds a binding for the included title bar rather than the view itself. The view found under
   * id title is passed to TitlebarBinding.bind to build it.
   */
  @NonNull
  public final TitlebarBinding title;

  @NonNull
  public final TextView tvComuAddvideo;

  @NonNull
  public final TextView tvComuTag;

  private ActivtiyPostv2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etPostv2Articalcontent, @NonNull EditText etPostv2Articaltitle,
      @NonNull ImageView ivComAdd, @NonNull LinearLayout llArticle, @NonNull LinearLayout llCmVideo,
      @NonNull SelectionEditText postEdit, @NonNull RecyclerView postEditRv,
      @NonNull TextView postFriends, @NonNull TextView postTopic, @NonNull RecyclerView rvComVideo,
      @NonNull Switch swComArticl, @NonNull Switch swComVideo, @NonNull TitlebarBinding title,
      @NonNull TextView tvComuAddvideo, @NonNull TextView tvComuTag) {
    this.rootView = rootView;
    this.etPostv2Articalcontent = etPostv2Articalcontent;
    this.etPostv2Articaltitle = etPostv2Articaltitle;
    this.ivComAdd = ivComAdd;
    this.llArticle = llArticle;
    this.llCmVideo = llCmVideo;
    this.postEdit = postEdit;
    this.postEditRv = postEditRv;
    this.postFriends = postFriends;
    this.postTopic = postTopic;
    this.rvComVideo = rvComVideo;
    this.swComArticl = swComArticl;
    this.swComVideo = swComVideo;
    this.title = title;
    this.tvComuAddvideo = tvComuAddvideo;
    this.tvComuTag = tvComuTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtiyPostv2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout_ attributes have no parent to resolve
    // against and are not applied. Use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyPostv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params for
    // the root while attaching is left to addView below. If attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activtiy_postv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiyPostv2Binding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after any break it identifies the view
    // that was not found.
    int id;
    // A null lookup breaks out to the throw below and skips every later lookup, so only the first
    // absent view in this order is reported. For example, if et_postv2_articalcontent is found but
    // et_postv2_articaltitle is not, the message names et_postv2_articaltitle and iv_com_add is
    // never searched.
    missingId: {
      id = R.id.et_postv2_articalcontent;
      EditText etPostv2Articalcontent = ViewBindings.findChildViewById(rootView, id);
      if (etPostv2Articalcontent == null) {
        break missingId;
      }

      id = R.id.et_postv2_articaltitle;
      EditText etPostv2Articaltitle = ViewBindings.findChildViewById(rootView, id);
      if (etPostv2Articaltitle == null) {
        break missingId;
      }

      id = R.id.iv_com_add;
      ImageView ivComAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivComAdd == null) {
        break missingId;
      }

      id = R.id.ll_article;
      LinearLayout llArticle = ViewBindings.findChildViewById(rootView, id);
      if (llArticle == null) {
        break missingId;
      }

      id = R.id.ll_cm_video;
      LinearLayout llCmVideo = ViewBindings.findChildViewById(rootView, id);
      if (llCmVideo == null) {
        break missingId;
      }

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

      id = R.id.rv_com_video;
      RecyclerView rvComVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvComVideo == null) {
        break missingId;
      }

      id = R.id.sw_com_articl;
      Switch swComArticl = ViewBindings.findChildViewById(rootView, id);
      if (swComArticl == null) {
        break missingId;
      }

      id = R.id.sw_com_video;
      Switch swComVideo = ViewBindings.findChildViewById(rootView, id);
      if (swComVideo == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because the field keeps a TitlebarBinding. The null check runs
      // first, so TitlebarBinding.bind is never handed null.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      id = R.id.tv_comu_addvideo;
      TextView tvComuAddvideo = ViewBindings.findChildViewById(rootView, id);
      if (tvComuAddvideo == null) {
        break missingId;
      }

      id = R.id.tv_comu_tag;
      TextView tvComuTag = ViewBindings.findChildViewById(rootView, id);
      if (tvComuTag == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast throws a ClassCastException if
      // the view given to bind is not a LinearLayout.
      return new ActivtiyPostv2Binding((LinearLayout) rootView, etPostv2Articalcontent,
          etPostv2Articaltitle, ivComAdd, llArticle, llCmVideo, postEdit, postEditRv, postFriends,
          postTopic, rvComVideo, swComArticl, swComVideo, binding_title, tvComuAddvideo, tvComuTag);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
