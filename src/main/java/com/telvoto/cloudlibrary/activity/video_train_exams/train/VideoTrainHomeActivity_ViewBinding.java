/*
 * Finds the activity's nine bound views by id and assigns them to its fields. For the three
 * clickable ones (back, cancel and search entry) it installs click listeners that forward to
 * onViewClicked. It keeps those three views so unbind can remove the listeners, then clears every
 * field.
 */
package com.telvoto.cloudlibrary.activity.video_train_exams.train;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvoto.cloudlibrary.R;

public class VideoTrainHomeActivity_ViewBinding implements Unbinder {
    private VideoTrainHomeActivity target;

    /**
     * Held only so unbind can detach the click listeners it set.
     */
    private View arrowBackView;
    private View searchLlCancelView;
    private View llSearchView;

    public VideoTrainHomeActivity_ViewBinding(VideoTrainHomeActivity target) {
        // With no root given, the window's decor view is used, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public VideoTrainHomeActivity_ViewBinding(final VideoTrainHomeActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used in the error message if the view is missing or has the
        // wrong type.
        view = Utils.findRequiredView(source, R.id.arrow_back, "field 'arrowBack' and method 'onViewClicked'");
        target.arrowBack = Utils.castView(view, R.id.arrow_back, "field 'arrowBack'", LinearLayout.class);
        arrowBackView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before forwarding the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.activityTitleName = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'activityTitleName'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.entrySelection = Utils.findRequiredViewAsType(source, R.id.entry_selection, "field 'entrySelection'", SlidingTabLayout.class);
        target.vpSelection = Utils.findRequiredViewAsType(source, R.id.vp_selection, "field 'vpSelection'", ViewPager.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.search_ll_cancel, "field 'searchLlCancel' and method 'onViewClicked'");
        target.searchLlCancel = Utils.castView(view, R.id.search_ll_cancel, "field 'searchLlCancel'", LinearLayout.class);
        searchLlCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llEnterSearch = Utils.findRequiredViewAsType(source, R.id.ll_enter_search, "field 'llEnterSearch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
        target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        llSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VideoTrainHomeActivity target = this.target;
        // target is set to null on the first unbind, so a second call fails here instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.arrowBack = null;
        target.activityTitleName = null;
        target.ivSearch = null;
        target.entrySelection = null;
        target.vpSelection = null;
        target.etSearch = null;
        target.searchLlCancel = null;
        target.llEnterSearch = null;
        target.llSearch = null;

        // Removing the listeners drops their reference to the activity through the captured
        // target.
        arrowBackView.setOnClickListener(null);
        arrowBackView = null;
        searchLlCancelView.setOnClickListener(null);
        searchLlCancelView = null;
        llSearchView.setOnClickListener(null);
        llSearchView = null;
    }
}
