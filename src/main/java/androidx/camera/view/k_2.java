package androidx.camera.view;

/** Joins a text and a value into one string (the mapper's "The tag for ... Received: " messages). */
public final class k_2 {
    private k_2() {
    }

    public static String a(String text, Object value) {
        StringBuilder sb = new StringBuilder(text);
        sb.append(value);
        return sb.toString();
    }
}
