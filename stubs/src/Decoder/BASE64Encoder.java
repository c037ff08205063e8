/*
 * Stand-in for the "Decoder" Base64 library (Decoder.BASE64Encoder), which no registry serves.
 * Hands on to java.util.Base64 (standard alphabet, padded).
 */
package Decoder;

import java.util.Base64;

public class BASE64Encoder {

    public String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
