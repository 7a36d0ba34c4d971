package com.telvoto.cloudlibrary.activity.teachtrain;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.flyco.tablayout.SlidingTabLayout;
import com.telvoto.baselibrary.widget.textview.FocuedTextView;
import com.telvoto.cloudlibrary.R;

/**
 * ButterKnife's binding of VideoTeachTrainActivity's @BindView fields, in the generated form (no annotation
 * processor runs in this build).
 */
public class VideoTeachTrainActivity_ViewBinding implements Unbinder {
  private VideoTeachTrainActivity target;

  public VideoTeachTrainActivity_ViewBinding(VideoTeachTrainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoTeachTrainActivity_ViewBinding(VideoTeachTrainActivity target, View source) {
    this.target = target;

    target.vpSelection = Utils.findRequiredViewAsType(source, R.id.vp_selection, "field 'vpSelection'", ViewPager.class);
    target.studySelection = Utils.findRequiredViewAsType(source, R.id.study_selection, "field 'studySelection'", SlidingTabLayout.class);
    target.aliVideoView = Utils.findRequiredViewAsType(source, R.id.ali_video_view, "field 'aliVideoView'", AliyunVodPlayerView.class);
    target.bonus_sign_recy = Utils.findRequiredViewAsType(source, R.id.bonus_sign_recy, "field 'bonus_sign_recy'", GridView.class);
    target.ll_enter_test = Utils.findRequiredViewAsType(source, R.id.ll_enter_test, "field 'll_enter_test'", LinearLayout.class);
    target.video_sign3 = Utils.findRequiredViewAsType(source, R.id.video_sign3, "field 'video_sign3'", TextView.class);
    target.activity_title_name = Utils.findRequiredViewAsType(source, R.id.activity_title_name, "field 'activity_title_name'", FocuedTextView.class);
    target.llBootom = Utils.findRequiredViewAsType(source, R.id.llBootom, "field 'llBootom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoTeachTrainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpSelection = null;
    target.studySelection = null;
    target.aliVideoView = null;
    target.bonus_sign_recy = null;
    target.ll_enter_test = null;
    target.video_sign3 = null;
    target.activity_title_name = null;
    target.llBootom = null;
  }
}
