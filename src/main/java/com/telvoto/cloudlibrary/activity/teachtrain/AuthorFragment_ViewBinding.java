/*
 * Butter Knife binding for AuthorFragment: it stores the tv_author view from the layout, throwing
 * if the view is missing or not a TextView, and clears it again in unbind.
 */
package com.telvoto.cloudlibrary.activity.teachtrain;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.cloudlibrary.R;

public class AuthorFragment_ViewBinding implements Unbinder {
  private AuthorFragment target;

  public AuthorFragment_ViewBinding(AuthorFragment target, View source) {
    this.target = target;

    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthorFragment target = this.target;
    // A second unbind throws here, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_author = null;
  }
}
