/*
 * Interpolator computing 2^(−10f)·sin((f − period/4)·2π/period) + 1, which is 0 at f=0 and about
 * 0.999 at f=1 with the default period.
 */
package com.priteno.utils

import android.view.animation.Interpolator

class ElasticInterpolator(private val period:Float = 0.5f) : Interpolator{
    override fun getInterpolation(times: Float):Float{
        var value = times
        var exp = Math.pow(2.0,(-10 * value).toDouble())
        return (exp * Math.sin(((value - period / 4) * (2 * Math.PI)) / period) + 1).toFloat()
    }
}
