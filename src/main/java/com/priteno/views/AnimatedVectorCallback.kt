/*
 * When looping, each animation end posts an AnimatedDrawableStarter for the stored drawable to the
 * image view; when not looping, nothing happens.
 */
package com.priteno.views

import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable

class AnimatedVectorCallback (
  private val looping   : Boolean,
  private val imageView : AnimatedVectorImageView,
  private val drawable  : Drawable
) : Animatable2.AnimationCallback() {

  override fun onAnimationEnd(drawable: Drawable) {
    if (looping) {
      // Once the view has no drawable, the callback unregisters itself from the stored drawable,
      // which ends the loop.
      if (imageView.drawable == null)
        (this@AnimatedVectorCallback.drawable as AnimatedVectorDrawable)
          .unregisterAnimationCallback(this)
      else
        imageView.post(AnimatedDrawableStarter(this@AnimatedVectorCallback.drawable))
    }
  }
}
