/*
 * Links TrainCompleteActivity's annotated fields to views found by id under a root view, and sends
 * clicks on the back arrow and the go-back text to onViewClicked. Both click targets are kept in
 * fields so unbind can remove their listeners. After unbind has cleared the fields and listeners,
 * a second call throws.
 */
package com.telvoto.cloudlibrary.activity.video_train_exams.train;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvoto.cloudlibrary.R;

public class TrainCompleteActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a repeat call is detected.
   */
  private TrainCompleteActivity target;

  private View arrowBackView;

  private View goBackView;

  public TrainCompleteActivity_ViewBinding(TrainCompleteActivity target) {
    // Searches the whole window's decor view, so this must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public TrainCompleteActivity_ViewBinding(final TrainCompleteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the text names the field for that error
    // message.
    view = Utils.findRequiredView(source, R.id.arrow_back, "field 'arrowBack' and method 'onViewClicked'");
    target.arrowBack = Utils.castView(view, R.id.arrow_back, "field 'arrowBack'", LinearLayout.class);
    arrowBackView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are only found and cast to their declared type.
    target.activityTitleName = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'activityTitleName'", TextView.class);
    target.tvRightNum = Utils.findRequiredViewAsType(source, R.id.tv_right_num, "field 'tvRightNum'", TextView.class);
    target.tvRightPercent = Utils.findRequiredViewAsType(source, R.id.tv_right_percent, "field 'tvRightPercent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_back, "field 'tvGoBack' and method 'onViewClicked'");
    target.tvGoBack = Utils.castView(view, R.id.tv_go_back, "field 'tvGoBack'", TextView.class);
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TrainCompleteActivity target = this.target;
    // A second unbind throws instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowBack = null;
    target.activityTitleName = null;
    target.tvRightNum = null;
    target.tvRightPercent = null;
    target.tvGoBack = null;

    // Listeners are removed so the views no longer keep the activity reachable.
    arrowBackView.setOnClickListener(null);
    arrowBackView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
