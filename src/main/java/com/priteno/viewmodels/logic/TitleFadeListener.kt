/*
 * Cross-fades the activated title and subtitle against the normal pair. The animated value sets
 * the activated views' alpha and one minus it sets the others. For example, 0.6 gives the
 * activated views 0.6 and the normal ones 0.4.
 */
package com.priteno.viewmodels.logic

import android.animation.ValueAnimator
import android.view.View

class TitleFadeListener(
    private val titleActivated: View,
    private val subTitleActivated: View,
    private val title: View,
    private val subTitle: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val alpha = animation.animatedValue as Float
        titleActivated.alpha = alpha
        subTitleActivated.alpha = alpha
        title.alpha = 1 - alpha
        subTitle.alpha = 1 - alpha
    }
}
