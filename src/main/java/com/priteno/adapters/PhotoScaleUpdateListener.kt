/*
 * Copies an animator's Float value into both scales of a benefit row's icon on each frame.
 */
package com.priteno.adapters

import android.animation.ValueAnimator
import com.priteno.databinding.ResubscribeBenefitBinding

/**
 * Scales the row's icon with the animator's value.
 */
class PhotoScaleUpdateListener(private val holder: BaseListAdapter.BindingViewHolder) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        (holder.binding as? ResubscribeBenefitBinding)?.icon?.apply {
            scaleX = scale
            scaleY = scale
        }
    }
}
