/*
 * Input filter that strips whitespace from text being inserted, leaving text already in the field
 * untouched.
 */
package com.priteno.views

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned

class NoSpacesInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int, end: Int,
        dest: Spanned,
        dstart: Int, dend: Int
    ): CharSequence? {
        // Returning null tells the framework to accept the source unchanged.
        if (source.subSequence(start, end).none(Char::isWhitespace)) return null
        val out = SpannableStringBuilder(source, start, end)
        // Deletes from the end backwards so earlier indices stay valid, e.g. "a b" becomes "ab".
        for (i in out.length - 1 downTo 0) {
            if (out[i].isWhitespace()) out.delete(i, i + 1)
        }
        return out
    }
}
