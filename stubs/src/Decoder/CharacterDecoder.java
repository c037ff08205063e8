/*
 * Stand-in for the "Decoder" Base64 library (Decoder.CharacterDecoder), which no registry serves.
 * Written from the app's only caller, utils/CryptographyUtils: just the member it calls.
 */
package Decoder;

import java.io.IOException;

public abstract class CharacterDecoder {

    /**
     * Returns the bytes the whole text stands for.
     */
    public abstract byte[] decodeBuffer(String text) throws IOException;
}
