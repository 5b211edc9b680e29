package com.priteno.views

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.q_2
import com.bumptech.glide.request.f_2
import com.priteno.utils.ImageLoader

/**
 * A call with a resource steps listeners forward, one with an exception steps them back. Either
 * way, the preload for this URL is cancelled.
 */
class ImageLoadListener(private val imageView: GlideImageView, private val url: String) : f_2<Drawable> {

    override fun e(resource: Drawable?) {
        imageView.listeners.forEach {
            it.onStepNext()
        }
        ImageLoader.cancelPreload(imageView.context.applicationContext, url)
    }

    override fun a(exception: q_2?) {
        imageView.listeners.forEach {
            it.onStepBack()
        }
        ImageLoader.cancelPreload(imageView.context.applicationContext, url)
    }
}
