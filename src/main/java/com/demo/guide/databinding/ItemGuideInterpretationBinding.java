/*
 * Gives typed access to the nine views of the item_guide_interpretation layout; the root is a
 * FrameLayout and the image and text views are declared as AppCompat types. The inflate methods
 * build the tree from that layout and pass the root to bind. bind searches for each required id in
 * turn and constructs the holder only when all are found. The ids match those bound by
 * ItemGuideInterpretationRvitemBinding, which declares them as plain ImageView and TextView
 * instead.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.guide.R;

public final class ItemGuideInterpretationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView imgVideo;

    @NonNull
    public final AppCompatImageView ivSeeNum;

    @NonNull
    public final AppCompatImageView ivVideoType;

    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final RelativeLayout rlHeight;

    @NonNull
    public final AppCompatTextView tvIntegralLogo;

    @NonNull
    public final AppCompatTextView tvSeeNum;

    @NonNull
    public final AppCompatTextView tvVideoIntroduce;

    @NonNull
    public final AppCompatTextView tvVideoTime;

    /**
     * Private: instances exist only after bind has found all nine views, so the public fields are
     * never null.
     */
    private ItemGuideInterpretationBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imgVideo,
                                           @NonNull AppCompatImageView ivSeeNum, @NonNull AppCompatImageView ivVideoType,
                                           @NonNull LinearLayout llAll, @NonNull RelativeLayout rlHeight,
                                           @NonNull AppCompatTextView tvIntegralLogo,
                                           @NonNull AppCompatTextView tvSeeNum,
                                           @NonNull AppCompatTextView tvVideoIntroduce,
                                           @NonNull AppCompatTextView tvVideoTime) {
        this.rootView = rootView;
        this.imgVideo = imgVideo;
        this.ivSeeNum = ivSeeNum;
        this.ivVideoType = ivVideoType;
        this.llAll = llAll;
        this.rlHeight = rlHeight;
        this.tvIntegralLogo = tvIntegralLogo;
        this.tvSeeNum = tvSeeNum;
        this.tvVideoIntroduce = tvVideoIntroduce;
        this.tvVideoTime = tvVideoTime;
    }

    /**
     * Typed as FrameLayout because bind casts the root to that class.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching, so the caller decides where the returned root
     * goes.
     */
    @NonNull
    public static ItemGuideInterpretationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuideInterpretationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Attach stays false during inflation, so the parent only supplies layout params; when
        // attachToParent is true, the addView below attaches the root once, and a null parent then
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.item_guide_interpretation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuideInterpretationBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the first missing view.
        int id;
        // The nine lookups run in field order; a layout lacking rl_height fails on the fifth step,
        // after img_video, iv_see_num, iv_video_type and ll_all were found.
        missingId:
        {
            id = R.id.img_video;
            // findChildViewById returns a generic type, so the assignment casts: a view that
            // exists under this id but is not an AppCompatImageView fails with ClassCastException,
            // not with a null.
            AppCompatImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
            if (imgVideo == null) {
                break missingId;
            }

            id = R.id.iv_see_num;
            AppCompatImageView ivSeeNum = ViewBindings.findChildViewById(rootView, id);
            if (ivSeeNum == null) {
                break missingId;
            }

            id = R.id.iv_video_type;
            AppCompatImageView ivVideoType = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoType == null) {
                break missingId;
            }

            id = R.id.ll_all;
            LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
            if (llAll == null) {
                break missingId;
            }

            id = R.id.rl_height;
            RelativeLayout rlHeight = ViewBindings.findChildViewById(rootView, id);
            if (rlHeight == null) {
                break missingId;
            }

            id = R.id.tv_integral_logo;
            AppCompatTextView tvIntegralLogo = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralLogo == null) {
                break missingId;
            }

            id = R.id.tv_see_num;
            AppCompatTextView tvSeeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeNum == null) {
                break missingId;
            }

            id = R.id.tv_video_introduce;
            AppCompatTextView tvVideoIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_video_time;
            AppCompatTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTime == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is handed a view whose top level is
            // not a FrameLayout.
            return new ItemGuideInterpretationBinding((FrameLayout) rootView, imgVideo, ivSeeNum, ivVideoType,
                    llAll, rlHeight, tvIntegralLogo, tvSeeNum, tvVideoIntroduce, tvVideoTime);
        }
        // The message carries the resource name of the first missing id, taken from
        // getResourceName, rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
