/*
 * A popup built on the library's PartShadowPopupView that only supplies the dialog_answer_card
 * layout, with nothing added in onCreate beyond the parent's setup.
 */
package com.telvoto.cloudlibrary.activity.video_train_exams.exams;

import android.content.Context;

import com.telvoto.cloudlibrary.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class VideoSkillAnswerCard extends PartShadowPopupView {
    public VideoSkillAnswerCard(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_answer_card;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

    }
}
