/*
 * Fades a list row: each animation frame sets the row container's alpha to the animator's current
 * float, so the holder must be a SecretAdmirerViewHolder.
 */
package com.priteno.adapters

import android.animation.ValueAnimator
import androidx.recyclerview.widget.RecyclerView

class AlphaAnimatorListener(val holder: RecyclerView.ViewHolder): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (holder as LikeBookAdapter.SecretAdmirerViewHolder).binding.container.alpha = animation.animatedValue as Float
    }
}
