/*
 * Keeps per-user show/hide flags in one shared-preferences string holding a JSON array of one-key
 * objects. Both public methods first append the current user id to the key, so each user gets a
 * separate flag under the same key. Only getData and saveData touch storage. Parse or storage
 * errors are printed and swallowed: a lookup then returns -1, and an update is dropped.
 */
package com.telvoto.ccmtv.yx.activity.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.telvoto.ccmtv.yx.old.utils.SharedPreferencesTools;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewYearHelper {

    /**
     * Returned when no entry holds the key or the stored data cannot be read; equal to the -1
     * returned at the end of findStatusByKey.
     */
    public final static int STATUS_NOT_EXIT = -1;
    public final static int STATUS_SHOW = 1;
    public final static int STATUS_HIDE = 0;


    /****
     *
     * @param context
     * @param key key
     * @return -1：key不存在  1：显示  0：隐藏
     */
    public static int findStatusByKey(Context context, String key) {

        try {
            // For example, key "banner" with user id 42 is stored and looked up as "banner42".
            key = key + SharedPreferencesTools.getUidONnull(context);

            String data = getData(context);

            if (TextUtils.isEmpty(data)) {
                return STATUS_NOT_EXIT;
            }

            JSONArray array = new JSONArray(data);

            // Returns the first object holding the key. update changes an existing entry instead
            // of appending a new one, so it never adds a second object for the same key.
            for (int i = 0; i < array.length(); i++) {

                JSONObject jsonObject = array.getJSONObject(i);

                // getInt throws if the stored value is not a number; the catch then leads to -1.
                if (jsonObject.has(key))
                    return jsonObject.getInt(key);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return -1;
    }

    /****
     *
     * @param key
     * @param status 0 隐藏  1显示
     */
    public static void update(Context context, String key, int status) {

        try {
            key = key + SharedPreferencesTools.getUidONnull(context);

            String data = getData(context);

            JSONArray array;
            if (!TextUtils.isEmpty(data)) {
                array = new JSONArray(data);

                // A matching object is changed in place inside array, so array.toString() below
                // includes the new status. Only if no object matches is a new one-key object
                // appended.
                boolean isExist = false;
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);

                    if (jsonObject.has(key)) {
                        jsonObject.put(key, status);
                        isExist = true;
                        break;
                    }
                }

                if (!isExist) {
                    JSONObject jobj = new JSONObject();
                    jobj.put(key, status);
                    array.put(jobj);
                }

            } else {
                // With nothing stored yet, the array starts with just this entry.
                array = new JSONArray();
                JSONObject jobj = new JSONObject();
                jobj.put(key, status);
                array.put(jobj);
            }

            // The whole array is written back on every update.
            saveData(context, array.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static String getData(Context context) {
        // Uses the same file and entry name as saveData. A missing entry reads as an empty string,
        // which both callers treat as no data.
        SharedPreferences shareuserid = context.getSharedPreferences("ccmtv", Context.MODE_PRIVATE);
        String data = shareuserid.getString("NewYearHelper", "");

        return data;
    }

    private static void saveData(Context context, String data) {
        SharedPreferences shareuserid = context.getSharedPreferences("ccmtv",
                Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = shareuserid.edit();
        editor.putString("NewYearHelper", data);
        // apply writes to disk in the background, but it updates the in-memory value at once, so a
        // getData call right after sees the new data.
        editor.apply();
    }

}
