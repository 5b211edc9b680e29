/*
 * Glide target that, once a bitmap has loaded, scales it to a fixed 276 by 276 bitmap and passes
 * that to the supplied callback.
 */
package com.priteno.viewmodels

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BitmapScaleTarget(private val callback: (Bitmap) -> Unit) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Aspect ratio is not kept and filtering is off, so a non-square source is stretched.
        val scaledBitmap = Bitmap.createScaledBitmap(resource, 276, 276, false)
        callback(scaledBitmap)
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
