/*
 * Shrinks an emoji text view's width to its widest laid-out line by measuring twice. The first
 * pass runs normally to get line breaks; the second uses that exact width plus compound padding.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import androidx.emoji.widget.EmojiTextView

class CustomEmojiTextView : EmojiTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var resultMeasureSpec = widthMeasureSpec
        // First pass - determine minimum measured width
        super.onMeasure(resultMeasureSpec, heightMeasureSpec)
        if (this.getLayout() != null) {
            val layout = this.layout
            // Takes the widest line across all lines; with no lines the fold yields 0, so the
            // width becomes padding only.
            val maxWidth = (0 until layout.lineCount).fold(0.0f) { max, index ->
                when (layout.getLineWidth(index) > max) {
                    true -> layout.getLineWidth(index)
                    false -> max
                }
            }

            // Rounded up so that a 120.3 px line gets 121 px and does not wrap again on the second
            // pass.
            val innerWidth = Math.ceil(maxWidth.toDouble()).toInt()
            val outerWidth = this.compoundPaddingLeft + innerWidth + this.compoundPaddingRight

            resultMeasureSpec = MeasureSpec.makeMeasureSpec(outerWidth, MeasureSpec.EXACTLY)
        }

        // Second pass - use minimum measured width
        super.onMeasure(resultMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }
}
