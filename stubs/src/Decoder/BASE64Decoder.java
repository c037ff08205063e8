/*
 * Stand-in for the "Decoder" Base64 library (Decoder.BASE64Decoder), which no registry serves.
 * Hands on to java.util.Base64; line breaks in the text are allowed.
 */
package Decoder;

import java.io.IOException;
import java.util.Base64;

public class BASE64Decoder extends CharacterDecoder {

    @Override
    public byte[] decodeBuffer(String text) throws IOException {
        try {
            return Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
