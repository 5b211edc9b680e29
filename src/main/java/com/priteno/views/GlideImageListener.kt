/*
 * Glide request listener that passes each load result to every listener of the given
 * GlideImageView: a failed load calls onStepNext and a ready image calls onStepBack.
 */
package com.priteno.views

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideImageListener internal constructor(private val view: GlideImageView) : RequestListener<Drawable> {
    override fun onLoadFailed(glideException: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        view.listeners.forEach { it.onStepNext() }
        // Returning false leaves the request unconsumed, so Glide still applies its own failure
        // handling to the target.
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        view.listeners.forEach { it.onStepBack() }
        return false
    }
}
