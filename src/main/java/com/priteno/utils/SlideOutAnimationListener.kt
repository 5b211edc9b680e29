package com.priteno.utils

import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.recyclerview.widget.RecyclerView

class SlideOutAnimationListener(
    private val animation: TranslateAnimation,
    private val holder: RecyclerView.ViewHolder
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    /**
     * Fires once, since the listener removes itself.
     */
    override fun onAnimationEnd(animation: Animation?) {
        this.animation.setAnimationListener(null)
        // Keeps the item one root-view width to the left after the view animation ends. Otherwise
        // it would snap back into place.
        holder.itemView.translationX = -(holder.itemView.rootView?.width?.toFloat()!!)
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
