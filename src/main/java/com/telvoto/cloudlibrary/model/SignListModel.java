/*
 * Holds one sign-in list row, whose strings are filled from a JSON object by the static convert
 * method.
 */
package com.telvoto.cloudlibrary.model;

import org.json.JSONException;
import org.json.JSONObject;

public class SignListModel {
    public String btn_text;
    public String btn_status;
    public String sign_in_time;
    public String status;
    public String user_sign_in_time;
    public String user_sign_in_address;
    public String click;

    /**
     * Each key is read on its own, and an absent key becomes "" and not null, so callers can
     * compare fields without null checks. getString turns a present number into text, so 1 becomes
     * "1". Each call returns a new model that keeps no reference to the JSON object.
     */
    public static SignListModel convert(JSONObject json) throws JSONException {
        SignListModel signListModel = new SignListModel();
        signListModel.btn_text = json.has("btn_text") ? json.getString("btn_text") : "";
        signListModel.btn_status = json.has("btn_status") ? json.getString("btn_status") : "";
        signListModel.sign_in_time = json.has("sign_in_time") ? json.getString("sign_in_time") : "";
        signListModel.user_sign_in_time = json.has("user_sign_in_time") ? json.getString("user_sign_in_time") : "";
        signListModel.user_sign_in_address = json.has("user_sign_in_address") ? json.getString("user_sign_in_address") : "";
        signListModel.status = json.has("status") ? json.getString("status") : "";
        signListModel.click = json.has("click") ? json.getString("click") : "";
        return signListModel;
    }
}
