/*
 * Binds the two text views of the item_guide_comment_view layout: inflate builds the tree and
 * passes the root to bind, which finds item_comment_text and then item_comment_tv_open and
 * constructs the holder only if both exist, throwing with the missing view's name otherwise.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.guide.R;

public final class ItemGuideCommentViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemCommentText;

    @NonNull
    public final TextView itemCommentTvOpen;

    /**
     * Private and reached only from bind after both lookups succeed, so neither public field is
     * ever null.
     */
    private ItemGuideCommentViewBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCommentText,
                                        @NonNull TextView itemCommentTvOpen) {
        this.rootView = rootView;
        this.itemCommentText = itemCommentText;
        this.itemCommentTvOpen = itemCommentTvOpen;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuideCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuideCommentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Attach is always false during inflation; when attaching is requested it happens through
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_guide_comment_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuideCommentViewBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the first missing view.
        int id;
        // If item_comment_text is absent, id still holds that view's id at the break, and
        // item_comment_tv_open is never searched.
        missingId:
        {
            id = R.id.item_comment_text;
            TextView itemCommentText = ViewBindings.findChildViewById(rootView, id);
            if (itemCommentText == null) {
                break missingId;
            }

            id = R.id.item_comment_tv_open;
            TextView itemCommentTvOpen = ViewBindings.findChildViewById(rootView, id);
            if (itemCommentTvOpen == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if bind gets a view whose top level is
            // not a LinearLayout.
            return new ItemGuideCommentViewBinding((LinearLayout) rootView, itemCommentText, itemCommentTvOpen);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
