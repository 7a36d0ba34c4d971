/*
 * Links VideoStartTrainActivity's fields to views found by id under a root view, including the
 * video player view, the title frame and several detail text fields. Clicks on the back arrow, the
 * enter-test text and the history icon all go to the activity's single onViewClicked, which tells
 * them apart by view id. Those three views are also held here so unbind can remove their
 * listeners. unbind sets every bound field to null and can run only once.
 */
package com.telvoto.cloudlibrary.activity.video_train_exams.train;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.telvoto.cloudlibrary.R;

public class VideoStartTrainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind, which makes a second unbind throw.
   */
  private VideoStartTrainActivity target;

  private View arrowBackView;

  private View enterTestView;

  private View checkHistoryView;

  public VideoStartTrainActivity_ViewBinding(VideoStartTrainActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoStartTrainActivity_ViewBinding(final VideoStartTrainActivity target, View source) {
    this.target = target;

    View view;
    // Missing ids fail at once with an exception naming the field, instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.arrow_back, "field 'arrowBack' and method 'onViewClicked'");
    target.arrowBack = Utils.castView(view, R.id.arrow_back, "field 'arrowBack'", LinearLayout.class);
    arrowBackView = view;
    // The debounced listener ignores quick repeat clicks, so a double tap on back or enter-test is
    // delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.activityTitleName = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'activityTitleName'", TextView.class);
    // The player view is found and cast to the player widget type; a different view type at this
    // id throws.
    target.aliVideoView = Utils.findRequiredViewAsType(source, R.id.ali_train_video, "field 'aliVideoView'", AliyunVodPlayerView.class);
    view = Utils.findRequiredView(source, R.id.tv_enter_test, "field 'tvEnterTest' and method 'onViewClicked'");
    target.tvEnterTest = Utils.castView(view, R.id.tv_enter_test, "field 'tvEnterTest'", TextView.class);
    enterTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
    target.tvExamAddr = Utils.findRequiredViewAsType(source, R.id.tv_exam_addr, "field 'tvExamAddr'", TextView.class);
    target.tvVideoDescribe = Utils.findRequiredViewAsType(source, R.id.tv_video_describe, "field 'tvVideoDescribe'", TextView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    // The history icon is the third click source; like the others it is kept in a field so its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.iv_check_history, "field 'ivCheckHistory' and method 'onViewClicked'");
    target.ivCheckHistory = Utils.castView(view, R.id.iv_check_history, "field 'ivCheckHistory'", ImageView.class);
    checkHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // my_topview is bound as a plain View with no cast and no listener.
    target.my_topview = Utils.findRequiredView(source, R.id.my_topview, "field 'my_topview'");
  }

  @Override
  public void unbind() {
    VideoStartTrainActivity target = this.target;
    // Guards against a repeat call: the first unbind clears target, so the second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the activity keeps no views after unbinding.
    target.arrowBack = null;
    target.activityTitleName = null;
    target.aliVideoView = null;
    target.tvEnterTest = null;
    target.tvVideoName = null;
    target.tvLevel = null;
    target.tvVideoTime = null;
    target.tvExamAddr = null;
    target.tvVideoDescribe = null;
    target.flTitle = null;
    target.ivCheckHistory = null;
    target.my_topview = null;

    // Removing the listeners breaks the link from the views back to the activity held by the
    // forwarding lambdas.
    arrowBackView.setOnClickListener(null);
    arrowBackView = null;
    enterTestView.setOnClickListener(null);
    enterTestView = null;
    checkHistoryView.setOnClickListener(null);
    checkHistoryView = null;
  }
}
