/*
 * Builds an MD5 digest of a salt wrapped between two fixed strings, returned as a 32-character
 * lowercase hex string.
 */
package com.selrario.szyapp.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecretUtil {

    public static String getSecret(String salt) {
        String source = "<SECRET_PREFIX>" + salt + "<SECRET_SUFFIX>";
        MessageDigest md5 = null;
        String buf = "";
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so a non-ASCII salt is hashed in that
            // encoding.
            md5.update(source.getBytes());
            byte[] bytes = md5.digest();
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xFF turns each signed byte into 0–255, and a one-digit result gets
                // a leading zero, so each of the 16 bytes adds exactly two characters.
                String tmp = Integer.toHexString(0xFF & (int)bytes[i]);
                if(tmp.length() == 1){
                    buf += "0" + tmp;
                }else{
                    buf += tmp;
                }
            }
            return buf.toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // If MD5 is unavailable, the method returns an empty string.
            return "";
        }
    }
}
