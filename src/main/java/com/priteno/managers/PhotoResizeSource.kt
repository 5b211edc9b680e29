/*
 * Single source that prepares a photo: it creates a rotated image file from the uri, decodes it to
 * read its size, and emits a uri for that file or for a downscaled cache copy. A missing context
 * or a null rotated file ends the Single with an error instead.
 */
package com.priteno.managers

import android.graphics.BitmapFactory
import android.net.Uri
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import com.priteno.utils.BitmapScaler
import com.priteno.utils.ImageFileUtils
import com.priteno.utils.ImageUtils

// Downscales photos larger than 2000px on a side before emitting their uri
class PhotoResizeSource(private val uri: Uri) : SingleOnSubscribe<Uri> {
    override fun subscribe(emitter: SingleEmitter<Uri>) {
        MediaUploadManager.context?.let { context ->
            var photoFile = ImageUtils.createRotatedImageFile(context, this.uri, false)
            if (photoFile != null) {
                val bitmap = BitmapFactory.decodeFile(photoFile!!.absolutePath, BitmapFactory.Options())
                val width = bitmap.width
                val height = bitmap.height
                val maxSize = 2000
                // Either side over the limit triggers scaling, so 2500x1500 is scaled while
                // 2000x2000 is kept.
                if (width > maxSize || height > maxSize) {
                    // The scaled bitmap is re-saved into the cache at quality 85.
                    photoFile = ImageFileUtils.saveBitmapToCache(context, BitmapScaler.scaleDown(bitmap), 85)
                }
                emitter.onSuccess(ImageFileUtils.getUriForFile(MediaUploadManager.context, photoFile))
            } else {
                emitter.onError(Throwable("No photo for resize"))
            }
        } ?: emitter.onError(Throwable("No context for resize"))
    }
}
