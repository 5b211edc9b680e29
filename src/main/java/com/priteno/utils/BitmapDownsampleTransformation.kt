/*
 * Glide transformation that shrinks a bitmap by an integer factor and then blurs it: transform
 * takes a pooled ARGB_8888 bitmap at 1/sampleSize of the source size, draws the source into it
 * through a scaled canvas, and hands it to FastBlur with radius size.
 */
package com.priteno.utils

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.internal.FastBlur
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

class BitmapDownsampleTransformation(private val size: Int,
                                     private val sampleSize: Int)
    : BlurTransformation(size, sampleSize) {

    override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
        val width = toTransform.width
        val height = toTransform.height
        // Integer division truncates, so a 1000×750 source with sampleSize 4 gets a 250×187
        // target.
        val bitmap = pool.get(width / sampleSize, height / sampleSize, Bitmap.Config.ARGB_8888)?.apply {
            setDensity(toTransform.density)
        }

        bitmap?.let { scaleBitmap(toTransform, bitmap) }

        return FastBlur.blur(bitmap, size, true)

    }

    private fun scaleBitmap(source: Bitmap, target: Bitmap) {
        val canvas = Canvas(target)
        // Scaling the canvas by 1/sampleSize makes the whole source fit the smaller target, and
        // FILTER_BITMAP_FLAG smooths the downscale.
        canvas.scale(1 / sampleSize.toFloat(), 1 / sampleSize.toFloat())
        val paint = Paint().apply {
            flags = Paint.FILTER_BITMAP_FLAG
        }
        canvas.drawBitmap(source, 0f, 0f, paint)
    }
}
