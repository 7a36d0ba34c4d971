/*
 * Derives a 32-character lowercase hex MD5 hash of a string, mixing in one of two fixed salts
 * before hashing a second time. encryptWithSalt calls encrypt for the plain hashes and bytesToHex
 * for the final digest; the class keeps no state.
 */
package com.demo.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5加盐加密工具
 */
public class MD5SaltEncryption {

    // 盐值
    public static final String SALT1 = "2023ccmtv001";
    public static final String SALT2 = "2023ccmtv002";

    /**
     * The parity of the last character picks the salt. For "1234" (4, even), the text hashed again
     * is md5("1234") followed by md5(SALT2); for "1235" (odd), it is md5(SALT1) followed by
     * md5("1235"). The last character must be a decimal digit, or parseInt throws
     * NumberFormatException; an empty input throws from substring.
     */
    public static String encryptWithSalt(String input) {
        String md5Hash = encrypt(input);
        String saltedHash;
        if (Integer.parseInt(input.substring(input.length() - 1)) % 2 == 0) {
            saltedHash = md5Hash + encrypt(SALT2);
        } else {
            saltedHash = encrypt(SALT1) + md5Hash;
        }
        byte[] bytes = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(saltedHash.getBytes(StandardCharsets.UTF_8));
            bytes = md5.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return bytesToHex(bytes);
    }

    public static String encrypt(String plainText) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] messageDigest = md.digest(plainText.getBytes());
            StringBuilder hexString = new StringBuilder(2 * messageDigest.length);
            for (byte b : messageDigest) {
                String h = Integer.toHexString(0xFF & b);
                if (h.length() == 1) hexString.append('0');
                hexString.append(h);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(2 * bytes.length);
        for (byte b : bytes) {
            String hex = Integer.toHexString(0xFF & b);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }
}
