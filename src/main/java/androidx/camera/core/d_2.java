package androidx.camera.core;

/** Joins two strings, first then second. */
public final class d_2 {
    private d_2() {
    }

    public static String a(String first, String second) {
        return first + second;
    }
}
