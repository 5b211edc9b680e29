// Stand-in for the legacy EmojiCompat (androidx.emoji:emoji, not served here): a_2 is the code's
// other name for EmojiCompat.
package androidx.emoji.text

typealias a_2 = EmojiCompat
