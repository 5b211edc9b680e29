/*
 * Draws a point for every landmark of every detected hand on top of the view's own drawing.
 * setResults stores the result together with the size of the image it came from and works out one
 * scale factor; draw maps each landmark from image space to view space with it. clear drops the
 * result and asks for a redraw.
 */
package com.priteno.utils.recognizer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.google.mediapipe.tasks.vision.gesturerecognizer.GestureRecognizerResult
import kotlin.math.max

/**
 * Draws the hand points of the last gesture result over the camera preview, scaled the way the
 * preview fills the view.
 */
class HandRecognizerOverlayView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    private var results: GestureRecognizerResult? = null
    private val pointPaint = Paint().apply {
        color = Color.YELLOW
        strokeWidth = 8f
        style = Paint.Style.FILL
    }
    private var scaleFactor = 1f
    private var imageWidth = 1
    private var imageHeight = 1

    fun clear() {
        results = null
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        results?.landmarks()?.forEach { hand ->
            hand.forEach { point ->
                canvas.drawPoint(point.x() * imageWidth * scaleFactor, point.y() * imageHeight * scaleFactor, pointPaint)
            }
        }
    }

    fun setResults(result: GestureRecognizerResult, imageWidth: Int, imageHeight: Int) {
        results = result
        this.imageWidth = imageWidth
        this.imageHeight = imageHeight
        // The larger of the two ratios is taken, so the image covers the whole view and may
        // overflow on one axis. For example, a 1080x1920 view and a 480x640 image give max(2.25,
        // 3.0) = 3.0, and a landmark at x 0.5 is drawn at 0.5 * 480 * 3 = 720. The view's width
        // and height are read at this call.
        scaleFactor = max(width * 1f / imageWidth, height * 1f / imageHeight)
    }
}
