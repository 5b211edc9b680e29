package androidx.camera.video;

/** Starts a StringBuilder with the given text (the DAOs' IN-list queries begin this way). */
public final class d0_2 {
    private d0_2() {
    }

    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
