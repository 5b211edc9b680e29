/*
 * Builds styled and clickable spannable text and checks and measures strings for validation and
 * layout. Most span helpers find the first occurrence of a phrase with indexOf, attach color,
 * bold, typeface or click spans over that range, and return null when the phrase is missing. The
 * measuring helpers rest on measureTextWidth, which wrapTextToLines calls once per word to break
 * text against the screen width minus padding on both sides.
 */
package com.priteno.utils

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan
import android.util.Patterns
import android.view.View

import androidx.core.content.ContextCompat
import androidx.emoji.text.EmojiCompat
import androidx.emoji2.text.EmojiSpan

object TextSpanUtils {

    @JvmStatic
    fun createIndentSpan(indent: Int, text: String): SpannableString {
        val span = LeadingMarginSpan.Standard(indent)
        // Two spaces are appended and the margin span covers the whole padded string, so every
        // line is indented by the given amount.
        return SpannableString("$text  ").apply {
            setSpan(span, 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    @JvmStatic
    fun containsEmojiSpan(s: CharSequence): Boolean {
        try {
            if (s.length > 0) {
                // EmojiCompat replaces every emoji it knows with an EmojiSpan, and the method
                // reports whether any came out; empty text, a result that is not spannable and any
                // exception, which is logged, all give false.
                val spannable = EmojiCompat.get().process(s, 0, s.length - 1, Int.MAX_VALUE, EmojiCompat.REPLACE_STRATEGY_ALL)
                if (spannable is Spannable) {
                    val emojiSpans = spannable.getSpans(0, spannable.length - 1, EmojiSpan::class.java)
                    return emojiSpans.isNotEmpty()
                }
            }
        } catch (e: Exception) {
            DebugLogger.logThrowable(e)
        }
        return false
    }

    @JvmStatic
    fun makeClickableSpan(fullTextFormat: String?, clickableText: String, listener: View.OnClickListener?): SpannableString? {
        return makeStyledClickableSpan(fullTextFormat, clickableText, null, false, null, listener)
    }

    @JvmStatic
    fun makeStyledClickableSpan(
        fullTextFormat: String?,
        clickableText: String,
        textColor: Int?,
        underline: Boolean,
        typeface: Typeface?,
        listener: View.OnClickListener?
    ): SpannableString? {
        // The format string should hold a placeholder for clickableText: "Read the %s" with
        // "terms" gives "Read the terms", with start 9 and end 14. If the text is absent, the
        // result is null.
        val fullText = fullTextFormat!!.format(clickableText)
        val start = fullText.indexOf(clickableText)

        if (start != -1) {
            val end = start + clickableText.length
            val spannable = SpannableString(fullText).apply {
                textColor?.let {
                    setSpan(ForegroundColorSpan(it), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
                typeface?.let {
                    setSpan(CustomTypefaceSpan(it), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
            // makeClickableSpan passes no color, no typeface and no underline, while
            // makeBoldClickableSpan passes a color and underline true.
            if (start in spannable.indices && end in 0..spannable.length && start <= end) {
                spannable.setSpan(UnderlineClickableSpan(listener, underline), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                return spannable
            }
        }
        return null
    }

    fun makeBoldClickableSpan(fullTextFormat: String?, clickableText: String, textColor: Int?, listener: View.OnClickListener?): SpannableString? {
        return makeStyledClickableSpan(fullTextFormat, clickableText, textColor, true, null, listener)
    }

    @JvmStatic
    fun applySpans(wholePhrase: SpannableString, phrase: String, color: Int, bold: Boolean, typeface: Typeface?): SpannableString? {
        // Only the first occurrence is styled, and the styling goes on a new SpannableString
        // copied from wholePhrase, so the input is not changed.
        val start = wholePhrase.indexOf(phrase)

        if (start != -1) {
            val end = start + phrase.length

            return SpannableString(wholePhrase).apply {
                setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                if (bold) setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                if (typeface != null) setSpan(CustomTypefaceSpan(typeface), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
        return null
    }

    fun applySpansWithDefaults(wholePhrase: String, phrase: String, color: Int, typeface: Typeface? = null): SpannableString? {
        return applySpans(SpannableString(wholePhrase), phrase, color, false, typeface)
    }

    @JvmStatic
    fun highlightPhrases(wholePhrase: String, typeface: Typeface?, color: Int?, vararg phrasesToHighlight: String): SpannableString {
        return SpannableString(wholePhrase).apply {
            for (phrase in phrasesToHighlight) {
                // Each phrase is styled only at its first occurrence, and phrases that are not
                // found are skipped; with color and typeface both null the text comes back
                // unstyled.
                val start = wholePhrase.indexOf(phrase)
                if (start != -1) {
                    val end = start + phrase.length
                    color?.let {
                        setSpan(ForegroundColorSpan(it), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                    typeface?.let {
                        setSpan(CustomTypefaceSpan(it), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                }
            }
        }
    }

    fun applyTypeface(wholePhrase: CharSequence, typeface: Typeface): SpannableString {
        return SpannableString(wholePhrase).apply {
            setSpan(CustomTypefaceSpan(typeface), 0, wholePhrase.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    @JvmStatic
    fun fromHtml2(html: String): Spanned {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    }

    fun insertImageSpan(spannableString: SpannableString, imageResource: Int, stringToReplace: String, context: Context) {
        ContextCompat.getDrawable(context, imageResource)?.let { drawable ->
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
            // The drawable keeps its intrinsic size and is drawn in place of the first occurrence
            // of stringToReplace; nothing happens when the drawable resource cannot be loaded.
            val indexOfRemoveText = spannableString.indexOf(stringToReplace)
            spannableString.setSpan(imageSpan, indexOfRemoveText, indexOfRemoveText + stringToReplace.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    @JvmStatic
    fun measureTextWidth(context: Context, fontRes: Int, textSize: Int, text: String): Int {
        val paint = Paint().apply {
            // textSize is a dimension resource id that is resolved to pixels here, and the result
            // is the pixel width of the text's tight bounds in that font.
            this.textSize = context.resources.getDimension(textSize)
            this.typeface = androidx.core.content.res.ResourcesCompat.getFont(context, fontRes)
            style = Paint.Style.FILL
        }
        val rect = Rect()
        paint.getTextBounds(text, 0, text.length, rect)
        return rect.width()
    }

    @JvmStatic
    fun isAlphanumericName(name: String?): Boolean {
        // Characters up to and including space are trimmed from both ends, and null or blank input
        // fails.
        val trimmedName = name?.trim { it <= ' ' } ?: return false
        if (trimmedName.isEmpty()) return false
        for (char in trimmedName) {
            // Every character that is not a letter or digit must be a space or hyphen, so
            // "Ann-#" and "#Ann" both fail.
            if (!char.isLetter() && !char.isDigit()) {
                // Allow spaces and hyphens
                if (!(Character.isSpaceChar(char) || char.toString() == "-")) return false
            }
        }
        return true
    }

    @JvmStatic
    fun containsLetter(value: String): Boolean = value.any { it.isLetter() }

    @JvmStatic
    fun isAlphabeticName(name: String?): Boolean {
        val trimmedName = name?.trim { it <= ' ' } ?: return false
        if (trimmedName.isEmpty()) return false
        for (char in trimmedName) {
            // Digits fail here as well: "Mary-Ann Lee" passes and "Ann2" does not.
            if (!char.isLetter()) {
                if (!(Character.isSpaceChar(char) || char.toString() == "-")) return false
            }
        }
        return true
    }

    @JvmStatic
    fun isValidEmail(stringToCheck: String): Boolean {
        // The whole string must match the pattern, unlike the find used in ContactInfoDetector.
        return stringToCheck.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(stringToCheck).matches()
    }

    @JvmStatic
    fun wrapTextToLines(paddingDimen: Int, fontRes: Int, textSize: Int, context: Context, text: String): ArrayList<String> {
        val lines = ArrayList<String>()
        val availableWidth = (ScreenUtils.getScreenWidth(context) - context.resources.getDimension(paddingDimen) * 2)
        var currentLine = ""

        text.split(" ").forEach { word ->
            val measuredWidth = measureTextWidth(context, fontRes, textSize, "$currentLine$word")
            if (measuredWidth < availableWidth) {
                currentLine += "$word "
            } else {
                lines.add(currentLine)
                currentLine = "$word "
            }
        }

        lines.add(currentLine.trim())
        return lines
    }
}
