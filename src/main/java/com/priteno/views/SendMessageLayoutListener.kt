/*
 * After the card first lays out, sizes the icon to the card and starts an endless sweep of the
 * icon across it. The listener removes itself at once, so the setup runs a single time. It stores
 * the animator on SendMessageView as translationAnim before starting it, and ShowImageListener
 * makes the icon visible when the sweep begins.
 */
package com.priteno.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

class SendMessageLayoutListener(
    private val sendMessageView: SendMessageView
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removed first, so the layout pass triggered by resizing the icon does not call this
        // again.
        sendMessageView.getBinding()?.cardView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        val img1 = sendMessageView.getBinding()?.iconImage
        if (img1 != null) {
            val width = sendMessageView.getBinding()?.cardView?.width!!
            val height = sendMessageView.getBinding()?.cardView?.height!!
            val layout = FrameLayout.LayoutParams(width, height)
            img1.layoutParams = layout
        }

        val img2 = sendMessageView.getBinding()?.iconImage
        if (img2 != null) {
            // This width comes from the layout just finished, not from the card size set above,
            // because new params apply on the next pass.
            val initialTranslation = -sendMessageView.getBinding()?.iconImage?.width?.toFloat()!!
            img2.translationX = initialTranslation
        }

        // With a 300 px card, the icon moves from -300 to 300 px, one full pass every 4 s,
        // restarting from the left on each repeat.
        val translationAnimation = ObjectAnimator.ofFloat(sendMessageView.getBinding()?.iconImage,"translationX",
            -sendMessageView.getBinding()?.cardView?.width?.toFloat()!!,
            sendMessageView.getBinding()?.cardView?.width?.toFloat()!!)
        sendMessageView.translationAnim = translationAnimation

        translationAnimation.duration = 4000L
        translationAnimation.interpolator = AccelerateDecelerateInterpolator()
        translationAnimation.repeatCount = ValueAnimator.INFINITE

        sendMessageView.translationAnim.addListener(ShowImageListener(sendMessageView))
        sendMessageView.translationAnim.start()
    }

    private class ShowImageListener(
        private val sendMessageView: SendMessageView
    ) : AnimatorListenerAdapter() {

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            sendMessageView.getBinding()?.iconImage?.visibility = View.VISIBLE
        }
    }
}
