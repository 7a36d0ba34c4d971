// Stand-in for Aliyun real-person verification (com.alibaba.security.realidentity.RPEventListener): the
// end of a verification.
package com.alibaba.security.realidentity;

public interface RPEventListener {

    void onFinish(RPResult result, String code, String msg);
}
