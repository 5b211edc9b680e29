/*
 * A text view that draws one diagonal line across its full width over the text, in the text colour
 * read at construction.
 */
package com.priteno.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.priteno.R

class ObliqueStrikeTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {

    private val strikePaint: Paint

    init {
        // The colour is captured once, so later text colour changes do not recolour the line.
        strikePaint = Paint().apply {
            color = this@ObliqueStrikeTextView.currentTextColor
            strokeWidth = resources.getDimension(R.dimen.size_tiny)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: with a height of 50, the line runs from (0, 10) to (width, 40), that is from
        // 20% to 80% of the height.
        val from = 0f to height * 0.2f
        val to = width.toFloat() to height - (height * 0.2f)
        canvas.drawLine(from.first, from.second, to.first, to.second, strikePaint)
    }

}
