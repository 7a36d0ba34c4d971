/*
 * Public-field record for a diagnosis entry, filled from a JSON object by convert, where each
 * missing key becomes an empty string. NizhenModel.convert(NewDiagnoseModel) copies most of these
 * fields one by one. Renaming or removing a field here therefore breaks that copy as well.
 */
package com.telvoto.mission.model;

import org.json.JSONException;
import org.json.JSONObject;

public class NewDiagnoseModel {

        public String id;
        /**
         * convert never sets index, so it stays null unless assigned directly.
         */
        public String index;
        public String learn_records_id;
        public String nizhen_id;
        public String name;
        public String illness_description;
        public String is_from;
        public String is_use;
        public String is_del;
        public String nizhen_name;
        public String zhenduan_name;
        public String support_desc;

        /**
         * 用JSONObject初始化
         * @param jsonObject
         * @return
         * @throws JSONException
         */
        public static NewDiagnoseModel convert(JSONObject jsonObject) throws JSONException {
            NewDiagnoseModel newDiagnoseModel = new NewDiagnoseModel();

            // Each field reads the JSON key of the same name. getString returns numbers and
            // booleans as text, so an id of 5 becomes "5".
            newDiagnoseModel.id = jsonObject.has("id") ? jsonObject.getString("id") : "";
            newDiagnoseModel.learn_records_id = jsonObject.has("learn_records_id") ? jsonObject.getString("learn_records_id") : "";
            newDiagnoseModel.nizhen_id = jsonObject.has("nizhen_id") ? jsonObject.getString("nizhen_id") : "";
            newDiagnoseModel.name = jsonObject.has("name") ? jsonObject.getString("name") : "";
            newDiagnoseModel.illness_description = jsonObject.has("illness_description") ? jsonObject.getString("illness_description") : "";
            newDiagnoseModel.is_from = jsonObject.has("is_from") ? jsonObject.getString("is_from") : "";
            newDiagnoseModel.is_use = jsonObject.has("is_use") ? jsonObject.getString("is_use") : "";
            newDiagnoseModel.is_del = jsonObject.has("is_del") ? jsonObject.getString("is_del") : "";
            newDiagnoseModel.nizhen_name = jsonObject.has("nizhen_name") ? jsonObject.getString("nizhen_name") : "";
            // NizhenModel's copy carries neither zhenduan_name nor is_del, so these two exist only
            // on this model.
            newDiagnoseModel.zhenduan_name = jsonObject.has("zhenduan_name") ? jsonObject.getString("zhenduan_name") : "";
            newDiagnoseModel.support_desc = jsonObject.has("support_desc") ? jsonObject.getString("support_desc") : "";

            return  newDiagnoseModel;
        }

}
