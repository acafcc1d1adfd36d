// Stand-in for the protection runtime's string decoder: decodes nothing and returns "".
package protection.runtime.strings;

public final class Natives {
    public static String decryptString(byte[] data, byte[] key) {
        return "";
    }
}
