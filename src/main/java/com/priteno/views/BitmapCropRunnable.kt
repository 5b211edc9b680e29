package com.priteno.views

import com.priteno.model.GalleryItem

/**
 * Touches a view, so it has to run on the main thread, for example posted to the view.
 */
class BitmapCropRunnable(val cropView: PhotoCropView, val item: GalleryItem): Runnable {
    override fun run() {
        cropView.photoIV.setImageBitmap(item.bitmapForCrop)
    }
}
