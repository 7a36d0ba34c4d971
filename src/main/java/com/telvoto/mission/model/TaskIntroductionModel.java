/*
 * Public-field record of a task's introduction, filled from a JSON object by convert. Missing
 * string keys become empty strings, except have_num, which defaults to "0", and exam_type, which
 * defaults to "1". A missing study_id becomes 0.
 */
package com.telvoto.mission.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskIntroductionModel {
    public String id;
    public String name;
    public String exam_type;
    public String exam_id;
    public String exam_title;
    public String start_time;
    public String end_time;
    public String exam_num;
    public String pass_line;
    public String descrip;
    public String chief_complaint;
    public String img;
    public String have_num;
    public String caseid;
    public int study_id;
    public String system;


    public static TaskIntroductionModel convert(JSONObject jsonObject) throws JSONException {
        TaskIntroductionModel caseModel = new TaskIntroductionModel();

        // Every key is checked with has before it is read, so missing keys never throw. A key
        // whose value can't be read as its type still raises JSONException.
        caseModel.id = jsonObject.has("id") ? jsonObject.getString("id") : "";
        caseModel.name = jsonObject.has("name") ? jsonObject.getString("name") : "";
        caseModel.caseid = jsonObject.has("caseid") ? jsonObject.getString("caseid") : "";
        caseModel.start_time = jsonObject.has("start_time") ? jsonObject.getString("start_time") : "";
        caseModel.end_time = jsonObject.has("end_time") ? jsonObject.getString("end_time") : "";
        caseModel.exam_num = jsonObject.has("exam_num") ? jsonObject.getString("exam_num") : "";
        caseModel.pass_line = jsonObject.has("pass_line") ? jsonObject.getString("pass_line") : "";
        // The descrip field is read from the "description" key.
        caseModel.descrip = jsonObject.has("description") ? jsonObject.getString("description") : "";
        caseModel.chief_complaint = jsonObject.has("chief_complaint") ? jsonObject.getString("chief_complaint") : "";
        caseModel.img = jsonObject.has("img") ? jsonObject.getString("img") : "";
        // These defaults differ from the empty string, so callers see "0" uses and type "1" when
        // the server omits them.
        caseModel.have_num = jsonObject.has("have_num") ? jsonObject.getString("have_num") : "0";
        caseModel.exam_type = jsonObject.has("exam_type") ? jsonObject.getString("exam_type") : "1";
        caseModel.exam_title = jsonObject.has("exam_title") ? jsonObject.getString("exam_title") : "";
        caseModel.exam_id = jsonObject.has("exam_id") ? jsonObject.getString("exam_id") : "";
        // getInt accepts a number or a numeric string, so "12" gives 12, while a non-numeric value
        // such as "abc" throws JSONException.
        caseModel.study_id = jsonObject.has("study_id") ? jsonObject.getInt("study_id") : 0;
        caseModel.system = jsonObject.has("system") ? jsonObject.getString("system") : "";

        return caseModel;
    }

}
