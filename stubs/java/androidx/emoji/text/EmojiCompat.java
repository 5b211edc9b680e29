// Stand-in for the legacy EmojiCompat (androidx.emoji:emoji, not served here): hands on to
// androidx.emoji2's EmojiCompat, which does the work. a() and h(...) are the code's names for
// get() and process(...); the code also names this class a_2 (a_2.kt).
package androidx.emoji.text;

public class EmojiCompat {

    private final androidx.emoji2.text.EmojiCompat emoji2;

    private EmojiCompat(androidx.emoji2.text.EmojiCompat emoji2) {
        this.emoji2 = emoji2;
    }

    public static EmojiCompat init(androidx.emoji2.text.EmojiCompat.Config config) {
        return new EmojiCompat(androidx.emoji2.text.EmojiCompat.init(config));
    }

    /** The instance made by init; throws IllegalStateException before it. */
    public static EmojiCompat a() {
        return new EmojiCompat(androidx.emoji2.text.EmojiCompat.get());
    }

    /**
     * The text from start to end with its emoji marked by emoji spans (d_2), at most maxEmojiCount
     * of them; throws IllegalStateException while no emoji data is loaded.
     */
    public CharSequence h(int start, int end, CharSequence text, int maxEmojiCount, int replaceStrategy) {
        return emoji2.process(text, start, end, maxEmojiCount, replaceStrategy);
    }
}
