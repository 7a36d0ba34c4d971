// Stand-in for a phone's device keystore: the JCA provider "AndroidKeyStore", which the system puts in place
// before the app starts (install). Under Robolectric there is none. It holds the AES keys that the app makes with
// KeyGenParameterSpec (KeyGenerator "AES"); a key never leaves it (no encoded form) and only its cipher
// ("AES/CBC/PKCS7Padding") takes it, doing the work with the JDK's AES. As on a phone, a key that asks for user
// authentication is invalidated when a new fingerprint is enrolled (fingerprintEnrolled), and a cipher on it is
// then refused with KeyPermanentlyInvalidatedException. Keys live as long as the installed provider.
package androidkeystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

public class AndroidKeyStoreProvider extends Provider {

    public static final String NAME = "AndroidKeyStore";

    /** The keys of the installed keystore, by alias. */
    private static final Map<String, StoredKey> KEYS = new ConcurrentHashMap<>();

    private AndroidKeyStoreProvider() {
        super(NAME, 1.0, "device keystore stand-in");
        put("KeyStore." + NAME, KeyStoreImpl.class.getName());
        put("KeyGenerator.AES", KeyGeneratorImpl.class.getName());
        put("Cipher.AES/CBC/PKCS7Padding", CipherImpl.class.getName());
    }

    /** Puts an empty device keystore in place, first among the providers, as the system does for each app start. */
    public static void install() {
        Security.removeProvider(NAME);
        KEYS.clear();
        Security.insertProviderAt(new AndroidKeyStoreProvider(), 1);
    }

    /** A new fingerprint was enrolled on the device: the keys bound to user authentication no longer open. */
    public static void fingerprintEnrolled() {
        for (StoredKey key : KEYS.values()) {
            if (key.userAuthentication) key.invalidated = true;
        }
    }

    /** A keystore key: the AES key inside stays here, so it has no encoded form. */
    static final class StoredKey implements SecretKey {
        final SecretKey secret;
        final boolean userAuthentication;
        volatile boolean invalidated;

        StoredKey(SecretKey secret, boolean userAuthentication) {
            this.secret = secret;
            this.userAuthentication = userAuthentication;
        }

        @Override public String getAlgorithm() { return "AES"; }
        @Override public String getFormat() { return null; }
        @Override public byte[] getEncoded() { return null; }
    }

    public static final class KeyGeneratorImpl extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) throw new InvalidAlgorithmParameterException("KeyGenParameterSpec required");
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("KeyGenParameterSpec required");
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("KeyGenParameterSpec required");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (spec == null) throw new IllegalStateException("not initialised");
            try {
                KeyGenerator aes = KeyGenerator.getInstance("AES", "SunJCE");
                aes.init(spec.getKeySize() > 0 ? spec.getKeySize() : 256);
                StoredKey key = new StoredKey(aes.generateKey(), spec.isUserAuthenticationRequired());
                KEYS.put(spec.getKeystoreAlias(), key);
                return key;
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class KeyStoreImpl extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException("keys are made inside the keystore");
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("keys are made inside the keystore");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("no certificates");
        }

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

    /** AES/CBC/PKCS7Padding on a keystore key, done by the JDK's AES on the key inside. */
    public static final class CipherImpl extends CipherSpi {
        private Cipher aes;

        private void init(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random) throws InvalidKeyException, InvalidAlgorithmParameterException {
            if (!(key instanceof StoredKey)) throw new InvalidKeyException("not a keystore key");
            StoredKey stored = (StoredKey) key;
            if (stored.invalidated) throw new KeyPermanentlyInvalidatedException();
            try {
                aes = Cipher.getInstance("AES/CBC/PKCS5Padding", "SunJCE");
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            if (params == null) aes.init(opmode, stored.secret, random);
            else aes.init(opmode, stored.secret, params, random);
        }

        @Override
        protected void engineInit(int opmode, Key key, SecureRandom random) throws InvalidKeyException {
            try {
                init(opmode, key, null, random);
            } catch (InvalidAlgorithmParameterException e) {
                throw new InvalidKeyException(e);
            }
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random) throws InvalidKeyException, InvalidAlgorithmParameterException {
            init(opmode, key, params, random);
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random) throws InvalidKeyException, InvalidAlgorithmParameterException {
            try {
                init(opmode, key, params == null ? null : params.getParameterSpec(javax.crypto.spec.IvParameterSpec.class), random);
            } catch (java.security.spec.InvalidParameterSpecException e) {
                throw new InvalidAlgorithmParameterException(e);
            }
        }

        @Override protected void engineSetMode(String mode) { }
        @Override protected void engineSetPadding(String padding) { }
        @Override protected int engineGetBlockSize() { return 16; }
        @Override protected int engineGetOutputSize(int inputLen) { return aes.getOutputSize(inputLen); }
        @Override protected byte[] engineGetIV() { return aes == null ? null : aes.getIV(); }
        @Override protected AlgorithmParameters engineGetParameters() { return aes == null ? null : aes.getParameters(); }
        @Override protected byte[] engineUpdate(byte[] input, int offset, int len) { return aes.update(input, offset, len); }

        @Override
        protected int engineUpdate(byte[] input, int offset, int len, byte[] output, int outOffset) throws javax.crypto.ShortBufferException {
            return aes.update(input, offset, len, output, outOffset);
        }

        @Override
        protected byte[] engineDoFinal(byte[] input, int offset, int len) throws javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
            return aes.doFinal(input, offset, len);
        }

        @Override
        protected int engineDoFinal(byte[] input, int offset, int len, byte[] output, int outOffset) throws javax.crypto.ShortBufferException, javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
            return aes.doFinal(input, offset, len, output, outOffset);
        }
    }
}
