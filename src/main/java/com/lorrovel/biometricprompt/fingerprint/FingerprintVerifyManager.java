package com.lorrovel.biometricprompt.fingerprint;

import android.app.Activity;
import android.app.Dialog;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.view.ViewGroup;
import android.view.Window;

import com.example.biometricprompt.R;
import com.example.biometricprompt.databinding.BiometricpromptLayoutFingerprintDialogBinding;
import com.lorrovel.biometricprompt.uitls.AndrVersionUtil;
import com.lorrovel.biometricprompt.uitls.CipherHelper;

import javax.crypto.Cipher;

/**
 * 指纹验证：由 {@link Builder#build()} 启动。
 * <p>
 * 先查设备：6.0 以下或没有指纹硬件回调 onHwUnavailable，没有录入指纹回调 onNoneEnrolled。再由 {@link CipherHelper}
 * 取得绑定在 Android 密钥库密钥上的 Cipher，验证以它为 CryptoObject；取不到 Cipher（密钥库不可用）时拒绝验证，回调 onFailed。
 * 9.0 及以上由系统 BiometricPrompt 询问指纹，6.0 到 8.1 由 FingerprintManager 询问，并显示本库的指纹对话框
 * （使用密码 / 取消）。每次验证只回调一个结果。
 */
public class FingerprintVerifyManager {

    private final Builder builder;
    private final Activity activity;
    private final FingerprintCallback callback;
    private CancellationSignal cancellationSignal;
    private Dialog dialog;
    private boolean finished;

    public FingerprintVerifyManager(Builder builder) {
        this.builder = builder;
        this.activity = builder.activity;
        this.callback = builder.callback;
        verify();
    }

    private void verify() {
        if (!AndrVersionUtil.isAboveAndrM()) {
            callback.onHwUnavailable();
            return;
        }
        int state = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? biometricState() : fingerprintState();
        if (state == STATE_NO_HARDWARE) {
            callback.onHwUnavailable();
            return;
        }
        if (state == STATE_NONE_ENROLLED) {
            callback.onNoneEnrolled();
            return;
        }
        Cipher cipher = null;
        try {
            cipher = new CipherHelper().createCipher();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cipher == null) {
            callback.onFailed();
            return;
        }
        cancellationSignal = new CancellationSignal();
        if (AndrVersionUtil.isAboveAndrP()) {
            showBiometricPrompt(cipher);
        } else {
            showFingerprintDialog(cipher);
        }
    }

    private static final int STATE_READY = 0;
    private static final int STATE_NO_HARDWARE = 1;
    private static final int STATE_NONE_ENROLLED = 2;

    /** 10.0 及以上：由 BiometricManager 判断能否做强生物识别（带 CryptoObject 的验证需要强识别） */
    private int biometricState() {
        BiometricManager manager = activity.getSystemService(BiometricManager.class);
        if (manager == null) return STATE_NO_HARDWARE;
        int code = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                : manager.canAuthenticate();
        if (code == BiometricManager.BIOMETRIC_SUCCESS) return STATE_READY;
        if (code == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) return STATE_NONE_ENROLLED;
        return STATE_NO_HARDWARE;
    }

    /** 6.0 到 9.0：由 FingerprintManager 判断 */
    private int fingerprintState() {
        FingerprintManager manager = activity.getSystemService(FingerprintManager.class);
        if (manager == null || !manager.isHardwareDetected()) return STATE_NO_HARDWARE;
        if (!manager.hasEnrolledFingerprints()) return STATE_NONE_ENROLLED;
        return STATE_READY;
    }

    private String cancelText() {
        return builder.cancelBtnText != null ? builder.cancelBtnText : activity.getString(R.string.biometricprompt_cancel);
    }

    private void showBiometricPrompt(Cipher cipher) {
        BiometricPrompt prompt = new BiometricPrompt.Builder(activity)
                .setTitle(activity.getString(R.string.biometricprompt_verify_fingerprint))
                .setNegativeButton(cancelText(), activity.getMainExecutor(), (d, which) -> finish(OUT_CANCEL))
                .build();
        prompt.authenticate(new BiometricPrompt.CryptoObject(cipher), cancellationSignal, activity.getMainExecutor(),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        finish(OUT_SUCCEEDED);
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        switch (errorCode) {
                            case BiometricPrompt.BIOMETRIC_ERROR_CANCELED:
                            case BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED:
                            case BiometricPrompt.BIOMETRIC_ERROR_NEGATIVE_BUTTON:
                                finish(OUT_CANCEL);
                                break;
                            case BiometricPrompt.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                            case BiometricPrompt.BIOMETRIC_ERROR_HW_NOT_PRESENT:
                                finish(OUT_HW_UNAVAILABLE);
                                break;
                            case BiometricPrompt.BIOMETRIC_ERROR_NO_BIOMETRICS:
                                finish(OUT_NONE_ENROLLED);
                                break;
                            default: // 锁定、超时等：本次验证失败
                                finish(OUT_FAILED);
                        }
                    }
                    // onAuthenticationFailed（一次指纹不匹配）：系统界面提示重试，验证继续
                });
    }

    private void showFingerprintDialog(Cipher cipher) {
        final BiometricpromptLayoutFingerprintDialogBinding binding =
                BiometricpromptLayoutFingerprintDialogBinding.inflate(activity.getLayoutInflater());
        if (builder.hasFingerprintColor) {
            binding.ivFingerprint.setBackgroundColor(builder.fingerprintColor);
        }
        binding.tvCancel.setText(cancelText());
        binding.tvUsepwd.setOnClickListener(v -> finish(OUT_USEPWD));
        binding.tvCancel.setOnClickListener(v -> finish(OUT_CANCEL));
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(d -> finish(OUT_CANCEL));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();

        FingerprintManager manager = activity.getSystemService(FingerprintManager.class);
        manager.authenticate(new FingerprintManager.CryptoObject(cipher), cancellationSignal, 0,
                new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        finish(OUT_SUCCEEDED);
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        // 一次不匹配：提示后继续等待手指
                        binding.tvTip.setText(R.string.biometricprompt_verify_failed);
                    }

                    @Override
                    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                        binding.tvTip.setText(helpString);
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                            finish(OUT_CANCEL);
                        } else if (errorCode == FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE) {
                            finish(OUT_HW_UNAVAILABLE);
                        } else {
                            finish(OUT_FAILED);
                        }
                    }
                }, null);
    }

    private static final int OUT_SUCCEEDED = 0;
    private static final int OUT_FAILED = 1;
    private static final int OUT_USEPWD = 2;
    private static final int OUT_CANCEL = 3;
    private static final int OUT_HW_UNAVAILABLE = 4;
    private static final int OUT_NONE_ENROLLED = 5;

    /** 结束本次验证：停止指纹监听、关闭对话框，并只回调第一个结果（取消监听后系统回来的错误不再回调）。 */
    private void finish(int outcome) {
        if (finished) return;
        finished = true;
        if (outcome != OUT_SUCCEEDED && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        switch (outcome) {
            case OUT_SUCCEEDED:
                callback.onSucceeded();
                break;
            case OUT_FAILED:
                callback.onFailed();
                break;
            case OUT_USEPWD:
                callback.onUsepwd();
                break;
            case OUT_CANCEL:
                callback.onCancel();
                break;
            case OUT_HW_UNAVAILABLE:
                callback.onHwUnavailable();
                break;
            default:
                callback.onNoneEnrolled();
        }
    }

    public static class Builder {
        private final Activity activity;
        private FingerprintCallback callback;
        private int fingerprintColor;
        private boolean hasFingerprintColor;
        private String cancelBtnText;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** 验证结果回调 */
        public Builder callback(FingerprintCallback callback) {
            this.callback = callback;
            return this;
        }

        /** 指纹对话框中指纹图标的颜色 */
        public Builder fingerprintColor(int color) {
            this.fingerprintColor = color;
            this.hasFingerprintColor = true;
            return this;
        }

        /** 取消按钮的文字，默认“取消” */
        public Builder cancelBtnText(String text) {
            this.cancelBtnText = text;
            return this;
        }

        /** 开始验证 */
        public FingerprintVerifyManager build() {
            return new FingerprintVerifyManager(this);
        }
    }
}
