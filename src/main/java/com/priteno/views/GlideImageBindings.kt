package com.priteno.views

import android.graphics.drawable.Drawable
import com.priteno.viewmodels.PaymentPlanOption

object GlideImageBindings {

@JvmStatic
fun loadImage(view: GlideImageView,
			  url: String?,
			  callback: StepCallback?,
			  planOption: PaymentPlanOption?,
			  flagA: Boolean?,
			  placeholder: Drawable?,
			  flagB: Boolean?,
			  errorDrawable: Drawable?) {
	// Both drawables are set before loadUrl, so the load already has them.
	view.placeholder = placeholder
	view.errorDrawable = errorDrawable
	view.loadUrl(url, callback, planOption, flagA, flagB)
}

@JvmStatic
fun loadImageWithFlags(view: GlideImageView, imageRes: Int?, flagA: Boolean?, flagB: Boolean?) {
	// The third argument is always false here.
	view.loadResource(imageRes, flagA, false, flagB)
}
}
