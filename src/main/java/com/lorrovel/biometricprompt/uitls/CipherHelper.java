/*
 * Builds an AES cipher on a key held in the Android keystore for fingerprint authentication. The
 * public createCipher goes through GetKey, which creates the key on first use, and then
 * initialises the cipher. If the key was permanently invalidated, the entry is deleted and rebuilt
 * once. Any failure is printed and becomes a null return, so callers must check for null.
 */
package com.lorrovel.biometricprompt.uitls;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

public class CipherHelper {

    private static final String BLOCK_MODE = "CBC";//块模式 密码分组链接模式
    private static final String ENCRYPTION_PADDING = "PKCS7Padding";
    private static final String KEY_ALGORITHM = "AES";
    private static final String KEYSTORE_NAME = "AndroidKeyStore";
    private static final String KEY_NAME = "com.hailong.fingerprint.CipherHelper";
    /**
     * Resolves to "AES/CBC/PKCS7Padding", which matches the block mode and padding the key is
     * generated with in CreateKey.
     */
    private static final String TRANSFORMATION = KEY_ALGORITHM + "/" + BLOCK_MODE + "/" + ENCRYPTION_PADDING;

    private final KeyStore _keystore;//jdk 密钥工具类库

    public CipherHelper() throws Exception{
        _keystore = KeyStore.getInstance(KEYSTORE_NAME);
        _keystore.load(null);
    }


    public Cipher createCipher() {

        Cipher cipher=null;
        try {
            cipher=createCipher(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cipher;
    }

    /**
     * allowRetry bounds the recursion: the first call passes true and the retry passes false, so a
     * second invalidation in a row throws instead of looping.
     */
    private Cipher createCipher(boolean allowRetry) throws Exception {

        Key key = GetKey();

        Cipher cipher = Cipher.getInstance(TRANSFORMATION);

        try {
            cipher.init(Cipher.WRAP_MODE, key);
        } catch (KeyPermanentlyInvalidatedException e) {
            // 密钥已失效：删除后重新生成一次
            _keystore.deleteEntry(KEY_NAME);

            if (allowRetry) {
                return createCipher(false);
            }

            throw new Exception("Could not create the cipher for fingerprint authentication.", e);
        }

        return cipher;
    }

    private Key GetKey() throws Exception {

        if (!_keystore.isKeyEntry(KEY_NAME)) {
            CreateKey();
        }

        return _keystore.getKey(KEY_NAME, null);
    }

    private void CreateKey() throws Exception {

        // The key is generated inside the keystore, and because user authentication is required it
        // can only be used after the user authenticates.
        KeyGenerator keyGen = KeyGenerator.getInstance(KEY_ALGORITHM, KEYSTORE_NAME);

        KeyGenParameterSpec keySpec = new KeyGenParameterSpec.Builder( KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT )
                .setBlockModes( BLOCK_MODE )
                .setEncryptionPaddings( ENCRYPTION_PADDING )
                .setUserAuthenticationRequired( true )
                .build();

        keyGen.init( keySpec );
        keyGen.generateKey();
    }
}
