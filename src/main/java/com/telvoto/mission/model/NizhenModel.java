/*
 * Holds one nizhen detail. Its string fields default to empty and is_use defaults to "0", so a
 * fresh instance has no null fields. One convert factory builds it from JSON. The other copies the
 * fields of a NewDiagnoseModel.
 */
package com.telvoto.mission.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于保存是否拟真详情
 */
public class NizhenModel {
    public String id = "";
    public String nizhen_id = "";
    public String learn_records_id = "";
    public String name = "";
    public String illness_description = "";
    public String is_from = "";
    /**
     * "0" is used both for a new instance and when the JSON lacks the key, so the two cases look
     * the same.
     */
    public String is_use = "0";
    public String nizhen_name = "";
    public String support_desc = "";


    /**
     * 通过JSONObject初始化
     *
     * @param jsonObject
     * @return
     */
    public static NizhenModel convert(JSONObject jsonObject) throws JSONException {
        // The JSON path never reads support_desc, so it keeps its "" default.
        NizhenModel nizhenModel = new NizhenModel();

        nizhenModel.id = jsonObject.has("id") ? jsonObject.getString("id") : "";
        nizhenModel.nizhen_id = jsonObject.has("nizhen_id") ? jsonObject.getString("nizhen_id") : "";
        nizhenModel.learn_records_id = jsonObject.has("learn_records_id") ? jsonObject.getString("learn_records_id") : "";
        nizhenModel.name = jsonObject.has("name") ? jsonObject.getString("name") : "";
        nizhenModel.illness_description = jsonObject.has("illness_description") ? jsonObject.getString("illness_description") : "";
        nizhenModel.is_from = jsonObject.has("is_from") ? jsonObject.getString("is_from") : "";
        nizhenModel.is_use = jsonObject.has("is_use") ? jsonObject.getString("is_use") : "0";
        nizhenModel.nizhen_name = jsonObject.has("nizhen_name") ? jsonObject.getString("nizhen_name") : "";

        return nizhenModel;
    }

    /**
     * 查看拟真详情 NewDiagnoseModel 进行初始化
     *
     * @param newDiagnoseModel
     */
    public static NizhenModel convert(NewDiagnoseModel newDiagnoseModel) {
        // Values are copied as they are. A NewDiagnoseModel parsed without is_use arrives here as
        // "" rather than "0". One built by hand can put nulls in place of the defaults.
        NizhenModel nizhenModel = new NizhenModel();

        nizhenModel.id = newDiagnoseModel.id;
        nizhenModel.nizhen_id = newDiagnoseModel.nizhen_id;
        nizhenModel.learn_records_id = newDiagnoseModel.learn_records_id;
        nizhenModel.name = newDiagnoseModel.name;
        nizhenModel.illness_description = newDiagnoseModel.illness_description;
        nizhenModel.is_from = newDiagnoseModel.is_from;
        nizhenModel.is_use = newDiagnoseModel.is_use;
        nizhenModel.nizhen_name = newDiagnoseModel.nizhen_name;
        // index, is_del and zhenduan_name are not copied.
        nizhenModel.support_desc = newDiagnoseModel.support_desc;

        return nizhenModel;
    }
}
