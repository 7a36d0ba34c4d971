package com.telvoto.cloudlibrary.activity.enterHos;

import android.os.Bundle;

import com.telvoto.cloudlibrary.activity.questionnaire_survey.SurveyQuestionDetailActivity;

/**
 * The questionnaire of an entrance education (extras "detail_id", "title"): the questionnaire
 * screen, answered and handed in, for the student's education record detail_id.
 */
public class EnterHospitalSurveyActivity extends SurveyQuestionDetailActivity {

    @Override
    protected boolean initArgs(Bundle bundle) {
        bundle.putString(QUESNAIRE_ID_KEY, bundle.getString("detail_id"));
        bundle.putInt(TYPE_ID_KEY, 1);
        return super.initArgs(bundle);
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        getTitleBar().setTitle(getIntent().getStringExtra("title"));
    }
}
