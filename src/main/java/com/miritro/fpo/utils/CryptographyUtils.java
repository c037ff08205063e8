/*
 * Encrypts and decrypts text with AES in CBC mode with PKCS5 padding, carrying the ciphertext as
 * Base64. Both methods derive the same 16-byte key from the shared key string, so Decrypt can read
 * back Encrypt's output.
 */
package com.miritro.fpo.utils;

import Decoder.BASE64Decoder;
import Decoder.BASE64Encoder;
import Decoder.CharacterDecoder;

import android.util.Log;

import com.miritro.fpo.constants.Constants;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptographyUtils {
    /**
     * Read once when the class loads; both methods use only its first 16 UTF-8 bytes.
     */
    static String key = Constants._DecompileValue;

    public static String  Decrypt(String str) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] keyBytes = new byte[16];
        byte[] keySource = key.getBytes("UTF-8");
        int i = keySource.length;

        // A longer key source is truncated to 16 bytes. A shorter one leaves the trailing bytes of
        // the new array as zero, so the result is an AES-128 key either way.
        if (i > keyBytes.length)
            i = keyBytes.length;
        System.arraycopy(keySource, 0, keyBytes, 0, i);
        // The key bytes also serve as the IV, so the same plaintext always yields the same Base64
        // text, and decryption must use the identical IV to succeed.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(keyBytes));

        CharacterDecoder base64Decoder = new BASE64Decoder();
        String decrypted = null;
        // Null input returns null. A Base64 or padding failure is logged and also returns null
        // instead of throwing.
        if (str != null) {
            try {
                byte[] raw = new byte[str.length()];
                byte[] strDecoded = cipher.doFinal(base64Decoder.decodeBuffer(str));
                decrypted = new String(strDecoded, "UTF-8");

            } catch (Exception e) {
                Log.i("Erron in Decryption", e.toString());
            }
        }
        return decrypted;
    }

    public static String  Encrypt(String str) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] keyBytes = new byte[16];
        byte[] keySource = key.getBytes("UTF-8");
        int i = keySource.length;

        if (i > keyBytes.length)
            i = keyBytes.length;
        System.arraycopy(keySource, 0, keyBytes, 0, i);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(keyBytes));

        String encrypted = null;

        if (str != null) {
            // Unlike in Decrypt, cipher errors here reach the caller as the declared exceptions.
            // Null input returns null without touching the cipher.
            byte[] raw = cipher.doFinal(str.getBytes("UTF-8"));

            BASE64Encoder base64Encoder = new BASE64Encoder();
            encrypted = base64Encoder.encode(raw);
        }

        return encrypted;
    }




}
