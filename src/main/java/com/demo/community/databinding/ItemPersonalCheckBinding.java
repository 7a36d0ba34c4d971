/*
 * Wraps the item_personal_check layout, a LinearLayoutCompat row holding an audit button, check
 * and publish time texts, divider lines, a content frame, name and image views, a StatusTextView
 * title, and an included date section. inflate builds the tree and passes its root to bind, which
 * checks fourteen children in a fixed order, wraps the included date section in its own
 * ItemFollowLinerDateBinding, and throws on the first absent id. The resulting object is
 * immutable: every field is final and set once by the private constructor.
 */
package com.demo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.common.widget.StatusTextView;
import com.demo.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPersonalCheckBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView auditButton;

    @NonNull
    public final TextView dynamicCheckTime;

    @NonNull
    public final TextView dynamicPublishTime;

    @NonNull
    public final View followBottomLine;

    @NonNull
    public final FrameLayout followContent;

    @NonNull
    public final AppCompatTextView followHosName;

    @NonNull
    public final ShapeableImageView followImg;

    /**
     * A nested binding rather than a view: bind finds the included layout's root by id and builds
     * this from it, so its inner views are reached as followLinerDate's own fields.
     */
    @NonNull
    public final ItemFollowLinerDateBinding followLinerDate;

    @NonNull
    public final View followMiddleLine;

    @NonNull
    public final AppCompatTextView followName;

    @NonNull
    public final StatusTextView followTitle;

    @NonNull
    public final TextView followTopImg;

    /**
     * Not looked up by id; bind assigns the root itself here, so this field and getRoot return the
     * same object.
     */
    @NonNull
    public final LinearLayoutCompat itemFollowView;

    @NonNull
    public final AppCompatTextView tvComuMore;

    /**
     * Private; only bind calls it, after every lookup has succeeded.
     */
    private ItemPersonalCheckBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView auditButton,
                                     @NonNull TextView dynamicCheckTime, @NonNull TextView dynamicPublishTime,
                                     @NonNull View followBottomLine, @NonNull FrameLayout followContent,
                                     @NonNull AppCompatTextView followHosName, @NonNull ShapeableImageView followImg,
                                     @NonNull ItemFollowLinerDateBinding followLinerDate,
                                     @NonNull View followMiddleLine, @NonNull AppCompatTextView followName,
                                     @NonNull StatusTextView followTitle, @NonNull TextView followTopImg,
                                     @NonNull LinearLayoutCompat itemFollowView, @NonNull AppCompatTextView tvComuMore) {
        this.rootView = rootView;
        this.auditButton = auditButton;
        this.dynamicCheckTime = dynamicCheckTime;
        this.dynamicPublishTime = dynamicPublishTime;
        this.followBottomLine = followBottomLine;
        this.followContent = followContent;
        this.followHosName = followHosName;
        this.followImg = followImg;
        this.followLinerDate = followLinerDate;
        this.followMiddleLine = followMiddleLine;
        this.followName = followName;
        this.followTitle = followTitle;
        this.followTopImg = followTopImg;
        this.itemFollowView = itemFollowView;
        this.tvComuMore = tvComuMore;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonalCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent given, so the row is inflated detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonalCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater receives parent only to create layout params; when attachToParent is true
        // the view is added below, which needs a non-null parent or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_personal_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonalCheckBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name
        int id;
        // id is reassigned before each lookup, so a break leaves it set to the first missing view;
        // for example, if audit_button exists but dynamic_check_time does not, the error names
        // dynamic_check_time and nothing after it is searched.
        missingId:
        {
            id = R.id.audit_button;
            ImageView auditButton = ViewBindings.findChildViewById(rootView, id);
            if (auditButton == null) {
                break missingId;
            }

            id = R.id.dynamic_check_time;
            TextView dynamicCheckTime = ViewBindings.findChildViewById(rootView, id);
            if (dynamicCheckTime == null) {
                break missingId;
            }

            id = R.id.dynamic_publish_time;
            TextView dynamicPublishTime = ViewBindings.findChildViewById(rootView, id);
            if (dynamicPublishTime == null) {
                break missingId;
            }

            id = R.id.follow_bottom_line;
            // Typed as plain View, so any view type with this id satisfies the lookup; only its
            // presence is checked.
            View followBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (followBottomLine == null) {
                break missingId;
            }

            id = R.id.follow_content;
            FrameLayout followContent = ViewBindings.findChildViewById(rootView, id);
            if (followContent == null) {
                break missingId;
            }

            id = R.id.follow_hos_name;
            AppCompatTextView followHosName = ViewBindings.findChildViewById(rootView, id);
            if (followHosName == null) {
                break missingId;
            }

            id = R.id.follow_img;
            ShapeableImageView followImg = ViewBindings.findChildViewById(rootView, id);
            if (followImg == null) {
                break missingId;
            }

            id = R.id.follow_liner_date;
            // Fetched as a plain View because it is only the root handed to the nested binding on
            // the next line.
            View followLinerDate = ViewBindings.findChildViewById(rootView, id);
            if (followLinerDate == null) {
                break missingId;
            }
            // Built before the remaining lookups run, so whatever the nested bind requires of this
            // subtree is checked at this point; a later missing id still discards it.
            ItemFollowLinerDateBinding binding_followLinerDate = ItemFollowLinerDateBinding.bind(followLinerDate);

            id = R.id.follow_middle_line;
            View followMiddleLine = ViewBindings.findChildViewById(rootView, id);
            if (followMiddleLine == null) {
                break missingId;
            }

            id = R.id.follow_name;
            AppCompatTextView followName = ViewBindings.findChildViewById(rootView, id);
            if (followName == null) {
                break missingId;
            }

            id = R.id.follow_title;
            StatusTextView followTitle = ViewBindings.findChildViewById(rootView, id);
            if (followTitle == null) {
                break missingId;
            }

            id = R.id.follow_top_img;
            TextView followTopImg = ViewBindings.findChildViewById(rootView, id);
            if (followTopImg == null) {
                break missingId;
            }

            // The root itself serves as itemFollowView, so no lookup or null check is needed for
            // it.
            LinearLayoutCompat itemFollowView = (LinearLayoutCompat) rootView;

            id = R.id.tv_comu_more;
            AppCompatTextView tvComuMore = ViewBindings.findChildViewById(rootView, id);
            if (tvComuMore == null) {
                break missingId;
            }

            // Throws ClassCastException here if the layout root is not a LinearLayoutCompat.
            return new ItemPersonalCheckBinding((LinearLayoutCompat) rootView, auditButton, dynamicCheckTime,
                    dynamicPublishTime, followBottomLine, followContent, followHosName, followImg,
                    binding_followLinerDate, followMiddleLine, followName, followTitle, followTopImg,
                    itemFollowView, tvComuMore);
        }
        // Only reached via a break; the numeric id is converted to its resource name for a
        // readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
