/*
 * Builds and posts the four training requests, each a JSON body sent to the same Urls.newUrl
 * endpoint and told apart only by its act field. Every body carries the same identity fields from
 * Utils plus paper_id. Results go back through the caller's CommonStringCallback rather than a
 * return value. One shared instance serves every caller, and it keeps no state between calls.
 */
package com.telvoto.mission.view;

import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainingFactory {

    private TrainingFactory() {}

    /**
     * The instance is created once, on the first getInstance() call, when the JVM initializes this
     * nested class.
     */
    private static final class Holder {
        private static final TrainingFactory INSTANCE = new TrainingFactory();
    }

    public static TrainingFactory getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 基础信息
     *
     * @param paperid paper_id
     */
    public void getBasic(String paperid, CommonStringCallback callback) {
        JSONObject json = new JSONObject();

        // A failed put is only printed; the request is still posted with whatever fields were
        // added before the failure.
        try {
            json.put("act","get_basic_data");
            json.put("ccmtv_uid", Utils.getUid());
            json.put("uid", Utils.getYunUid());
            json.put("hosid", Utils.getHosid());
            // A null paperid adds no paper_id key, since org.json's put with a null value stores
            // no mapping.
            json.put("paper_id", paperid);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkGoUtils.post(Urls.newUrl, json.toString(), callback);
    }

    /**
     * 体检
     *
     * @param paperid paper_id
     */
    public void getHealth(String paperid, CommonStringCallback callback) {
        JSONObject json = new JSONObject();

        try {
            json.put("act","get_physical_examination_data");
            json.put("ccmtv_uid", Utils.getUid());
            json.put("uid", Utils.getYunUid());
            json.put("hosid", Utils.getHosid());
            json.put("paper_id", paperid);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkGoUtils.post(Urls.newUrl, json.toString(), callback);
    }

    /**
     * 辅助检查
     *
     * @param paperid paper_id
     * @param docid exam_id
     */
    public void getAccessory(String paperid, String docid, CommonStringCallback callback) {
        JSONObject json = new JSONObject();

        try {
            json.put("act","getAccCateList");
            json.put("ccmtv_uid", Utils.getUid());
            json.put("uid", Utils.getYunUid());
            json.put("hosid", Utils.getHosid());
            json.put("paper_id", paperid);
            // The docid argument is sent under the exam_id key, not under its own name.
            json.put("exam_id", docid);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkGoUtils.post(Urls.newUrl, json.toString(), callback);
    }

    /**
     * 案例诊断
     *
     * @param paperid paper_id
     */
    public void getDiagnose(String paperid, CommonStringCallback callback) {
        JSONObject json = new JSONObject();

        try {
            json.put("act","getDiagnosesListAjax");
            json.put("ccmtv_uid", Utils.getUid());
            json.put("uid", Utils.getYunUid());
            json.put("hosid", Utils.getHosid());
            json.put("paper_id", paperid);
            // Sent as an empty string on every call; callers have no way to pass a keyword through
            // this method.
            json.put("keyword", "");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkGoUtils.post(Urls.newUrl, json.toString(), callback);
    }
}
