/*
 * On each frame, keeps the given position at the animated Int pixel offset in the indicator's
 * list, which requires a LinearLayoutManager.
 */
package com.priteno.views.indicators

import android.animation.ValueAnimator
import androidx.recyclerview.widget.LinearLayoutManager

class StableSelectionAnimListener(val indicator: StableSelectionIndicatorView, val position: Int): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) = (indicator.recyclerView?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, animator.animatedValue as Int)
}
