package com.priteno.views

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

class RepeatingDrawableCallback(
        private val repeat: Boolean,
        private val view: AnimatedVectorImageView,
        private val drawable: Drawable
) : AnimationCallback() {
    /**
     * Only acts when repeat is set. While the view still has a drawable, the restart is posted for
     * later instead of running inside this callback. Once the view's drawable is gone, the
     * callback is unregistered from the drawable.
     */
    override fun onAnimationEnd(drawable: Drawable) {
        if (repeat) {
            if (view.drawable != null) {
                view.post(VectorDrawableStarter(this@RepeatingDrawableCallback.drawable))
            } else {
                (this@RepeatingDrawableCallback.drawable as AnimatedVectorDrawableCompat).unregisterAnimationCallback(this)
            }
        }
    }
}
