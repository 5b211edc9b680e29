/*
 * Animator listener that, when its animation starts, sets the text view to the message resource at
 * index in the card config's messageResIds. The cancel, end and repeat callbacks do nothing.
 */
package com.priteno.viewmodels

import android.animation.Animator
import androidx.appcompat.widget.AppCompatTextView

class CounterAnimatorListener(
    private val textView: AppCompatTextView,
    private val cardConfig: CardConfig,
    private val index: Int
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
        val messageResId = cardConfig.messageResIds[index]
        textView.setText(messageResId)
    }
}
