/*
 * Applies one fixed Typeface to spanned text when it is drawn and when it is measured, so measured
 * widths match the drawn glyphs.
 */
package com.priteno.utils

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(ds: TextPaint?) {
        ds?.typeface = typeface
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint?.typeface = typeface
    }

}
