package com.miritro.fpo.utils;

/**
 * Converts Unicode Tamil text to TSCII 1.7, the 8-bit encoding read by TSCII Tamil fonts. TSCII
 * stores glyphs in visual order: the vowel signs ெ ே ை are written before their consonant, and
 * the u / uu / pulli forms of the native consonants are single ligature bytes. Each TSCII byte is
 * returned as the char of the same value (0x00-0xFF); text that is not Tamil is kept as it is.
 */
public class TamilUtil {

    /**
     * Encoding code for TSCII 1.7, the only target this class writes.
     */
    public static final int TSCII = 1;

    private static final String CONSONANTS = "கஙசஞடணதநபமயரலவழளறனஜஷஸஹ";
    private static final int[] BASE = {0xB8, 0xB9, 0xBA, 0xBB, 0xBC, 0xBD, 0xBE, 0xBF, 0xC0, 0xC1, 0xC2, 0xC3,
            0xC4, 0xC5, 0xC6, 0xC7, 0xC8, 0xC9, 0x83, 0x84, 0x85, 0x86};
    /** Consonant + ு ligatures; 0 means base byte + the separate sign 0xA4 (grantha letters). */
    private static final int[] U = {0xCC, 0x99, 0xCD, 0x9A, 0xCE, 0xCF, 0xD0, 0xD1, 0xD2, 0xD3, 0xD4, 0xD5,
            0xD6, 0xD7, 0xD8, 0xD9, 0xDA, 0xDB, 0, 0, 0, 0};
    /** Consonant + ூ ligatures; 0 means base byte + the separate sign 0xA5. */
    private static final int[] UU = {0xDC, 0x9B, 0xDD, 0x9C, 0xDE, 0xDF, 0xE0, 0xE1, 0xE2, 0xE3, 0xE4, 0xE5,
            0xE6, 0xE7, 0xE8, 0xE9, 0xEA, 0xEB, 0, 0, 0, 0};
    /** Consonant + ் (pulli). */
    private static final int[] PULLI = {0xEC, 0xED, 0xEE, 0xEF, 0xF0, 0xF1, 0xF2, 0xF3, 0xF4, 0xF5, 0xF6, 0xF7,
            0xF8, 0xF9, 0xFA, 0xFB, 0xFC, 0xFD, 0x88, 0x89, 0x8A, 0x8B};

    private static final String VOWELS = "அஆஇஈஉஊஎஏஐஒஓஔஃ";
    private static final int[] VOWEL_BYTES = {0xAB, 0xAC, 0xFE, 0xAE, 0xAF, 0xB0, 0xB1, 0xB2, 0xB3, 0xB4, 0xB5,
            0xB6, 0xB7};

    private static final char PULLI_SIGN = '\u0BCD';
    private static final int KSSA = 0x87, KSSA_PULLI = 0x8C, SRI = 0x82;

    /**
     * Returns text in the given encoding. Only TSCII (1) is written; for any other code the text
     * is returned unchanged.
     */
    public static String convertToTamil(int encoding, String text) {
        if (text == null || encoding != TSCII) {
            return text;
        }
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            if (text.startsWith("ஸ்ரீ", i)) {
                out.append((char) SRI);
                i += 4;
                continue;
            }
            char c = text.charAt(i);
            int vowel = VOWELS.indexOf(c);
            int consonant = CONSONANTS.indexOf(c);
            if (vowel >= 0) {
                out.append((char) VOWEL_BYTES[vowel]);
                i++;
            } else if (consonant >= 0) {
                int base = BASE[consonant], u = U[consonant], uu = UU[consonant], pulli = PULLI[consonant];
                i++;
                // க + ் + ஷ is the conjunct க்ஷ, which has bytes of its own.
                if (consonant == 0 && text.startsWith("்ஷ", i)) {
                    base = KSSA;
                    u = 0;
                    uu = 0;
                    pulli = KSSA_PULLI;
                    i += 2;
                }
                char sign = i < text.length() ? text.charAt(i) : 0;
                int consumed = 1;
                switch (sign) {
                    case 'ா': out.append((char) base).append((char) 0xA1); break;
                    case 'ி': out.append(base == 0xBC ? "\u00CA" : "" + (char) base + (char) 0xA2); break;
                    case 'ீ': out.append(base == 0xBC ? "\u00CB" : "" + (char) base + (char) 0xA3); break;
                    case 'ு': out.append(u != 0 ? "" + (char) u : "" + (char) base + (char) 0xA4); break;
                    case 'ூ': out.append(uu != 0 ? "" + (char) uu : "" + (char) base + (char) 0xA5); break;
                    case 'ெ': out.append((char) 0xA6).append((char) base); break;
                    case 'ே': out.append((char) 0xA7).append((char) base); break;
                    case 'ை': out.append((char) 0xA8).append((char) base); break;
                    case 'ொ': out.append((char) 0xA6).append((char) base).append((char) 0xA1); break;
                    case 'ோ': out.append((char) 0xA7).append((char) base).append((char) 0xA1); break;
                    case 'ௌ': out.append((char) 0xA6).append((char) base).append((char) 0xAA); break;
                    case PULLI_SIGN: out.append((char) pulli); break;
                    default: out.append((char) base); consumed = 0; break;
                }
                i += consumed;
            } else {
                out.append(c);
                i++;
            }
        }
        return out.toString();
    }
}
