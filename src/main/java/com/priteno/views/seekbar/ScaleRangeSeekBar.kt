package com.priteno.views.seekbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import com.innovattic.rangeseekbar.RangeSeekBar

/**
 * The two-thumb range bar of the age filters, configured by BindingAdapters.configureSeekBar with
 * what the filter's binding passes: the lowest and highest age (gap, fixGap), then the chosen
 * ages (the start values). The bar counts from 0, so it spans their difference and its values are
 * offset by the lowest age, both ways.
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
                listener.onRangeChanged(gap + minValue, gap + maxValue)
            }
        })
    }

    fun refresh() {
        c(fixGap - gap)
        f(startValue - gap)
        d(maxStartValue - gap)
        invalidate()
    }
}
