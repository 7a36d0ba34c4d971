/*
 * ButterKnife binder for EnterHospitalStudentSignFragment. The constructor finds the five views by
 * id, stores them on the fragment, and wires iv_refresh to onViewClicked through a debouncing
 * listener. unbind clears the fields, removes that listener, drops the stored view and target, and
 * throws IllegalStateException if called again.
 */
package com.telvoto.cloudlibrary.fragment.learningtask.enterHos;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvoto.cloudlibrary.R;

public class EnterHospitalStudentSignFragment_ViewBinding implements Unbinder {
  private EnterHospitalStudentSignFragment target;

  /**
   * The refresh view is kept so unbind can remove the click listener from the same view.
   */
  private View ivRefreshView;

  @UiThread
  public EnterHospitalStudentSignFragment_ViewBinding(final EnterHospitalStudentSignFragment target,
      View source) {
    this.target = target;

    View view;
    target.codeImg = Utils.findRequiredViewAsType(source, R.id.code_img, "field 'codeImg'", ImageView.class);
    target.codeText = Utils.findRequiredViewAsType(source, R.id.code_text, "field 'codeText'", TextView.class);
    target.userList = Utils.findRequiredViewAsType(source, R.id.user_list, "field 'userList'", ListView.class);
    target.signLayout = Utils.findRequiredViewAsType(source, R.id.sign_layout, "field 'signLayout'", LinearLayout.class);
    // The lookup and the cast are separate steps because the same view serves both as a field and
    // as the click target.
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh' and method 'onViewClicked'");
    target.ivRefresh = Utils.castView(view, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    ivRefreshView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EnterHospitalStudentSignFragment target = this.target;
    // target is set to null on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeImg = null;
    target.codeText = null;
    target.userList = null;
    target.signLayout = null;
    target.ivRefresh = null;

    // Removing the listener drops the view's reference to target, so the fragment is no longer
    // reachable through the view.
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
  }
}
