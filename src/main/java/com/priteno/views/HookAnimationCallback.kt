/*
 * Handles a Boolean flag. When it is true, it detaches the button's touch listener and signals
 * rewind through LikeBookManager. It then resets the Lottie view and loads a hook animation chosen
 * by swipe direction, and AnimationResultListener receives the loaded result.
 */
package com.priteno.views

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.priteno.managers.LikeBookManager
import com.yuyakaido.android.cardstackview.Direction

internal class HookAnimationCallback(
        private val view: MainButtonView,
        private val lottieView: LottieAnimationView,
) : ((Any) -> Unit)
{
    override fun invoke(enabled: Any) {
        // The argument is cast without a check, so a non-Boolean throws ClassCastException; false
        // does nothing.
        if (enabled as Boolean) {
            view.setOnTouchListener(null)
            LikeBookManager.emitRewindActive()

            lottieView.apply {
                progress = 0f
                cancelAnimation()
                repeatCount = 0
            }

            // Right uses the right-hand asset; any other direction uses the left one.
            val url = if (view.swipeDirection == Direction.Right) {
                "anim_hook_right.lottie"
            } else {
                "anim_hook_left.lottie"
            }

            LottieCompositionFactory.fromAsset(view.context, url).addListener(AnimationResultListener(lottieView, view))
        }
    }
}
