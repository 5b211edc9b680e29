package androidx.work.impl;

/** Joins two texts and two values into one string, in argument order. */
public final class F_2 {
    private F_2() {
    }

    public static String a(String first, Object second, String third, Object fourth) {
        return first + second + third + fourth;
    }
}
