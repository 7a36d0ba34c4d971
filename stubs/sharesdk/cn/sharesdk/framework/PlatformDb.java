// Stand-in for ShareSDK (cn.sharesdk.framework.PlatformDb): the signed-in user's data on a platform.
// The stand-in never signs anyone in, so it stays empty.
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {

    private final Map<String, String> data = new HashMap<>();

    public String get(String key) {
        return data.get(key);
    }

    public String getUserName() {
        return data.get("nickname");
    }

    /** The stored data as a JSON object text. */
    public String exportData() {
        return new JSONObject(data).toString();
    }
}
