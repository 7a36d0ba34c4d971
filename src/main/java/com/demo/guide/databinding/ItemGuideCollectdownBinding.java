/*
 * Gives typed, direct access to the views of the item_guide_collectdown layout, so callers skip
 * repeated lookups. Either inflate method builds the view tree from that layout and passes its
 * root to bind. bind searches the tree under the root for eight required views by id, in a fixed
 * order, before calling the private constructor. A missing view, or a root that is not a
 * LinearLayout, makes binding throw, so once an instance exists every public field holds a view.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.guide.R;

/**
 * Every field is final and set once, and the only way to get an instance is through bind's checks.
 */
public final class ItemGuideCollectdownBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView guideMyCollect;

    @NonNull
    public final TextView guideMyDate;

    @NonNull
    public final TextView guideMyDown;

    @NonNull
    public final FrameLayout guideMyFrame;

    @NonNull
    public final TextView guideMyTitle;

    @NonNull
    public final TextView guideMyTvType;

    @NonNull
    public final TextView guideMyWatch;

    @NonNull
    public final View tabViewLine;

    private ItemGuideCollectdownBinding(@NonNull LinearLayout rootView, @NonNull TextView guideMyCollect,
                                        @NonNull TextView guideMyDate, @NonNull TextView guideMyDown,
                                        @NonNull FrameLayout guideMyFrame, @NonNull TextView guideMyTitle,
                                        @NonNull TextView guideMyTvType, @NonNull TextView guideMyWatch,
                                        @NonNull View tabViewLine) {
        this.rootView = rootView;
        this.guideMyCollect = guideMyCollect;
        this.guideMyDate = guideMyDate;
        this.guideMyDown = guideMyDown;
        this.guideMyFrame = guideMyFrame;
        this.guideMyTitle = guideMyTitle;
        this.guideMyTvType = guideMyTvType;
        this.guideMyWatch = guideMyWatch;
        this.tabViewLine = tabViewLine;
    }

    /**
     * Typed as LinearLayout because bind casts the root to that class before constructing.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root is not attached anywhere
     * and its layout_ attributes are not resolved against a container.
     */
    @NonNull
    public static ItemGuideCollectdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuideCollectdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent is passed so it can generate layout params for the root, but attach is always
        // false here, so the root is added at most once, by the addView below.
        View root = inflater.inflate(R.layout.item_guide_collectdown, parent, false);
        // Attaching needs a non-null parent; with null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuideCollectdownBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the first missing view.
        int id;
        // Lookups follow field order and stop at the first failure: if guide_my_date is absent,
        // the collect check passes, the date check breaks out, and the six later ids are never
        // searched.
        missingId:
        {
            id = R.id.guide_my_collect;
            TextView guideMyCollect = ViewBindings.findChildViewById(rootView, id);
            if (guideMyCollect == null) {
                break missingId;
            }

            id = R.id.guide_my_date;
            TextView guideMyDate = ViewBindings.findChildViewById(rootView, id);
            if (guideMyDate == null) {
                break missingId;
            }

            id = R.id.guide_my_down;
            TextView guideMyDown = ViewBindings.findChildViewById(rootView, id);
            if (guideMyDown == null) {
                break missingId;
            }

            id = R.id.guide_my_frame;
            FrameLayout guideMyFrame = ViewBindings.findChildViewById(rootView, id);
            if (guideMyFrame == null) {
                break missingId;
            }

            id = R.id.guide_my_title;
            TextView guideMyTitle = ViewBindings.findChildViewById(rootView, id);
            if (guideMyTitle == null) {
                break missingId;
            }

            id = R.id.guide_my_tv_type;
            TextView guideMyTvType = ViewBindings.findChildViewById(rootView, id);
            if (guideMyTvType == null) {
                break missingId;
            }

            id = R.id.guide_my_watch;
            TextView guideMyWatch = ViewBindings.findChildViewById(rootView, id);
            if (guideMyWatch == null) {
                break missingId;
            }

            id = R.id.tab_view_line;
            View tabViewLine = ViewBindings.findChildViewById(rootView, id);
            if (tabViewLine == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
            // bind was given a root that is not a LinearLayout.
            return new ItemGuideCollectdownBinding((LinearLayout) rootView, guideMyCollect, guideMyDate,
                    guideMyDown, guideMyFrame, guideMyTitle, guideMyTvType, guideMyWatch, tabViewLine);
        }
        // Turns the numeric id into its resource name, so the exception message names the missing
        // view rather than showing an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
