/*
 * Builds the lowercase and uppercase English alphabets at class load and exposes two native static
 * methods that turn an int into a String.
 */
package app.guard.natives;

import com.nmmedit.protect.NativeUtil;

public class AlphabetCodec {
    public static final char[] lowerAlphabet = new char[26];
    public static final char[] upperAlphabet = new char[26];

    static {
        NativeUtil.classes3Init0(340);
        // Index i holds the i-th letter. For example, i = 2 gives 'c' and 'C'.
        for (int i = 0; i < 26; i++) {
            lowerAlphabet[i] = (char) ('a' + i);
            upperAlphabet[i] = (char) ('A' + i);
        }
    }

    public static native String toLowerLetters(int n);

    public static native String toUpperLetters(int n);
}
