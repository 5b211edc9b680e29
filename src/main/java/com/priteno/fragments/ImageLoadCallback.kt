/*
 * Callback that receives the GlideImageView whose image is ready.
 */
package com.priteno.fragments

import com.priteno.views.GlideImageView

interface ImageLoadCallback {
    fun onImageReady(imageView: GlideImageView)
}
