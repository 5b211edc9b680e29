package com.priteno.views.seekbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import com.innovattic.rangeseekbar.RangeSeekBar

/**
 * The two-thumb range bar of the age filters, configured by BindingAdapters.configureSeekBar:
 * gap is the least distance between the thumbs; a fixed gap, when above 0, is used as that least
 * distance instead; the start values place the low and high thumbs.
 */
class ScaleRangeSeekBar(context: Context, attrs: AttributeSet?) : RangeSeekBar(context, attrs) {

    private var gap = 0
    private var fixGap = 0
    private var startValue = 0
    private var maxStartValue = 0
    private var gravity = Gravity.CENTER

    fun setGap(gap: Int) {
        this.gap = gap
    }

    fun setFixGap(fixGap: Int) {
        this.fixGap = fixGap
    }

    fun setStartValue(startValue: Int) {
        this.startValue = startValue
    }

    fun setMaxStartValue(maxStartValue: Int) {
        this.maxStartValue = maxStartValue
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    /**
     * Hands each change of the chosen range to the listener as its two ends.
     */
    fun setRangeChangeListener(listener: OnRangeChangedListener) {
        g(object : RangeSeekBar.b_2 {
            override fun a() {}

            override fun b() {}

            override fun c(minValue: Int, maxValue: Int) {
                listener.onRangeChanged(minValue, maxValue)
            }
        })
    }

    fun refresh() {
        e(if (fixGap > 0) fixGap else gap)
        f(startValue)
        d(maxStartValue)
        invalidate()
    }
}
