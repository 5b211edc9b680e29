/*
 * Provides three image helpers. One decodes an image from a content Uri, applies its EXIF rotation
 * and an optional mirror, and saves the result to the cache through ImageFileUtils. One warms
 * Glide's disk cache for a URL, using the server address and default headers. One turns a drawable
 * resource into a scaled BitmapDrawable off the main thread.
 */
package com.priteno.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.toBitmap
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.priteno.loadImageWithHeaders
import com.priteno.managers.ServerApiManager
import com.priteno.server.utils.ServerUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

object ImageUtils {
    fun createRotatedImageFile(context: Context, uri: Uri, mirror: Boolean): File? {
        val inputStream = context.contentResolver.openInputStream(uri)
        // Returns null if the stream can't be opened or the bytes don't decode. The stream is
        // closed once decoding finishes, so EXIF is read from a second stream opened below.
        val bitmap = inputStream?.use { BitmapFactory.decodeStream(it) } ?: return null
        // This block is always entered here, because reaching it needs a non-null stream; the
        // closed stream itself is not read again.
        inputStream?.let {
            val ei = ImageFileUtils.openUriInputStream(context, uri).use { androidx.exifinterface.media.ExifInterface(it) }
            val orientation = ei.getAttributeInt(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, androidx.exifinterface.media.ExifInterface.ORIENTATION_NORMAL)
            var angle = 0f
            // Any other orientation value, including the flipped ones, leaves the angle at 0.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    angle = 90f
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    angle = 180f
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    angle = 270f
                }
            }

            val matrix = Matrix()
            // The flip is set before the rotation is posted, so it acts on the stored axes. For 90
            // or 270, flipping vertically and then rotating gives the same picture as a horizontal
            // mirror of the upright image.
            if (mirror) {
                if (angle == 270f || angle == 90f) {
                    matrix.setScale(1f, -1f)
                } else {
                    matrix.setScale(-1f, 1f)
                }
            }
            if (angle != 0f) {
                matrix.postRotate(angle)
            }
            // Passing true filters the pixels while the matrix rotates or flips them.
            val result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true) ?: return null
            return ImageFileUtils.saveBitmapToCache(context, result, 100)
        }
        return null
    }

    /**
     * Because the request uses the application context, it is tied to the application lifecycle
     * and not to an activity. RESOURCE stores the decoded result on disk for later loads.
     */
    fun preloadImage(url: String, context: Context, priority: Priority) {
        Glide.with(context.applicationContext)
                .loadImageWithHeaders(url, ServerApiManager.getInstance(context.applicationContext).getServerUrl(), ServerUtils.createDefaultHeaders(context.applicationContext))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .priority(priority)
                .preload()
    }

    fun loadScaledDrawable(@DrawableRes resId: Int, width: Int, height: Int, resources: Resources): Single<BitmapDrawable> =
            Single.just(resId).observeOn(Schedulers.computation()).map {
                // The drawable is drawn into a bitmap of exactly width by height, so its aspect
                // ratio is not kept.
                val drawable = resources.getDrawable(it, null).toBitmap(width, height)
                return@map BitmapDrawable(resources, drawable)
            }.observeOn(AndroidSchedulers.mainThread())
}
