package com.lorrovel.biometricprompt.fingerprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import java.security.Key;
import java.security.KeyStore;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import androidkeystore.AndroidKeyStoreProvider;

/**
 * The fingerprint verification of fingerprint login and of turning it on: the device checks, the keystore cipher the
 * prompt is bound to, and the outcomes reaching the callback. The device keystore is the stand-in that the start and
 * the tests put in place (launcher.PhoneSystem).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FingerprintVerifyManagerTest {

    private Activity activity;
    private final List<String> outcomes = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private ShadowBiometricManager biometrics() {
        return Shadow.extract(activity.getSystemService(BiometricManager.class));
    }

    private void verify() {
        new FingerprintVerifyManager.Builder(activity)
                .callback(new FingerprintCallback() {
                    @Override public void onSucceeded() { outcomes.add("succeeded"); }
                    @Override public void onFailed() { outcomes.add("failed"); }
                    @Override public void onUsepwd() { outcomes.add("usepwd"); }
                    @Override public void onCancel() { outcomes.add("cancel"); }
                    @Override public void onHwUnavailable() { outcomes.add("hwUnavailable"); }
                    @Override public void onNoneEnrolled() { outcomes.add("noneEnrolled"); }
                })
                .build();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Key onlyKey() throws Exception {
        KeyStore store = KeyStore.getInstance(AndroidKeyStoreProvider.NAME);
        store.load(null);
        List<String> aliases = Collections.list(store.aliases());
        assertEquals(1, aliases.size());
        return store.getKey(aliases.get(0), null);
    }

    @Test
    public void theKeystoreKeyIsKeptAcrossVerificationsAndAnInvalidatedOneIsReplaced() throws Exception {
        verify();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle();
        Key first = onlyKey();

        verify();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle();
        assertSame(first, onlyKey());

        // a fingerprint was added since: the key no longer opens and is made anew
        AndroidKeyStoreProvider.fingerprintEnrolled();
        verify();
        assertNotSame(first, onlyKey());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle();
        assertEquals(Arrays.asList("succeeded", "succeeded", "succeeded"), outcomes);
    }

    @Test
    public void withoutAKeystoreCipherTheVerificationIsRefused() {
        Security.removeProvider(AndroidKeyStoreProvider.NAME); // a device without one
        verify();
        assertEquals(Arrays.asList("failed"), outcomes);
        assertNull(ShadowBiometricPrompt.getCurrentPrompt());
    }

    @Test
    public void theDeviceIsCheckedBeforeAnyPrompt() {
        biometrics().setCanAuthenticate(false); // no biometric hardware
        verify();
        biometrics().setCanAuthenticate(true);
        biometrics().setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED);
        verify();
        assertEquals(Arrays.asList("hwUnavailable", "noneEnrolled"), outcomes);
        assertNull(ShadowBiometricPrompt.getCurrentPrompt());
    }

    @Test
    public void aCancelledOrLockedOutPromptEndsTheVerification() {
        verify();
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
        ShadowBiometricPrompt.failCurrentSessionOnce(); // a wrong finger: the prompt stays
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "");
        idle();
        verify();
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "");
        idle();
        assertEquals(Arrays.asList("cancel", "failed"), outcomes);
    }
}
