/*
 * Wraps the item_post_img layout, holding an image, a close icon and a play icon on a
 * ConstraintLayout root. inflate creates the tree and bind resolves each of the three image views
 * in order, returning a binding with all fields set or throwing with the name of the first one
 * absent.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;

public final class ItemPostImgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView postImg;

    @NonNull
    public final ImageView postImgClose;

    @NonNull
    public final ImageView postPlayImg;

    private ItemPostImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView postImg,
                               @NonNull ImageView postImgClose, @NonNull ImageView postPlayImg) {
        this.rootView = rootView;
        this.postImg = postImg;
        this.postImgClose = postImgClose;
        this.postPlayImg = postPlayImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPostImgBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the view is detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPostImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // parent only informs layout params here; attachToParent true adds the view below, and
        // with a null parent that addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_post_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPostImgBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name
        int id;
        // Breaking on the first null leaves id at that view, so missing post_img_close is reported
        // even when post_play_img is also absent.
        missingId:
        {
            id = R.id.post_img;
            ImageView postImg = ViewBindings.findChildViewById(rootView, id);
            if (postImg == null) {
                break missingId;
            }

            id = R.id.post_img_close;
            ImageView postImgClose = ViewBindings.findChildViewById(rootView, id);
            if (postImgClose == null) {
                break missingId;
            }

            id = R.id.post_play_img;
            ImageView postPlayImg = ViewBindings.findChildViewById(rootView, id);
            if (postPlayImg == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemPostImgBinding((ConstraintLayout) rootView, postImg, postImgClose, postPlayImg);
        }
        // Runs only after a break, converting the stored id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
