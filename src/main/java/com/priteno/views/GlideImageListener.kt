package com.priteno.views

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException as q_2
import com.bumptech.glide.request.RequestListener as f_2
import com.bumptech.glide.request.target.Target

class GlideImageListener internal constructor(private val view: GlideImageView) : f_2<Drawable> {
    /**
     * Calls onStepNext on each of the view's listeners.
     */
    override fun onLoadFailed(glideException: q_2?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        view.listeners.forEach { it.onStepNext() }
        return false
    }

    /**
     * Calls onStepBack on each of the view's listeners.
     */
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        view.listeners.forEach { it.onStepBack() }
        return false
    }
}
