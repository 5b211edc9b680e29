// Stand-in for the legacy EmojiSpan (androidx.emoji:emoji, not served here): d_2 is the code's
// name for it, handed on to androidx.emoji2's EmojiSpan, the span EmojiCompat marks emoji with.
package androidx.emoji.text

typealias d_2 = androidx.emoji2.text.EmojiSpan
