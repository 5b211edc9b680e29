/*
 * A Glide target that passes each loaded bitmap to the given callback, used by loadBitmapFromUri.
 * Load start and clear do nothing, so no placeholder is shown.
 */
package com.priteno.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class UriBitmapTarget(private val uri: (Bitmap)->Unit) : CustomTarget<Bitmap>(){
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        uri(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadStarted(placeholder: Drawable?) {
    }
}
