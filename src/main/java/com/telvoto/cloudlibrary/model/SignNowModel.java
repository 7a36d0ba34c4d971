/*
 * Holds the time, address and status of a single sign-in, built from a JSON object by convert.
 */
package com.telvoto.cloudlibrary.model;

import org.json.JSONException;
import org.json.JSONObject;

public class SignNowModel {
    public String sign_h_i;
    public String address;
    public String status;

    /**
     * Absent keys yield "", so a response without address still produces a model whose fields are
     * all non-null.
     */
    public static SignNowModel convert(JSONObject json) throws JSONException{
        SignNowModel signNowModel = new SignNowModel();
        signNowModel.sign_h_i = json.has("sign_h_i") ? json.getString("sign_h_i") : "";
        signNowModel.address = json.has("address") ? json.getString("address") : "";
        signNowModel.status = json.has("status") ? json.getString("status") : "";
        return signNowModel;
    }
}
