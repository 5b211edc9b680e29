/*
 * Adds one trailing dot per call after a ProgressTextView's original text, and resets after three.
 */
package com.priteno.views

import android.text.SpannableStringBuilder

internal class ProgressTextDotsUpdater(private val textView: ProgressTextView) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        // The cycle is Loading, Loading., Loading.., Loading..., then Loading; the tick value is
        // unused.
        if (textView.text.toString() != "${textView.originalText}...") {
            textView.text = SpannableStringBuilder(textView.text).append(".")
        } else {
            textView.text = textView.originalText
        }
    }
}
