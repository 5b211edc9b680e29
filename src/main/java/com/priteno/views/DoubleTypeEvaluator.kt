/*
 * Interpolates linearly between two Double animation values, e.g. fraction 0.25 from 10.0 to 20.0
 * gives 12.5; a null end yields 0.0.
 */
package com.priteno.views

import android.animation.TypeEvaluator

class DoubleTypeEvaluator internal constructor() : TypeEvaluator<Any?> {
    override fun evaluate(fraction: Float, startValue: Any?, endValue: Any?): Any {
        val start = startValue as Double?
        val end = endValue as Double?
        return if (start != null && end != null) {
            start + fraction * (end - start)
        } else {
            0.0
        }
    }
}
