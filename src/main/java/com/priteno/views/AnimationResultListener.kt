/*
 * Once a Lottie composition has loaded, sets it on the view, resizes the view's RelativeLayout
 * parent from dimension resources, and starts playback. It then hands the view, the button, the
 * adjusted layout params and the parent to a ButtonAnimationListener.
 */
package com.priteno.views

import android.view.ViewGroup
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.priteno.R

class AnimationResultListener(val lottieView: LottieAnimationView, val buttonView: MainButtonView) : LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition) {
        lottieView.setComposition(result)
        val parent = lottieView.parent as ViewGroup
        // The parent's layout params must be RelativeLayout.LayoutParams, or this cast throws.
        val layoutParams = (parent.layoutParams as RelativeLayout.LayoutParams).apply {
            // If the button has no context, the height and top margin fall back to 0.
            height = buttonView.context?.resources?.getDimensionPixelSize(R.dimen.like_book_layout_size) ?: 0
            topMargin = buttonView.context?.resources?.getDimensionPixelSize(R.dimen.like_book_layout_top_margin) ?: 0
        }
        parent.layoutParams = layoutParams
        lottieView.playAnimation()
        lottieView.addAnimatorListener(ButtonAnimationListener(buttonView, lottieView, layoutParams, parent))
    }
}
