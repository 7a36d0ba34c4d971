/*
 * Connects the layout views of a MyFollowDetails screen to that object's fields and routes clicks
 * on seven of those views to its onViewClicked method. The constructor looks up each view by
 * resource id from a root view, casts it and stores it on the target. For clickable views it also
 * keeps its own reference and attaches a listener. unbind reverses this once: it clears the
 * target's view fields, detaches every listener this class attached, and refuses to run a second
 * time.
 */
package com.telvoto.ccmtv.yx.activity.workmate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvoto.ccmtv.yx.R;
import com.telvoto.ccmtv.yx.old.utils.ViewPagerForScrollView;

public class MyFollowDetails_ViewBinding implements Unbinder {
    /**
     * Holds the bound screen until unbind runs. Once it is null, a later unbind call fails fast.
     */
    private MyFollowDetails target;

    /**
     * These seven references exist only so unbind can remove the listeners it attached. The
     * target's own fields are cleared separately.
     */
    private View imgBackView;
    private View tvCareView;
    private View tvSendMsgView;
    private View llFenView;
    private View llGuanView;
    private View rlDataView;
    private View rlVideoView;

    /**
     * Uses the window's decor view as the lookup root. This only works after the activity has set
     * its content view; otherwise the required-view lookups below throw.
     */
    public MyFollowDetails_ViewBinding(MyFollowDetails target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyFollowDetails_ViewBinding(final MyFollowDetails target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not the
        // given class. The quoted description becomes part of that exception's message.
        target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", LinearLayout.class);
        View view;
        // Each clickable view follows the same steps. It is found once as a plain View, cast into
        // the target's field, kept locally for unbind, and given a listener.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
        imgBackView = view;
        // The debouncing listener ignores a click that arrives while an earlier click on any
        // debounced view is still being handled, so rapid double taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven listeners call the same method with the clicked view, so onViewClicked
                // must tell the views apart, for example by v's id.
                target.onViewClicked(v);
            }
        });
        target.myHishead = Utils.findRequiredViewAsType(source, R.id.my_hishead, "field 'myHishead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvZhiwu = Utils.findRequiredViewAsType(source, R.id.tv_zhiwu, "field 'tvZhiwu'", TextView.class);
        target.tvYiyuanName = Utils.findRequiredViewAsType(source, R.id.tv_yiyuan_name, "field 'tvYiyuanName'", TextView.class);
        target.tvKeShi = Utils.findRequiredViewAsType(source, R.id.tv_ke_shi, "field 'tvKeShi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_care, "field 'tvCare' and method 'onViewClicked'");
        target.tvCare = Utils.castView(view, R.id.tv_care, "field 'tvCare'", TextView.class);
        tvCareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'tvSendMsg' and method 'onViewClicked'");
        target.tvSendMsg = Utils.castView(view, R.id.tv_send_msg, "field 'tvSendMsg'", TextView.class);
        tvSendMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvFang = Utils.findRequiredViewAsType(source, R.id.tv_fang, "field 'tvFang'", TextView.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        target.tvFen = Utils.findRequiredViewAsType(source, R.id.tv_fen, "field 'tvFen'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_fen, "field 'llFen' and method 'onViewClicked'");
        target.llFen = Utils.castView(view, R.id.ll_fen, "field 'llFen'", LinearLayout.class);
        llFenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvGuan = Utils.findRequiredViewAsType(source, R.id.tv_guan, "field 'tvGuan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_guan, "field 'llGuan' and method 'onViewClicked'");
        target.llGuan = Utils.castView(view, R.id.ll_guan, "field 'llGuan'", LinearLayout.class);
        llGuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // vLine1 and vLine2 are stored as plain View with no type cast, so any view class at these
        // ids is accepted.
        target.vLine1 = Utils.findRequiredView(source, R.id.v_line1, "field 'vLine1'");
        view = Utils.findRequiredView(source, R.id.rl_data, "field 'rlData' and method 'onViewClicked'");
        target.rlData = Utils.castView(view, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
        rlDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.vLine2 = Utils.findRequiredView(source, R.id.v_line2, "field 'vLine2'");
        view = Utils.findRequiredView(source, R.id.rl_video, "field 'rlVideo' and method 'onViewClicked'");
        target.rlVideo = Utils.castView(view, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
        rlVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The view at this id must be a ViewPagerForScrollView or a subclass of it, or the cast
        // check throws.
        target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'mainViewPager'", ViewPagerForScrollView.class);
        target.itemOngoing = Utils.findRequiredViewAsType(source, R.id.item_ongoing, "field 'itemOngoing'", TextView.class);
        target.itemCompleted = Utils.findRequiredViewAsType(source, R.id.item_completed, "field 'itemCompleted'", TextView.class);
        target.myscroll = Utils.findRequiredViewAsType(source, R.id.myscroll, "field 'myscroll'", ScrollView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local and then clears the field before doing any cleanup. A
        // second unbind call therefore throws instead of running the cleanup twice.
        MyFollowDetails target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // After this point the target's view fields are null, and any code on the target that
        // still touches them will hit a NullPointerException.
        target.layoutLoading = null;
        target.imgBack = null;
        target.myHishead = null;
        target.tvName = null;
        target.tvZhiwu = null;
        target.tvYiyuanName = null;
        target.tvKeShi = null;
        target.tvCare = null;
        target.tvSendMsg = null;
        target.tvFang = null;
        target.tvIntegral = null;
        target.tvFen = null;
        target.llFen = null;
        target.tvGuan = null;
        target.llGuan = null;
        target.vLine1 = null;
        target.rlData = null;
        target.vLine2 = null;
        target.rlVideo = null;
        target.mainViewPager = null;
        target.itemOngoing = null;
        target.itemCompleted = null;
        target.myscroll = null;
        target.llTitle = null;

        // Each anonymous listener captures the target, so removing it stops the views from keeping
        // the screen reachable after unbind.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvCareView.setOnClickListener(null);
        tvCareView = null;
        tvSendMsgView.setOnClickListener(null);
        tvSendMsgView = null;
        llFenView.setOnClickListener(null);
        llFenView = null;
        llGuanView.setOnClickListener(null);
        llGuanView = null;
        rlDataView.setOnClickListener(null);
        rlDataView = null;
        rlVideoView.setOnClickListener(null);
        rlVideoView = null;
    }
}
