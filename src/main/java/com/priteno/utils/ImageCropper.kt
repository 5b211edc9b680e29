/*
 * Crops gallery images according to each item's CropState and writes each result to the cache.
 * cropAll uses an item's in-memory bitmap or, failing that, decodes its uri, and yields new items
 * that point at the cached files. loadCropped also applies EXIF rotation before cropping. Both
 * paths return images whose shorter side is under 640 pixels without cropping.
 */
package com.priteno.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.priteno.App
import com.priteno.model.CropState
import com.priteno.model.GalleryItem
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import kotlin.math.roundToInt

object ImageCropper {
    private fun scaleAndCrop(bitmap: Bitmap, cropState: CropState): Bitmap {
        val values = FloatArray(9)
        cropState.photoMatrix.getValues(values)
        // Scales the image to cover the target size, so 2000x1000 into 1000x1000 gives max(0.5,
        // 1.0) = 1.0, and then only the matrix's scale and translation entries are applied.
        val imageScale = Math.max(cropState.settedBitmapWidth.toFloat() / bitmap.width, cropState.settedBitmapHeight.toFloat() / bitmap.height)
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.width * imageScale).roundToInt(), (bitmap.height * imageScale).roundToInt(), true)
        val matrixScaleX = values[Matrix.MSCALE_X]
        val matrixScaleY = values[Matrix.MSCALE_Y]
        val matrixTransX = values[Matrix.MTRANS_X]
        val matrixTransY = values[Matrix.MTRANS_Y]
        val finalScaledBitmap = Bitmap.createScaledBitmap(scaledBitmap, (matrixScaleX * scaledBitmap.width).roundToInt(), (matrixScaleY * scaledBitmap.height).roundToInt(), true)
        // The crop origin is the crop rect's offset minus the matrix translation, so transX −200
        // and crop.left 100 give x = 300.
        val cropTransX = .0f - matrixTransX + cropState.crop.left
        val cropTransY = .0f - matrixTransY + cropState.crop.top
        val cropWidth = if (finalScaledBitmap.width > cropState.crop.width()) cropState.crop.width() else finalScaledBitmap.width
        val cropHeight = if (finalScaledBitmap.height > cropState.crop.height()) cropState.crop.height() else finalScaledBitmap.height
        val cropedBitmap = Bitmap.createBitmap(finalScaledBitmap, cropTransX.roundToInt(), cropTransY.roundToInt(), cropWidth, cropHeight)
        return cropedBitmap
    }

    /**
     * An exception thrown inside flatMap, such as an IOException from loadCropped, ends the stream
     * with onError. The list is delivered on the single scheduler while the cropping runs on the
     * subscribing thread.
     */
    fun cropAll(context: App, items: List<GalleryItem>) : Observable<List<GalleryItem>> =
            Observable.fromIterable(items).flatMap { item ->
                var croppedBitmap = item.bitmapForCrop?.let { bitmap ->
                    if (item.cropState == CropState.EMPTY)
                        item.bitmapForCrop
                    else {
                        cropIfLarge(bitmap, item.cropState)
                    }
                }

                // Without an in-memory bitmap the image is decoded from its uri, and loadCropped
                // yields null for an EMPTY crop state.
                if (croppedBitmap == null){
                    croppedBitmap = loadCropped(context, item.uri, item.cropState)
                }

                val uri = croppedBitmap?.let {
                    val file = ImageFileUtils.saveBitmapToCache(context, it, 100)
                    ImageFileUtils.getUriForFile(context, file)
                } ?: item.uri
                Observable.just(GalleryItem(uri))
            }
            .toList().toObservable().observeOn(Schedulers.single())

    @Throws(IOException::class)
    fun loadCropped(context: Context, imagePath: Uri, cropState: CropState): Bitmap? {
        if (cropState == CropState.EMPTY) return null
        val inputStream = context.contentResolver.openInputStream(imagePath) ?: return null
        var bitmap = inputStream.use { BitmapFactory.decodeStream(it) } ?: return null
        // Images whose shorter side is under 640 are returned unrotated and uncropped.
        if (bitmap.width.coerceAtMost(bitmap.height) < 640) return bitmap

        // EXIF is read from a second stream because decoding consumed and closed the first.
        val exifInterface = ImageFileUtils.openUriInputStream(context, imagePath).use { ExifInterface(it) }
        val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        // Flip and transpose orientations fall to 0 and are not applied.
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
        if (degrees != 0) {
            val matrix = Matrix()
            matrix.postRotate(degrees.toFloat())
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        return scaleAndCrop(bitmap, cropState)
    }

    @Throws(IOException::class)
    fun cropIfLarge(bitmap: Bitmap, cropState: CropState): Bitmap? {
        if (bitmap.width.coerceAtMost(bitmap.height) < 640) return bitmap
        return scaleAndCrop(bitmap, cropState)
    }
}
