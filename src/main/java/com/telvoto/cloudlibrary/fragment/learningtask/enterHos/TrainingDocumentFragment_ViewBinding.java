/*
 * Wires the views of a TrainingDocumentFragment layout into the fragment's fields and sends taps
 * on the upload text to the fragment's onViewClicked, while unbind undoes all of it. The
 * constructor needs the inflated layout view, and unbind may run only once: a second call finds
 * the target already cleared and throws.
 */
package com.telvoto.cloudlibrary.fragment.learningtask.enterHos;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.widget.empty.NodataEmptyLayout;
import com.telvoto.cloudlibrary.R;

public class TrainingDocumentFragment_ViewBinding implements Unbinder {
  private TrainingDocumentFragment target;

  /**
   * Kept apart from target.uploadText so that unbind can still detach the click listener after the
   * fragment field has been nulled.
   */
  private View uploadTextView;

  public TrainingDocumentFragment_ViewBinding(final TrainingDocumentFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.upload_text, "field 'uploadText' and method 'onViewClicked'");
    target.uploadText = Utils.castView(view, R.id.upload_text, "field 'uploadText'", TextView.class);
    uploadTextView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.fileList = Utils.findRequiredViewAsType(source, R.id.file_list, "field 'fileList'", ListView.class);
    target.fileLayout = Utils.findRequiredViewAsType(source, R.id.file_layout, "field 'fileLayout'", LinearLayout.class);
    target.ltNodata1 = Utils.findRequiredViewAsType(source, R.id.lt_nodata1, "field 'ltNodata1'", NodataEmptyLayout.class);
  }

  @Override
  public void unbind() {
    TrainingDocumentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uploadText = null;
    target.fileList = null;
    target.fileLayout = null;
    target.ltNodata1 = null;

    uploadTextView.setOnClickListener(null);
    uploadTextView = null;
  }
}
