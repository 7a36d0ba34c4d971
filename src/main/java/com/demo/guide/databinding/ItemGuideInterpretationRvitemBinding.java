/*
 * Gives typed access to the nine views of the item_guide_interpretation_rvitem layout under a
 * FrameLayout root. The inflate methods build that tree and pass its root to bind, which looks up
 * each required id in a fixed order and only then calls the private constructor. A missing view
 * ends binding with an exception that names it. The ids are the same as in
 * ItemGuideInterpretationBinding, but here they are typed as the plain ImageView and TextView
 * classes.
 */
package com.demo.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.demo.guide.R;

public final class ItemGuideInterpretationRvitemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Declared as ImageView, so the lookup also accepts subclasses such as AppCompatImageView.
     */
    @NonNull
    public final ImageView imgVideo;

    @NonNull
    public final ImageView ivSeeNum;

    @NonNull
    public final ImageView ivVideoType;

    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final RelativeLayout rlHeight;

    @NonNull
    public final TextView tvIntegralLogo;

    @NonNull
    public final TextView tvSeeNum;

    @NonNull
    public final TextView tvVideoIntroduce;

    @NonNull
    public final TextView tvVideoTime;

    /**
     * Only bind calls this, after all nine lookups have succeeded.
     */
    private ItemGuideInterpretationRvitemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgVideo,
            @NonNull ImageView ivSeeNum, @NonNull ImageView ivVideoType, @NonNull LinearLayout llAll,
            @NonNull RelativeLayout rlHeight, @NonNull TextView tvIntegralLogo, @NonNull TextView tvSeeNum,
            @NonNull TextView tvVideoIntroduce, @NonNull TextView tvVideoTime) {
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

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root neither gets layout params from a
     * container nor is attached.
     */
    @NonNull
    public static ItemGuideInterpretationRvitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuideInterpretationRvitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and attaching through addView afterwards means the root
        // joins the parent at most once; attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_guide_interpretation_rvitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuideInterpretationRvitemBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the first missing view.
        int id;
        // Each step sets id before its lookup, so the first null leaves the block with that step's
        // id; a layout missing only tv_video_time fails at the ninth step.
        missingId:
        {
            id = R.id.img_video;
            ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
            if (imgVideo == null) {
                break missingId;
            }

            id = R.id.iv_see_num;
            ImageView ivSeeNum = ViewBindings.findChildViewById(rootView, id);
            if (ivSeeNum == null) {
                break missingId;
            }

            id = R.id.iv_video_type;
            ImageView ivVideoType = ViewBindings.findChildViewById(rootView, id);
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
            // Typed as TextView, so any TextView subclass under this id, such as
            // AppCompatTextView, is accepted.
            TextView tvIntegralLogo = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralLogo == null) {
                break missingId;
            }

            id = R.id.tv_see_num;
            TextView tvSeeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeNum == null) {
                break missingId;
            }

            id = R.id.tv_video_introduce;
            TextView tvVideoIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_video_time;
            TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTime == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the supplied root is not a FrameLayout.
            return new ItemGuideInterpretationRvitemBinding((FrameLayout) rootView, imgVideo, ivSeeNum, ivVideoType,
                    llAll, rlHeight, tvIntegralLogo, tvSeeNum, tvVideoIntroduce, tvVideoTime);
        }
        // getResourceName converts the stored id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
