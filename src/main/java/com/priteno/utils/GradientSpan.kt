/*
 * Text span that paints a linear gradient, and optionally a typeface, over the first occurrence of
 * textToStyle inside containingText. On each draw-state update it measures the text before that
 * occurrence to find where a horizontal gradient starts.
 */
package com.priteno.utils

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class GradientSpan(private val containingText: String, private val textToStyle: String, private val colors: IntArray, private val typeface: Typeface? = null, private var horizontal: Boolean = true, private val gradientHeight: Float? = null, private val gradientWidth: Float? = null, private val useCustomWidth: Boolean = false) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(tp: TextPaint?) {
        tp ?: return
        val startIndexOfSpan = containingText.indexOf(textToStyle)
        // The prefix is measured only when textToStyle is not at the start; in "Hi there", styling
        // "there" starts the gradient at the width of "Hi ".
        val width = if (!containingText.startsWith(textToStyle) && containingText != textToStyle)
            tp.measureText(containingText, 0, startIndexOfSpan)
        else
            0f
        val spanWidth = tp.measureText(containingText, startIndexOfSpan, startIndexOfSpan + textToStyle.length)
        if (horizontal) {
            // The end x is absolute. It is the prefix width plus the span width, unless
            // useCustomWidth is set and gradientWidth is non-null.
            val textWidth = gradientWidth?.takeIf { useCustomWidth } ?: (spanWidth + width)
            val shader = LinearGradient(width, 0f, textWidth, 0f, colors, null, Shader.TileMode.CLAMP)
            tp.shader = shader
        } else {
            // Vertical gradients run from y 0 to gradientHeight, and collapse to zero height when
            // it is null.
            val textWidth = gradientHeight ?: 0f
            val shader = LinearGradient(0f, 0f, 0f, textWidth, colors, null, Shader.TileMode.CLAMP)
            tp.shader = shader
        }
        typeface?.let { tp.typeface = it }
    }
}
