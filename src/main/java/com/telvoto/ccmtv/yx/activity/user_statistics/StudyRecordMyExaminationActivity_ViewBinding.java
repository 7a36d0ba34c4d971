/*
 * Binds the activity's WebView field by looking up my_webview in a source view, which defaults to
 * the window's decor view, and clears that field on unbind.
 */
package com.telvoto.ccmtv.yx.activity.user_statistics;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.ccmtv.yx.R;
import com.tencent.smtt.sdk.WebView;

public class StudyRecordMyExaminationActivity_ViewBinding implements Unbinder {
  private StudyRecordMyExaminationActivity target;

  public StudyRecordMyExaminationActivity_ViewBinding(StudyRecordMyExaminationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudyRecordMyExaminationActivity_ViewBinding(StudyRecordMyExaminationActivity target,
      View source) {
    this.target = target;

    // The lookup throws if my_webview is absent or is not a WebView.
    target.myWebview = Utils.findRequiredViewAsType(source, R.id.my_webview, "field 'myWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    StudyRecordMyExaminationActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWebview = null;
  }
}
