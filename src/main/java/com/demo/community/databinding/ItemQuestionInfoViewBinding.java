/*
 * Wraps the item_question_info_view layout: a RelativeLayout with a count text, an image, a label
 * text and a plain view. inflate creates the tree and passes its root to bind, which finds the
 * four children in a fixed order and either returns a binding with every field set or throws
 * naming the first one that could not be found. Instances are immutable once built.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.community.R;

public final class ItemQuestionInfoViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemInfoCount;

    @NonNull
    public final ImageView itemInfoImg;

    @NonNull
    public final TextView itemInfoText;

    /**
     * Declared as plain View, so any view type with this id is accepted; only its presence
     * matters.
     */
    @NonNull
    public final View itemInfoView;

    private ItemQuestionInfoViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemInfoCount,
                                        @NonNull ImageView itemInfoImg, @NonNull TextView itemInfoText,
                                        @NonNull View itemInfoView) {
        this.rootView = rootView;
        this.itemInfoCount = itemInfoCount;
        this.itemInfoImg = itemInfoImg;
        this.itemInfoText = itemInfoText;
        this.itemInfoView = itemInfoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuestionInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuestionInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The inflater gets parent only to produce layout params; when attachToParent is true the
        // view is added below, requiring a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_question_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuestionInfoViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name
        int id;
        // Each lookup sets id first, so a break reports the first missing view in this order, e.g.
        // item_info_text when the count and image are present but the text is not, leaving
        // item_info_view unsearched.
        missingId:
        {
            id = R.id.item_info_count;
            TextView itemInfoCount = ViewBindings.findChildViewById(rootView, id);
            if (itemInfoCount == null) {
                break missingId;
            }

            id = R.id.item_info_img;
            ImageView itemInfoImg = ViewBindings.findChildViewById(rootView, id);
            if (itemInfoImg == null) {
                break missingId;
            }

            id = R.id.item_info_text;
            TextView itemInfoText = ViewBindings.findChildViewById(rootView, id);
            if (itemInfoText == null) {
                break missingId;
            }

            // The last required child; typed as View, so its lookup needs no particular subclass.
            id = R.id.item_info_view;
            View itemInfoView = ViewBindings.findChildViewById(rootView, id);
            if (itemInfoView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new ItemQuestionInfoViewBinding((RelativeLayout) rootView, itemInfoCount, itemInfoImg,
                    itemInfoText, itemInfoView);
        }
        // Only reached through a break; the numeric id is converted to its package-qualified
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
