package com.elnorio.baseinfo.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the request protocol: AES/ECB/PKCS5Padding, the key is the UTF-8 bytes of the key
 * string (16, 24 or 32 bytes), the plain text is UTF-8 and the cipher text is Base64 without line
 * breaks, so it fits both a JSON field (vs) and an HTTP header (va).
 */
public class AESUtil {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encrypt(String plainText, String key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            // A wrong key length is a configuration fault; nothing can be sent without the key.
            throw new IllegalStateException("AES encrypt failed", e);
        }
    }
}
