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
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.AlgorithmParameters;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.CipherSpi;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * The fingerprint verification of J006 (fingerprint login, turning it on): the device checks, the keystore cipher the
 * prompt is bound to, and the outcomes reaching the callback. Robolectric has no Android keystore, so the tests that
 * need one install a small in-memory "AndroidKeyStore" provider.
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

    @After
    public void tearDown() {
        Security.removeProvider(FakeKeyStoreProvider.NAME);
        FakeKeyStore.KEYS.clear();
        FakeCipher.INVALIDATED.clear();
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

    private static Key onlyKey() {
        assertEquals(1, FakeKeyStore.KEYS.size());
        return FakeKeyStore.KEYS.values().iterator().next();
    }

    @Test
    public void theKeystoreKeyIsKeptAcrossVerificationsAndAnInvalidatedOneIsReplaced() {
        Security.insertProviderAt(new FakeKeyStoreProvider(), 1);

        verify();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle();
        Key first = onlyKey();

        verify();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle();
        assertSame(first, onlyKey());

        // a fingerprint was added since: the key no longer opens and is made anew
        FakeCipher.INVALIDATED.add(first);
        verify();
        assertNotSame(first, onlyKey());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle();
        assertEquals(Arrays.asList("succeeded", "succeeded", "succeeded"), outcomes);
    }

    @Test
    public void withoutAKeystoreCipherTheVerificationIsRefused() {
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
        Security.insertProviderAt(new FakeKeyStoreProvider(), 1);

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

    /** An in-memory stand-in for Android's keystore provider: AES keys that never leave it. */
    public static class FakeKeyStoreProvider extends Provider {
        static final String NAME = "AndroidKeyStore";

        public FakeKeyStoreProvider() {
            super(NAME, 1.0, "test keystore");
            put("KeyStore.AndroidKeyStore", FakeKeyStore.class.getName());
            put("KeyGenerator.AES", FakeKeyGenerator.class.getName());
            put("Cipher.AES/CBC/PKCS7Padding", FakeCipher.class.getName());
        }
    }

    /** A keystore key: like Android's, its bytes are not exported, so only FakeCipher takes it. */
    static class StoredKey implements SecretKey {
        @Override public String getAlgorithm() { return "AES"; }
        @Override public String getFormat() { return null; }
        @Override public byte[] getEncoded() { return null; }
    }

    public static class FakeKeyGenerator extends KeyGeneratorSpi {
        private String alias;

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override protected void engineInit(SecureRandom random) { throw new UnsupportedOperationException(); }
        @Override protected void engineInit(int keysize, SecureRandom random) { throw new UnsupportedOperationException(); }

        @Override
        protected SecretKey engineGenerateKey() {
            StoredKey key = new StoredKey();
            FakeKeyStore.KEYS.put(alias, key);
            return key;
        }
    }

    public static class FakeKeyStore extends KeyStoreSpi {
        static final Map<String, Key> KEYS = new LinkedHashMap<>();

        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    /** Opens only keystore keys, and refuses one invalidated since (as Android does once a fingerprint is added). */
    public static class FakeCipher extends CipherSpi {
        static final Set<Key> INVALIDATED = new HashSet<>();

        @Override
        protected void engineInit(int opmode, Key key, SecureRandom random) throws java.security.InvalidKeyException {
            if (!(key instanceof StoredKey)) throw new java.security.InvalidKeyException("not a keystore key");
            if (INVALIDATED.contains(key)) throw new KeyPermanentlyInvalidatedException();
        }

        @Override protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random) throws java.security.InvalidKeyException { engineInit(opmode, key, random); }
        @Override protected void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random) throws java.security.InvalidKeyException { engineInit(opmode, key, random); }
        @Override protected void engineSetMode(String mode) { }
        @Override protected void engineSetPadding(String padding) { }
        @Override protected int engineGetBlockSize() { return 16; }
        @Override protected int engineGetOutputSize(int inputLen) { throw new UnsupportedOperationException(); }
        @Override protected byte[] engineGetIV() { return null; }
        @Override protected AlgorithmParameters engineGetParameters() { return null; }
        @Override protected byte[] engineUpdate(byte[] input, int offset, int len) { throw new UnsupportedOperationException(); }
        @Override protected int engineUpdate(byte[] input, int offset, int len, byte[] output, int outOffset) { throw new UnsupportedOperationException(); }
        @Override protected byte[] engineDoFinal(byte[] input, int offset, int len) { throw new UnsupportedOperationException(); }
        @Override protected int engineDoFinal(byte[] input, int offset, int len, byte[] output, int outOffset) { throw new UnsupportedOperationException(); }
    }
}
