/*
 * When a translate animation on a RecyclerView item ends, this listener detaches itself from that
 * animation. It then reports the add as finished to the SimpleItemAnimator, so the animator can
 * close out its add handling for that holder.
 */
package com.priteno.utils

import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

class TranslateAnimationListener(private val animation:TranslateAnimation, private val holder: RecyclerView.ViewHolder,
                                 private val itemAnimator: SimpleItemAnimator) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        this.animation.setAnimationListener(null)
        itemAnimator.dispatchAddFinished(holder)
    }

    override fun onAnimationStart(animation: Animation?) {}

}
