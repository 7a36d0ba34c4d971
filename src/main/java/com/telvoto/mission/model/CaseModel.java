/*
 * Serializable value object for one case entry. It is built either from a JSON object by convert
 * or directly through the constructors, then read and changed through its getters and setters.
 * convert fills id, title, img, time, score, status and caseid, using an empty string for each
 * missing key. It leaves age, sex and exam_id null. Serializable lets instances go through Java
 * serialization.
 */
package com.telvoto.mission.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CaseModel implements Serializable {
    private String  id;
    private String  title;
    private String  img;
    private String  time;
    private String  score;
    private String  status;
    private String caseid;
    private String age;
    private String sex;


    public static CaseModel convert(JSONObject jsonObject) throws JSONException {
        CaseModel caseModel = new CaseModel();


        // id is read from the "exam_id" key and not from "id", and the separate exam_id field is
        // not touched. For example, {"exam_id":"7"} gives getId() "7" and getExam_id() null.
        caseModel.id =  jsonObject.has("exam_id")?jsonObject.getString("exam_id"):"";
        caseModel.title =  jsonObject.has("title")?jsonObject.getString("title"):"";
        caseModel.img =  jsonObject.has("img")?jsonObject.getString("img"):"";
        caseModel.time =  jsonObject.has("time")?jsonObject.getString("time"):"";
        caseModel.score =  jsonObject.has("score")?jsonObject.getString("score"):"";
        caseModel.status =  jsonObject.has("status")?jsonObject.getString("status"):"";
        // getString returns non-string values as text, so a numeric caseid of 12 becomes "12".
        caseModel.caseid =  jsonObject.has("caseid")?jsonObject.getString("caseid"):"";


        return caseModel;
    }

    /**
     * This shorter form leaves caseid, age, sex and exam_id null.
     */
    public CaseModel(String id, String title, String img, String time, String score, String status) {
        this.id = id;
        this.title = title;
        this.img = img;
        this.time = time;
        this.score = score;
        this.status = status;
    }

    /**
     * Sets every field except exam_id, which only setExam_id writes.
     */
    public CaseModel(String id, String title, String img, String time, String score, String status, String caseid, String age, String sex) {
        this.id = id;
        this.title = title;
        this.img = img;
        this.time = time;
        this.score = score;
        this.status = status;
        this.caseid = caseid;
        this.age = age;
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Independent of id even though convert fills id from the JSON "exam_id" key.
     */
    private String  exam_id;

    public String getExam_id() {
        return exam_id;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    /**
     * Leaves every field null; convert starts from this and fills only the keys it reads.
     */
    public CaseModel(){

    }


    public String getCaseid() {
        return caseid;
    }

    public void setCaseid(String caseid) {
        this.caseid = caseid;
    }


    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
