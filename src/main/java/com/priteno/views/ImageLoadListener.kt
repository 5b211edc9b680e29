/*
 * Reports Glide load outcomes for a GlideImageView: success advances every registered listener one
 * step, failure moves each back one step, and both outcomes cancel the preload tied to the same
 * URL.
 */
package com.priteno.views

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.priteno.utils.ImageLoader

class ImageLoadListener(private val imageView: GlideImageView, private val url: String) : RequestListener<Drawable> {

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        imageView.listeners.forEach {
            it.onStepNext()
        }
        ImageLoader.cancelPreload(imageView.context.applicationContext, url)
        // Returning false lets Glide go on to set the resource on the target itself.
        return false
    }

    override fun onLoadFailed(exception: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        imageView.listeners.forEach {
            it.onStepBack()
        }
        ImageLoader.cancelPreload(imageView.context.applicationContext, url)
        return false
    }
}
