package com.telvoto.ccmtv.yx.activity.pay;

import android.text.TextUtils;

/**
 * 支付宝同步返回结果：PayTask.pay 返回的 "resultStatus={..};result={..};memo={..}" 字符串中取出状态和结果。
 */
public class PayResult {
    private String resultStatus = "";
    private String result = "";

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String resultParam : rawResult.split(";")) {
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = gatValue(resultParam, "resultStatus");
            }
            else if (resultParam.startsWith("result")) {
                result = gatValue(resultParam, "result");
            }
        }
    }

    private String gatValue(String content, String key) {
        String prefix = key + "={";
        int start = content.indexOf(prefix);
        int end = content.lastIndexOf("}");
        if (start < 0 || end < start + prefix.length()) {
            return "";
        }
        return content.substring(start + prefix.length(), end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
