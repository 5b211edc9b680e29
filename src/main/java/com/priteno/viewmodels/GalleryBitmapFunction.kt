/*
 * Takes a bitmap and shrinks it with BitmapScaler.scaleDown when either side exceeds 2000 pixels.
 * It stores the result as the item's bitmapForCrop, then emits that item once and completes the
 * emitter.
 */
package com.priteno.viewmodels

import android.graphics.Bitmap
import com.priteno.model.GalleryItem
import com.priteno.utils.BitmapScaler
import io.reactivex.ObservableEmitter

private class GalleryBitmapFunction(private val item: GalleryItem, private val emitter: ObservableEmitter<GalleryItem?>) : Function1<Bitmap, Unit> {
    override fun invoke(scaledBitmap: Bitmap) {
        var bitmap = scaledBitmap
        // A 2500x1000 bitmap is scaled because its width alone exceeds 2000, while a 2000x2000
        // bitmap is left as it is.
        val scale = bitmap.width > 2000 || bitmap.height > 2000
        if (scale) {
            bitmap = BitmapScaler.scaleDown(bitmap)
        }
        item.bitmapForCrop = bitmap
        emitter.onNext(item)
        emitter.onComplete()
    }

}
