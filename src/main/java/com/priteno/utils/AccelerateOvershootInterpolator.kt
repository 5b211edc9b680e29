/*
 * Chains two stock interpolators: each input fraction is first eased by AccelerateInterpolator,
 * and that result is fed into OvershootInterpolator, so motion starts slowly, passes its end value
 * and then settles back.
 */
package com.priteno.utils

import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.OvershootInterpolator

class AccelerateOvershootInterpolator(accelerate: Float = 0.5f, overshoot: Float = 1.7f) :
        Interpolator {

    private val accelerateInterpolator = AccelerateInterpolator(accelerate)
    private val overshootInterpolator = OvershootInterpolator(overshoot)

    override fun getInterpolation(input: Float): Float {
        return overshootInterpolator.getInterpolation(accelerateInterpolator.getInterpolation(input))
    }
}
