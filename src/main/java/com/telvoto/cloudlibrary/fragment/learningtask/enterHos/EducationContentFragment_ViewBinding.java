/*
 * ButterKnife binder for EducationContentFragment. The constructor looks up detail_webView and
 * view in the inflated layout and stores them on the fragment. unbind clears both fields and the
 * target, and a second unbind throws IllegalStateException.
 */
package com.telvoto.cloudlibrary.fragment.learningtask.enterHos;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.cloudlibrary.R;
import com.tencent.smtt.sdk.WebView;

public class EducationContentFragment_ViewBinding implements Unbinder {
  private EducationContentFragment target;

  @UiThread
  public EducationContentFragment_ViewBinding(EducationContentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.detailWebView = Utils.findRequiredViewAsType(source, R.id.detail_webView, "field 'detailWebView'", WebView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EducationContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailWebView = null;
    target.view = null;
  }
}
