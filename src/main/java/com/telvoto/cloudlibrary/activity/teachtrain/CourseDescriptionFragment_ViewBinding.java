/*
 * Butter Knife binding for CourseDescriptionFragment: it looks up the required tv_describe
 * TextView under source when constructed, and nulls it in unbind.
 */
package com.telvoto.cloudlibrary.activity.teachtrain;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.cloudlibrary.R;

public class CourseDescriptionFragment_ViewBinding implements Unbinder {
  private CourseDescriptionFragment target;

  public CourseDescriptionFragment_ViewBinding(CourseDescriptionFragment target,
      View source) {
    this.target = target;

    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseDescriptionFragment target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_describe = null;
  }
}
