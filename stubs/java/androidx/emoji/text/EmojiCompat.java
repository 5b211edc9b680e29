// Stand-in for the legacy EmojiCompat (androidx.emoji:emoji, not served here): hands on to
// androidx.emoji2's EmojiCompat, which does the work.
package androidx.emoji.text;

public class EmojiCompat {

    /** Mark every emoji in the text, even one the system font could draw by itself. */
    public static final int REPLACE_STRATEGY_ALL = androidx.emoji2.text.EmojiCompat.REPLACE_STRATEGY_ALL;

    private final androidx.emoji2.text.EmojiCompat emoji2;

    private EmojiCompat(androidx.emoji2.text.EmojiCompat emoji2) {
        this.emoji2 = emoji2;
    }

    public static EmojiCompat init(androidx.emoji2.text.EmojiCompat.Config config) {
        return new EmojiCompat(androidx.emoji2.text.EmojiCompat.init(config));
    }

    /** The instance made by init; throws IllegalStateException before it. */
    public static EmojiCompat get() {
        return new EmojiCompat(androidx.emoji2.text.EmojiCompat.get());
    }

    /**
     * The text from start to end with its emoji marked by androidx.emoji2's EmojiSpan, at most
     * maxEmojiCount of them; throws IllegalStateException while no emoji data is loaded.
     */
    public CharSequence process(CharSequence text, int start, int end, int maxEmojiCount, int replaceStrategy) {
        return emoji2.process(text, start, end, maxEmojiCount, replaceStrategy);
    }
}
