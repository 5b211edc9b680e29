package androidx.camera.camera2.internal;

/** Joins a text and a value into one string. */
public final class R0_2 {
    private R0_2() {
    }

    public static String a(String text, Object value) {
        StringBuilder sb = new StringBuilder(text);
        sb.append(value);
        return sb.toString();
    }
}
