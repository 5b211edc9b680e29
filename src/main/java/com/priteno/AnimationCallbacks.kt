/*
 * Adapts Animation.AnimationListener to Kotlin lambdas: callers set start and end callbacks, and
 * the listener forwards each of those events with its Animation.
 */
package com.priteno

import android.view.animation.Animation

class AnimationCallbacks : Animation.AnimationListener {
    /**
     * These are null until set, and a later setter call replaces the earlier callback. If a
     * callback is unset, its event does nothing.
     */
    private var startCallback: ((animation: Animation?) -> Unit)? = null
    private var endCallback: ((animation: Animation?) -> Unit)? = null

    fun setOnStart(func: (animation: Animation?) -> Unit) {
        startCallback = func
    }

    fun setOnEnd(func: (animation: Animation?) -> Unit) {
        endCallback = func
    }

    override fun onAnimationRepeat(animation: Animation?) {
        //required method
    }

    override fun onAnimationEnd(animation: Animation?) {
        endCallback?.invoke(animation)
    }

    override fun onAnimationStart(animation: Animation?) {
        startCallback?.invoke(animation)
    }
}
