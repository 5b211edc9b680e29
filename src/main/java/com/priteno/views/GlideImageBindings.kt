/*
 * Provides static entry points that prepare a GlideImageView and then hand loading to
 * GlideImageView.loadUrl or loadResource.
 */
package com.priteno.views

import android.graphics.drawable.Drawable
import com.priteno.utils.ImageLoader

object GlideImageBindings {

@JvmStatic
fun loadImage(view: GlideImageView,
			  url: String?,
			  callback: StepCallback?,
			  planOption: ImageLoader.ProgressListener?,
			  flagA: Boolean?,
			  placeholder: Drawable?,
			  flagB: Boolean?,
			  errorDrawable: Drawable?) {
	// The placeholder and error drawables are set before the load call, so they are already on the
	// view when it runs.
	view.setPlaceholder(placeholder)
	view.setErrorDrawable(errorDrawable)
	GlideImageView.loadUrl(view, url, callback, planOption, flagA, flagB)
}

@JvmStatic
fun loadImageWithFlags(view: GlideImageView, imageRes: Int?, flagA: Boolean?, flagB: Boolean?) {
	// Passes a fixed false between the two caller flags.
	GlideImageView.loadResource(view, imageRes, flagA, false, flagB)
}
}
