/*
 * Binds the comment dialog layout, whose root is a PanelSwitchLayout from the panel library. It
 * exposes the input row, media preview frame, send control and the emotion panel as typed fields.
 * inflate builds the tree and calls bind, which checks fourteen required children in a fixed order
 * and stops at the first gap. Callers get either a binding where every field is non-null or a
 * NullPointerException naming the missing ID. Fields are final and set once, so the binding never
 * changes after it is built.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.guide.R;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;

public final class DialogCommentBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot, which returns the PanelSwitchLayout
   * type rather than a plain View.
   */
  @NonNull
  private final PanelSwitchLayout rootView;

  @NonNull
  public final ImageView commentAite;

  @NonNull
  public final ImageView commentAlbum;

  @NonNull
  public final ImageView commentBord;

  @NonNull
  public final LinearLayout commentBottom;

  /**
   * commentBottomLine is typed as a plain View, so any view class at that ID is accepted.
   */
  @NonNull
  public final View commentBottomLine;

  @NonNull
  public final LinearLayout commentBottomTitle;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final FrameLayout commentFrame;

  @NonNull
  public final ImageView commentFrameClose;

  @NonNull
  public final ImageView commentFrameImg;

  @NonNull
  public final ImageView commentFramePlayImg;

  @NonNull
  public final TextView commentSend;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmotion;

  /**
   * Several parameters share a type; for instance, six are ImageView. A swapped argument would
   * still compile, so the call in bind must list them in exactly this order.
   */
  private DialogCommentBinding(@NonNull PanelSwitchLayout rootView, @NonNull ImageView commentAite,
      @NonNull ImageView commentAlbum, @NonNull ImageView commentBord,
      @NonNull LinearLayout commentBottom, @NonNull View commentBottomLine,
      @NonNull LinearLayout commentBottomTitle, @NonNull EditText commentEdit,
      @NonNull FrameLayout commentFrame, @NonNull ImageView commentFrameClose,
      @NonNull ImageView commentFrameImg, @NonNull ImageView commentFramePlayImg,
      @NonNull TextView commentSend, @NonNull PanelContainer panelContainer,
      @NonNull PanelView panelEmotion) {
    this.rootView = rootView;
    this.commentAite = commentAite;
    this.commentAlbum = commentAlbum;
    this.commentBord = commentBord;
    this.commentBottom = commentBottom;
    this.commentBottomLine = commentBottomLine;
    this.commentBottomTitle = commentBottomTitle;
    this.commentEdit = commentEdit;
    this.commentFrame = commentFrame;
    this.commentFrameClose = commentFrameClose;
    this.commentFrameImg = commentFrameImg;
    this.commentFramePlayImg = commentFramePlayImg;
    this.commentSend = commentSend;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
  }

  @Override
  @NonNull
  public PanelSwitchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, then attached only on request. A true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup returns the declared type through an unchecked cast. An element of another
      // class at a matching ID throws ClassCastException at the assignment, not the missing-ID
      // error.
      id = R.id.comment_aite;
      ImageView commentAite = ViewBindings.findChildViewById(rootView, id);
      if (commentAite == null) {
        break missingId;
      }

      id = R.id.comment_album;
      ImageView commentAlbum = ViewBindings.findChildViewById(rootView, id);
      if (commentAlbum == null) {
        break missingId;
      }

      id = R.id.comment_bord;
      ImageView commentBord = ViewBindings.findChildViewById(rootView, id);
      if (commentBord == null) {
        break missingId;
      }

      id = R.id.comment_bottom;
      LinearLayout commentBottom = ViewBindings.findChildViewById(rootView, id);
      if (commentBottom == null) {
        break missingId;
      }

      id = R.id.comment_bottom_line;
      View commentBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (commentBottomLine == null) {
        break missingId;
      }

      id = R.id.comment_bottom_title;
      LinearLayout commentBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentBottomTitle == null) {
        break missingId;
      }

      // Lookups stop at the first gap. If comment_edit is missing, the six views before it are
      // found, the break fires, and comment_frame through panel_emotion are never searched, so
      // only comment_edit is reported.
      id = R.id.comment_edit;
      EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.comment_frame;
      FrameLayout commentFrame = ViewBindings.findChildViewById(rootView, id);
      if (commentFrame == null) {
        break missingId;
      }

      id = R.id.comment_frame_close;
      ImageView commentFrameClose = ViewBindings.findChildViewById(rootView, id);
      if (commentFrameClose == null) {
        break missingId;
      }

      id = R.id.comment_frame_img;
      ImageView commentFrameImg = ViewBindings.findChildViewById(rootView, id);
      if (commentFrameImg == null) {
        break missingId;
      }

      id = R.id.comment_frame_play_img;
      ImageView commentFramePlayImg = ViewBindings.findChildViewById(rootView, id);
      if (commentFramePlayImg == null) {
        break missingId;
      }

      id = R.id.comment_send;
      TextView commentSend = ViewBindings.findChildViewById(rootView, id);
      if (commentSend == null) {
        break missingId;
      }

      // The last two lookups expect the panel library's PanelContainer and PanelView types.
      id = R.id.panel_container;
      PanelContainer panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panel_emotion;
      PanelView panelEmotion = ViewBindings.findChildViewById(rootView, id);
      if (panelEmotion == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a PanelSwitchLayout throws
      // ClassCastException here.
      return new DialogCommentBinding((PanelSwitchLayout) rootView, commentAite, commentAlbum,
          commentBord, commentBottom, commentBottomLine, commentBottomTitle, commentEdit,
          commentFrame, commentFrameClose, commentFrameImg, commentFramePlayImg, commentSend,
          panelContainer, panelEmotion);
    }
    // This point is reached only through a break, with id holding the failed lookup. The resource
    // name turns the bare integer into a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
