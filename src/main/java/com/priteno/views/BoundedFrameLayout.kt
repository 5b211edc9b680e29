/*
 * A FrameLayout that narrows its measured width to maxWidth whenever the parent offers more.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class BoundedFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Zero or less turns the limit off; the setter asks for a new layout so the change applies.
     */
    var maxWidth = 0
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val sizeOverride: Int = widthMeasureSpec.let(MeasureSpec::getSize)
        MeasureSpec.getSize(heightMeasureSpec)
        // With maxWidth 600 and an offered width of 1080, children are measured at 600 with the
        // same mode. With maxWidth 1200, the original spec is used.
        if (maxWidth in 1 until sizeOverride)
            super.onMeasure(maxWidth.let { MeasureSpec.makeMeasureSpec(it, MeasureSpec.getMode(widthMeasureSpec)) }, heightMeasureSpec)
        else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
