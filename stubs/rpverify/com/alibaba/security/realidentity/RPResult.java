// Stand-in for Aliyun real-person verification (com.alibaba.security.realidentity.RPResult): the outcome
// of a verification.
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_PASS,
    AUDIT_FAIL,
    /** Not verified: cancelled, or could not be done. */
    AUDIT_NOT
}
