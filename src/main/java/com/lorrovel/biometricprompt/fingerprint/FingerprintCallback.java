package com.lorrovel.biometricprompt.fingerprint;

/**
 * 指纹验证结果回调：每次验证只回调其中一个方法。
 */
public interface FingerprintCallback {
    /** 指纹验证通过 */
    void onSucceeded();

    /** 验证失败：次数过多被锁定、超时，或指纹密钥不可用 */
    void onFailed();

    /** 用户选择改用密码 */
    void onUsepwd();

    /** 用户取消了验证 */
    void onCancel();

    /** 设备没有可用的指纹硬件 */
    void onHwUnavailable();

    /** 设备还没有录入指纹 */
    void onNoneEnrolled();
}
