package com.priteno.views

import android.text.InputFilter
import android.text.Spanned

class NoSpacesInputFilter : InputFilter {
    /**
     * Whitespace is stripped from inserted or pasted text. Existing text in dest is left as it is.
     */
    override fun filter(
        source: CharSequence,
        start: Int, end: Int,
        dest: Spanned,
        dstart: Int, dend: Int
    ) = source.toString().filterNot(Char::isWhitespace)
}
