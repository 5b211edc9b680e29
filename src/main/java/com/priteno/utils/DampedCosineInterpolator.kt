/*
 * Interpolator computing 1 − e^(−f/damping)·cos(frequency·f), which is 0 at f=0 and about 1.0067
 * at f=1 with the defaults.
 */
package com.priteno.utils

import android.view.animation.Interpolator

class DampedCosineInterpolator(private val damping: Double = 0.2, private val frequency: Double = 3.0) : Interpolator{
    override fun getInterpolation(f: Float):Float{
        var exp = Math.pow(Math.E, -f / damping) * -1
        return (exp * Math.cos(frequency * f.toDouble()) + 1).toFloat()
    }
}
