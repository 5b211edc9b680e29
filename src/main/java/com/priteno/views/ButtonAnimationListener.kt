/*
 * Restores a MainButtonView after a Lottie animation ends or is cancelled. Both paths flip the
 * button's swipe direction between left and right and replace its state with a ChildrenCountInfo
 * whose count is one lower. Only a normal end also reattaches the touch listener, removes all
 * animator listeners from the Lottie view, resets the container to the button_height dimension
 * with no top margin, and refreshes the button.
 */
package com.priteno.views

import android.animation.Animator
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import com.priteno.R
import com.yuyakaido.android.cardstackview.Direction

class ButtonAnimationListener(
    private val buttonView: MainButtonView,
    private val lottieView: LottieAnimationView,
    private val layoutParams: RelativeLayout.LayoutParams,
    private val container: ViewGroup
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        buttonView.setupTouchListener(lottieView)
        lottieView.removeAllAnimatorListeners()
        // Flip the swipe direction between left and right
        buttonView.swipeDirection =
            if (buttonView.swipeDirection == Direction.Left) Direction.Right else Direction.Left
        // Without a context the height falls back to 0.
        layoutParams.height = buttonView.context?.resources?.getDimensionPixelSize(R.dimen.button_height) ?: 0
        layoutParams.topMargin = 0
        container.layoutParams = layoutParams
        buttonView.state = ChildrenCountInfo(buttonView.state.count - 1)
        buttonView.updateButton()
    }

    override fun onAnimationCancel(animation: Animator) {
        // Flip the swipe direction between left and right
        buttonView.swipeDirection =
            if (buttonView.swipeDirection == Direction.Left) Direction.Right else Direction.Left
        buttonView.state = ChildrenCountInfo(buttonView.state.count - 1)
    }
}
