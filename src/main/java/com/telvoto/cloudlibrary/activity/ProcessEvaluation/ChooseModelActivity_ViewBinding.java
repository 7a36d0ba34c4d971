/*
 * Looks up the views of a ChooseModelActivity layout, stores them in the activity's fields, and
 * sends clicks on the back arrow and the confirm text to the activity's onViewClicked. The
 * constructor does all the binding. unbind later clears the fields and click listeners, and it can
 * run only once.
 */
package com.telvoto.cloudlibrary.activity.ProcessEvaluation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvoto.cloudlibrary.R;

public class ChooseModelActivity_ViewBinding implements Unbinder {
  private ChooseModelActivity target;

  private View arrowBackListenerView;

  private View tvConfirmListenerView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required lookups fail.
   */
  public ChooseModelActivity_ViewBinding(ChooseModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseModelActivity_ViewBinding(final ChooseModelActivity target, View source) {
    this.target = target;

    target.myViewpage = Utils.findRequiredViewAsType(source, R.id.my_viewpage, "field 'myViewpage'", ViewPager.class);
    View view;
    // Each lookup is required, so a missing id throws instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.arrow_back, "field 'arrowBack' and method 'onViewClicked'");
    target.arrowBack = Utils.castView(view, R.id.arrow_back, "field 'arrowBack'", LinearLayout.class);
    arrowBackListenerView = view;
    // The debouncing listener drops a click that comes right after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.activityTitleName = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'activityTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'llPoint'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseModelActivity target = this.target;
    // A second unbind call gets this exception, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myViewpage = null;
    target.arrowBack = null;
    target.activityTitleName = null;
    target.tvConfirm = null;
    target.llPoint = null;

    // Removing the listeners means the views no longer hold the listener objects, which in turn
    // hold the activity.
    arrowBackListenerView.setOnClickListener(null);
    arrowBackListenerView = null;
    tvConfirmListenerView.setOnClickListener(null);
    tvConfirmListenerView = null;
  }
}
