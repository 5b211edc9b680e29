/*
 * Copies each animated value to the image's horizontal and vertical scale, and does nothing if the
 * view is null.
 */
package com.priteno.adapters

import android.animation.ValueAnimator
import com.priteno.views.GlideImageView

class ScaleUpdateListener(private val imageView: GlideImageView?) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(value: ValueAnimator) {
        imageView?.apply {
            // For example, an animated value of 0.5 draws the image at half size.
            val fraction = value.animatedValue.toString().toFloat()
            scaleX = fraction; scaleY = fraction
        }
    }
}
