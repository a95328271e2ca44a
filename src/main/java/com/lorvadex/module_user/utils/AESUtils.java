/*
 * Encrypts a string with AES in ECB mode under the class's fixed key with PKCS5 padding, and
 * returns the ciphertext as single-line Base64. Any GeneralSecurityException is logged and turned
 * into null. A null content fails in getBytes, outside what the catch covers.
 */
package com.lorvadex.module_user.utils;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** The account protocol's parameter encoding: AES/ECB/PKCS5Padding, standard Base64. */
public class AESUtils {
    private static final String KEY = "userApiParamKey1";

    /** Returns the encrypted text, or null if the cipher fails. */
    public static String encrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            // NO_WRAP keeps the Base64 on one line with no trailing newline.
            return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException exception) {
            Log.e("AESUtils", "encrypt error:" + exception.getMessage());
            return null;
        }
    }
}
