package com.priteno.utils

import android.view.animation.Animation
import android.view.animation.TranslateAnimation

class TranslateAnimationListener(private val animation:TranslateAnimation) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        // Detaches this listener from its animation once that animation ends.
        this.animation.setAnimationListener(null)
    }

    override fun onAnimationStart(animation: Animation?) {}

}
