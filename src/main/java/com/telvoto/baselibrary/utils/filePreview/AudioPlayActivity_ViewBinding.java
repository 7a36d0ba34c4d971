/*
 * Fills AudioPlayActivity's four view fields by id from a root view, which defaults to the
 * window's decor view, and clears them again on unbind. Each lookup is required and typed, and the
 * field name is given for the failure message when a view is absent or of the wrong class.
 */
package com.telvoto.baselibrary.utils.filePreview;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvoto.baselibrary.R;

public class AudioPlayActivity_ViewBinding implements Unbinder {
  private AudioPlayActivity target;

  public AudioPlayActivity_ViewBinding(AudioPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AudioPlayActivity_ViewBinding(AudioPlayActivity target, View source) {
    this.target = target;

    target.tv_audio_time_start = Utils.findRequiredViewAsType(source, R.id.tv_audio_time_start, "field 'tv_audio_time_start'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.id_pb_audio, "field 'mProgressBar'", ProgressBar.class);
    target.tv_audio_totalTime = Utils.findRequiredViewAsType(source, R.id.tv_audio_totalTime, "field 'tv_audio_totalTime'", TextView.class);
    target.iv_audio_play = Utils.findRequiredViewAsType(source, R.id.iv_audio_play, "field 'iv_audio_play'", ImageView.class);
  }

  @Override
  public void unbind() {
    AudioPlayActivity target = this.target;
    // unbind works once: the target is nulled first, so a second call throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_audio_time_start = null;
    target.mProgressBar = null;
    target.tv_audio_totalTime = null;
    target.iv_audio_play = null;
  }
}
