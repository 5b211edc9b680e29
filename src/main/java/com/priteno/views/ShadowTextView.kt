/*
 * A text view that paints a glow behind its text by drawing the string several times with growing
 * shadow radii before the normal text draw. The radii run from a start value to an end value in
 * fixed steps, and all three values come from XML attributes with defaults. Upper case, when
 * enabled, applies only to the drawn text.
 */
package com.priteno.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.priteno.R
import java.util.Locale

class ShadowTextView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The property initializers below run before this body, so the defaults 50, 120 and 20 are
        // already set and act as fallbacks for missing attributes.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowTextView)

        // attribute indices within R.styleable.ShadowTextView
        shadowStart = typedArray.getInt(1, shadowStart)
        shadowEnd = typedArray.getInt(0, shadowEnd)
        shadowStep = typedArray.getInt(2, shadowStep)

        typedArray.recycle()

        shadowPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            // The view's text size, flags and typeface are copied here once, at construction;
            // later changes on the view do not reach shadowPaint.
            textSize = this@ShadowTextView.textSize
            flags = this@ShadowTextView.paintFlags
            typeface = this@ShadowTextView.typeface
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
    }

    private val shadowPaint = Paint()
    private val textBounds = Rect()
    private var allCaps = false
    private var shadowStart = 50
    private var shadowEnd = 120
    private var shadowStep = 20

    fun enableAllCaps() {
        allCaps = true
    }

    override fun onDraw(canvas: Canvas) {
        val text = if(allCaps) super.getText().toString().uppercase(Locale.ROOT) else super.getText().toString()

        paint.getTextBounds(text, 0, text.length, textBounds)

        setShadowLayer(4f, 0f, 5f, shadowColor)

        // With the defaults the radii are 50, 70, 90 and 110, and 130 is past the end of 120, so
        // four passes are drawn.
        for (radius in shadowStart.rangeTo(shadowEnd).step(shadowStep)) {
            shadowPaint.apply {
                setShadowLayer(radius.toFloat(), 0f, 0f, shadowColor)
                xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
                color = textColors.defaultColor
            }

            canvas.drawText(
                text,
                paddingLeft.toFloat(),
                height * 0.5f + textBounds.height() * 0.5f,
                shadowPaint
            )
        }

        super.onDraw(canvas)
    }
}
