/*
 * Starts the animated vector drawable shown by the owner view once run, first registering a
 * callback built from the animated flag, the owner and the drawable. Platform and compat drawables
 * are handled separately, each with its own callback class.
 */
package com.priteno.views

import android.graphics.drawable.AnimatedVectorDrawable

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

class AnimatedVectorRunnable(private val owner: AnimatedVectorImageView, val animated: Boolean) : Runnable {
    override fun run() {
        // A null drawable or any other drawable type fails both checks, so nothing is registered
        // or started.
        owner.drawable.let { drawable ->
            if (drawable is AnimatedVectorDrawable) {
                drawable.registerAnimationCallback(
                    AnimatedVectorCallback(
                        this@AnimatedVectorRunnable.animated,
                        this@AnimatedVectorRunnable.owner,
                        drawable
                    )
                )
                drawable.start()
            } else if (drawable is AnimatedVectorDrawableCompat) {
                drawable.registerAnimationCallback(
                    RepeatingDrawableCallback(
                        this@AnimatedVectorRunnable.animated,
                        this@AnimatedVectorRunnable.owner,
                        drawable
                    )
                )
                drawable.start()
            }
        }
    }
}
