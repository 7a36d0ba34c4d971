package com.telvoto.cloudlibrary.activity.enterHos;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The questionnaire of an entrance education (extras "detail_id", "title"), as getRyeduSurvey gives
 * it.
 */
public class EnterHospitalSurveyActivity extends EnterHospitalStudentDetailsActivity {

    @Override
    protected void putRequest(JSONObject json) throws JSONException {
        json.put("act", "getRyeduSurvey");
        json.put("detail_id", getIntent().getStringExtra("detail_id"));
    }
}
