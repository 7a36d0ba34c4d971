/*
 * Links VideoStartExamsActivity's view fields, including its video player and scroll view, to
 * views found by id, and sends clicks on the back, submit, answer card and history views to one
 * onViewClicked. That method must tell those views apart by id. Each lookup throws if an id is
 * absent or its view has the wrong type, so the activity's layout must contain every listed id.
 * unbind clears the fields and listeners and works only once.
 */
package com.telvoto.cloudlibrary.activity.video_train_exams.exams;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.telvoto.cloudlibrary.R;

public class VideoStartExamsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and its null value marks bindings as cleared.
   */
  private VideoStartExamsActivity target;

  /**
   * These four views are stored only so unbind can remove the listeners set on them.
   */
  private View viewArrowBack;

  private View viewAnswerCardLayout;

  private View viewExamsSummit;

  private View viewCheckHistory;

  public VideoStartExamsActivity_ViewBinding(VideoStartExamsActivity target) {
    // Without an explicit source, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public VideoStartExamsActivity_ViewBinding(final VideoStartExamsActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a failure message shows which
    // binding needs this id.
    view = Utils.findRequiredView(source, R.id.arrow_back, "field 'arrowBack' and method 'onViewClicked'");
    target.arrowBack = Utils.castView(view, R.id.arrow_back, "field 'arrowBack'", LinearLayout.class);
    viewArrowBack = view;
    // Debouncing means a burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.activityTitleName = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'activityTitleName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvTotalVideoNum = Utils.findRequiredViewAsType(source, R.id.tv_total_video_num, "field 'tvTotalVideoNum'", TextView.class);
    target.examsTimeDown = Utils.findRequiredViewAsType(source, R.id.exams_time_down, "field 'examsTimeDown'", TextView.class);
    // The submit view is both a field and a click target, so it goes through findRequiredView and
    // a cast, like the other clickable views.
    view = Utils.findRequiredView(source, R.id.exams_summit, "field 'examsSummit' and method 'onViewClicked'");
    target.examsSummit = Utils.castView(view, R.id.exams_summit, "field 'examsSummit'", LinearLayout.class);
    viewExamsSummit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'flTop'", FrameLayout.class);
    target.rlExamsName = Utils.findRequiredViewAsType(source, R.id.rl_exams_name, "field 'rlExamsName'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.answer_card_layout, "field 'answerCardLayout' and method 'onViewClicked'");
    target.answerCardLayout = Utils.castView(view, R.id.answer_card_layout, "field 'answerCardLayout'", LinearLayout.class);
    viewAnswerCardLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two are bound as plain View with no type check, so any view type with these ids is
    // accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.my_topview = Utils.findRequiredView(source, R.id.my_topview, "field 'my_topview'");
    target.rlTest = Utils.findRequiredViewAsType(source, R.id.rl_test, "field 'rlTest'", RelativeLayout.class);
    // The player must be an AliyunVodPlayerView, or the lookup throws.
    target.aliVideoView = Utils.findRequiredViewAsType(source, R.id.ali_exams_video, "field 'aliVideoView'", AliyunVodPlayerView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.llVideoName = Utils.findRequiredViewAsType(source, R.id.ll_video_name, "field 'llVideoName'", LinearLayout.class);
    target.tvTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_topic_num, "field 'tvTopicNum'", TextView.class);
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
    target.tvExamAddr = Utils.findRequiredViewAsType(source, R.id.tv_exam_addr, "field 'tvExamAddr'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvVideoDescribe = Utils.findRequiredViewAsType(source, R.id.tv_video_describe, "field 'tvVideoDescribe'", TextView.class);
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.my_scroll_view, "field 'myScrollView'", ScrollView.class);
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    // The history icon is the fourth click target and must be an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_check_history, "field 'ivCheckHistory' and method 'onViewClicked'");
    target.ivCheckHistory = Utils.castView(view, R.id.iv_check_history, "field 'ivCheckHistory'", ImageView.class);
    viewCheckHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VideoStartExamsActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the activity no longer holds views after unbind.
    target.arrowBack = null;
    target.activityTitleName = null;
    target.tvTitle = null;
    target.tvOrder = null;
    target.tvTotalVideoNum = null;
    target.examsTimeDown = null;
    target.examsSummit = null;
    target.flTop = null;
    target.rlExamsName = null;
    target.answerCardLayout = null;
    target.view1 = null;
    target.my_topview = null;
    target.rlTest = null;
    target.aliVideoView = null;
    target.tvVideoName = null;
    target.llVideoName = null;
    target.tvTopicNum = null;
    target.tvVideoTime = null;
    target.tvExamAddr = null;
    target.tvLevel = null;
    target.tvVideoDescribe = null;
    target.myScrollView = null;
    target.llNum = null;
    target.ivCheckHistory = null;

    // Clearing each stored view's listener removes the last link from those views back to the
    // activity.
    viewArrowBack.setOnClickListener(null);
    viewArrowBack = null;
    viewExamsSummit.setOnClickListener(null);
    viewExamsSummit = null;
    viewAnswerCardLayout.setOnClickListener(null);
    viewAnswerCardLayout = null;
    viewCheckHistory.setOnClickListener(null);
    viewCheckHistory = null;
  }
}
