/*
 * Turns one gallery item's image load into an RxJava observable source. Each subscription starts a
 * load through ImageLoader, and the loader's callback scales the bitmap, emits it and completes
 * the stream.
 */
package com.priteno.viewmodels

import android.graphics.Bitmap
import androidx.core.graphics.scale
import com.priteno.App
import com.priteno.model.GalleryItem
import com.priteno.utils.ImageLoader
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Emits the scaled bitmap, then completes.
 */
class GalleryItemDownloader(
    private val galleryItem: GalleryItem,
    private val parentViewModel: GalleryUploadVM
) : ObservableOnSubscribe<Any> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // Scales to PROFILE_PHOTO_SIZE on both sides with filtering off, so a non-square source is
        // stretched.
        fun callback(bitmap: Bitmap, emitter: ObservableEmitter<Any>, galleryItem: GalleryItem) {
            emitter.onNext(bitmap.scale(Values.PROFILE_PHOTO_SIZE, Values.PROFILE_PHOTO_SIZE, false))
            emitter.onComplete()
        }

        // An empty mediaUrl means the item has only a local uri, so the bitmap is read from that
        // uri.
        if(galleryItem.mediaUrl.isEmpty()) ImageLoader.loadBitmapFromUri(galleryItem.uri, parentViewModel.app, BitmapCallbackAdapter { bitmap ->
            callback(bitmap, emitter, galleryItem)
        }) else {
            val app: App = parentViewModel.app
            ImageLoader.loadBitmap(galleryItem.mediaUrl, app, false, 0, BitmapCallbackAdapter2 { bitmap ->
                callback(bitmap, emitter, galleryItem)
            })
        }
    }
}
