/*
 * Glide blur transformation that downsamples the source into a pooled ARGB_8888 bitmap and strokes
 * a circle in the app's primary colour over it. It then blurs the result, so the ring is softened
 * together with the image.
 */
package com.priteno.utils

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.internal.FastBlur
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.priteno.R

class CircleBorderBlurTransformation(private val blurRadius:Int, private val downscale:Int) : BlurTransformation(blurRadius, downscale) {
    override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // Integer division truncates, so an 801x600 source with downscale 4 gives a 200x150
        // bitmap, and a downscale of 0 throws ArithmeticException.
        val scaledWidth = width / downscale
        val scaledHeight = height / downscale
        val bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
        bitmap.density = toTransform.density
        val canvas = Canvas(bitmap)
        canvas.scale(1 / downscale.toFloat(), 1 / downscale.toFloat())
        val paint = Paint()
        paint.flags = Paint.FILTER_BITMAP_FLAG
        canvas.drawBitmap(toTransform, 0f, 0f, paint)

        val borderPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.colorPrimary)
            style = Paint.Style.STROKE
            strokeWidth = 15f
        }

        // Coordinates are in source pixels because the canvas is scaled, so for 800x600 and
        // downscale 4 the circle lands at (100,75) with radius 100 and a stroke of about 3.75
        // pixels.
        canvas.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), (width / 2).toFloat(), borderPaint)

        return FastBlur.blur(bitmap, blurRadius, true)
    }
}
