package com.priteno.utils

import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

class SlideOutAnimationListener(
    private val animation: TranslateAnimation,
    private val holder: RecyclerView.ViewHolder,
    private val itemAnimator: SimpleItemAnimator
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    /**
     * Fires once, since the listener removes itself.
     */
    override fun onAnimationEnd(animation: Animation?) {
        this.animation.setAnimationListener(null)
        // Keeps the item one root-view width to the left after the view animation ends, until the
        // list takes it out below. Otherwise it would snap back into place.
        holder.itemView.translationX = -(holder.itemView.rootView?.width?.toFloat()!!)
        // The list takes the view out here; its holder goes back to the pool, so the view is put
        // back in place for the next item it shows.
        itemAnimator.dispatchRemoveFinished(holder)
        holder.itemView.translationX = 0f
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
