package com.priteno.views

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.q_2
import com.bumptech.glide.request.f_2

class GlideImageListener internal constructor(private val view: GlideImageView) : f_2<Drawable> {
    /**
     * Calls onStepNext on each of the view's listeners.
     */
    override fun a(glideException: q_2?) {
        view.listeners.forEach { it.onStepNext() }
    }

    /**
     * Calls onStepBack on each of the view's listeners.
     */
    override fun e(resource: Drawable?) {
        view.listeners.forEach { it.onStepBack() }
    }
}
