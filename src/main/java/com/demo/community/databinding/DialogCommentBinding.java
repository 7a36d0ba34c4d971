/*
 * Holds typed references to every view of the dialog_comment layout, whose root is a
 * PanelSwitchLayout. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up fourteen child views by id, stops at the first one absent, and otherwise hands them all
 * to the private constructor in a fixed order. Callers then read the public final fields directly,
 * and since nothing reassigns them, they keep pointing at the same views for the life of the
 * binding.
 */
package com.demo.community.databinding;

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

import com.demo.community.R;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;

/**
 * 评论模块 弹窗 底部
 */
public final class DialogCommentBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and returned by getRoot with its concrete
     * PanelSwitchLayout type rather than plain View.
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

    /**
     * panelContainer and panelEmotion are read as panel library types, so the layout must declare
     * these ids on those classes, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final PanelContainer panelContainer;

    @NonNull
    public final PanelView panelEmotion;

    /**
     * Only bind calls this, and only after every argument has passed its null check, so each field
     * really is non-null as annotated.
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

    /**
     * With no parent given, the root's XML layout params are not applied and the root stays
     * detached, so the caller must add it somewhere itself.
     */
    @NonNull
    public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent is used only to build the root's layout
        // params, and the explicit addView below does the attaching. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommentBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so when a check breaks out it still holds the id of
        // the view that was not found.
        int id;
        // Labeled block: any break skips the return and falls through to the error path after the
        // block, so only a run where all fourteen lookups succeed returns a binding.
        missingId: {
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

            // The root is cast rather than looked up, so bind needs a PanelSwitchLayout root. Any
            // other root type throws ClassCastException here even if every child was found.
            return new DialogCommentBinding((PanelSwitchLayout) rootView, commentAite,
                    commentAlbum, commentBord, commentBottom, commentBottomLine,
                    commentBottomTitle, commentEdit, commentFrame, commentFrameClose,
                    commentFrameImg, commentFramePlayImg, commentSend, panelContainer,
                    panelEmotion);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        // Example: if comment_edit is absent, the six lookups before it succeed, the seventh
        // breaks with id set to R.id.comment_edit, and the exception names that id. Later views
        // are never checked, so only the first gap is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
