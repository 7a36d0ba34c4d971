/*
 * One questionnaire row; SurveyQuesListFragment fills every field, using "" for keys the response
 * lacks.
 */
package com.telvoto.cloudlibrary.model;

public class SurveyQuestionListBean {
    public String quesnaire_id;
    public String quesnaire_name;
    public String quesnaire_time_start;
    public String quesnaire_time_end;
    public String quesnaire_time;
    public String is_finish;
}
