/*
 * Binds the five required views of the activity_ll_client_video layout, among them an
 * AliyunVodPlayerView and a ViewPager with a SlidingTabLayout, to typed fields. inflate builds the
 * tree and passes its root to bind, which finds each view by id and builds the instance through
 * the private constructor only when all are found. Otherwise it throws, naming the first missing
 * id.
 */
package com.demo.popular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.demo.popular.R;
import com.kevin.slidingtab.SlidingTabLayout;

public final class ActivityLlClientVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found in the tree during bind; holding it here does not create or start the player.
     */
    @NonNull
    public final AliyunVodPlayerView mAliyunVodPlayerView;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final SlidingTabLayout stl;

    @NonNull
    public final FrameLayout videoFrame;

    /**
     * Plain View type, so any widget with this id is accepted.
     */
    @NonNull
    public final View viewTitleBar;

    /**
     * Only bind calls this, so every field is non-null.
     */
    private ActivityLlClientVideoBinding(@NonNull LinearLayout rootView,
            @NonNull AliyunVodPlayerView mAliyunVodPlayerView, @NonNull ViewPager pager,
            @NonNull SlidingTabLayout stl, @NonNull FrameLayout videoFrame,
            @NonNull View viewTitleBar) {
        this.rootView = rootView;
        this.mAliyunVodPlayerView = mAliyunVodPlayerView;
        this.pager = pager;
        this.stl = stl;
        this.videoFrame = videoFrame;
        this.viewTitleBar = viewTitleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLlClientVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent with attachToParent true makes addView throw a NullPointerException.
     */
    @NonNull
    public static ActivityLlClientVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the layout's own root comes back; the addView below does any attaching.
        View root = inflater.inflate(R.layout.activity_ll_client_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails on the first missing id in the listed order, so when several are absent only the
     * earliest is reported.
     */
    @NonNull
    public static ActivityLlClientVideoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.mAliyunVodPlayerView;
            AliyunVodPlayerView mAliyunVodPlayerView = ViewBindings.findChildViewById(rootView, id);
            if (mAliyunVodPlayerView == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.stl;
            SlidingTabLayout stl = ViewBindings.findChildViewById(rootView, id);
            if (stl == null) {
                break missingId;
            }

            id = R.id.video_frame;
            FrameLayout videoFrame = ViewBindings.findChildViewById(rootView, id);
            if (videoFrame == null) {
                break missingId;
            }

            id = R.id.view_title_bar;
            View viewTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (viewTitleBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivityLlClientVideoBinding((LinearLayout) rootView, mAliyunVodPlayerView,
                    pager, stl, videoFrame, viewTitleBar);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
