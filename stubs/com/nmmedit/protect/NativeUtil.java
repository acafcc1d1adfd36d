// Stand-in for the protection runtime's NativeUtil: loads libnatives, whose natives bind by JNI name.
package com.nmmedit.protect;

public final class NativeUtil {
    static {
        System.loadLibrary("natives");
    }

    public static void classes3Init0(int id) {
    }

    public static void classes4Init0(int id) {
    }

    public static void classes5Init0(int id) {
    }

    public static void classes7Init0(int id) {
    }
}
