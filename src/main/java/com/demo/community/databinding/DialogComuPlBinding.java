/*
 * Binds the dialog_comu_pl layout, rooted at a LinearLayout, to ten child views, among them a
 * CardView, a RecyclerView, a ShapeableImageView, several images and text views. inflate builds
 * the tree and delegates to bind. bind finds each child by id in a fixed order, reports the first
 * one absent, and otherwise passes all ten to the private constructor. The fields are final, so
 * later code can use these views but cannot repoint them.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogComuPlBinding implements ViewBinding {
    /**
     * Kept private, and exposed only through getRoot as a LinearLayout, which matches the cast in
     * bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cdComment;

    @NonNull
    public final AppCompatTextView discusFollow;

    @NonNull
    public final TextView followHosName;

    @NonNull
    public final ShapeableImageView followImg;

    @NonNull
    public final TextView followName;

    @NonNull
    public final ConstraintLayout followTopImg;

    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final RecyclerView rvComentPl;

    @NonNull
    public final ImageView topFollowPoints;

    @NonNull
    public final TextView tvComuNum;

    private DialogComuPlBinding(@NonNull LinearLayout rootView, @NonNull CardView cdComment,
            @NonNull AppCompatTextView discusFollow, @NonNull TextView followHosName,
            @NonNull ShapeableImageView followImg, @NonNull TextView followName,
            @NonNull ConstraintLayout followTopImg, @NonNull ImageView ivDialogClose,
            @NonNull RecyclerView rvComentPl, @NonNull ImageView topFollowPoints,
            @NonNull TextView tvComuNum) {
        this.rootView = rootView;
        this.cdComment = cdComment;
        this.discusFollow = discusFollow;
        this.followHosName = followHosName;
        this.followImg = followImg;
        this.followName = followName;
        this.followTopImg = followTopImg;
        this.ivDialogClose = ivDialogClose;
        this.rvComentPl = rvComentPl;
        this.topFollowPoints = topFollowPoints;
        this.tvComuNum = tvComuNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's XML layout params are dropped and the root is
     * returned detached.
     */
    @NonNull
    public static DialogComuPlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogComuPlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false means the parent only supplies the root's layout params.
        // Attaching is done separately so that bind always receives the layout's own root, never
        // the parent. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_comu_pl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogComuPlBinding bind(@NonNull View rootView) {
        // Records which id is being searched, so that after a break it names the failed lookup.
        int id;
        // Every break lands after this block, so the constructor call is reached only when all ten
        // views are present.
        missingId: {
            id = R.id.cd_comment;
            CardView cdComment = ViewBindings.findChildViewById(rootView, id);
            if (cdComment == null) {
                break missingId;
            }

            id = R.id.discus_follow;
            AppCompatTextView discusFollow = ViewBindings.findChildViewById(rootView, id);
            if (discusFollow == null) {
                break missingId;
            }

            id = R.id.follow_hos_name;
            TextView followHosName = ViewBindings.findChildViewById(rootView, id);
            if (followHosName == null) {
                break missingId;
            }

            id = R.id.follow_img;
            // The variable's type adds a cast, so a follow_img id declared on a plain ImageView in
            // the layout throws ClassCastException instead of returning null.
            ShapeableImageView followImg = ViewBindings.findChildViewById(rootView, id);
            if (followImg == null) {
                break missingId;
            }

            id = R.id.follow_name;
            TextView followName = ViewBindings.findChildViewById(rootView, id);
            if (followName == null) {
                break missingId;
            }

            id = R.id.follow_top_img;
            ConstraintLayout followTopImg = ViewBindings.findChildViewById(rootView, id);
            if (followTopImg == null) {
                break missingId;
            }

            id = R.id.iv_dialog_close;
            ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogClose == null) {
                break missingId;
            }

            id = R.id.rv_coment_pl;
            RecyclerView rvComentPl = ViewBindings.findChildViewById(rootView, id);
            if (rvComentPl == null) {
                break missingId;
            }

            id = R.id.top_follow_points;
            ImageView topFollowPoints = ViewBindings.findChildViewById(rootView, id);
            if (topFollowPoints == null) {
                break missingId;
            }

            id = R.id.tv_comu_num;
            TextView tvComuNum = ViewBindings.findChildViewById(rootView, id);
            if (tvComuNum == null) {
                break missingId;
            }

            // Casting the root means bind throws ClassCastException if it is handed any view that
            // is not a LinearLayout.
            return new DialogComuPlBinding((LinearLayout) rootView, cdComment, discusFollow,
                    followHosName, followImg, followName, followTopImg, ivDialogClose, rvComentPl,
                    topFollowPoints, tvComuNum);
        }
        // Example: with cd_comment present but discus_follow absent, the second check breaks with
        // id set to R.id.discus_follow. The message then carries that id's resource name, and the
        // remaining eight lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
