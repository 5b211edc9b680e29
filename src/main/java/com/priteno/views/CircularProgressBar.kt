/*
 * Draws a circular progress ring: a full background circle, then an arc for progress out of max
 * starting at the top, with a number in the middle. Setters store a value and invalidate. onDraw
 * rebuilds all geometry from the current size on every pass, reconfiguring one shared Paint before
 * each shape. In countdown mode the centre shows what remains instead of what is done.
 */
package com.priteno.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View

class CircularProgressBar : View {
    private var progressStrokeWidth: Float = 0f
    private var backgroundStrokeWidth: Float = 0f
    private var countdownMode: Boolean = false
    private var progress: Int = 0
    /**
     * In Canvas angles 0 points right and angles grow clockwise, so -90 starts at twelve o'clock.
     */
    private var startAngle: Float = -90f
    private var max = 100

    private var progressColor: ColorDrawable = ColorDrawable(Color.BLACK)
    private var arcBackgroundColor: ColorDrawable = ColorDrawable(Color.WHITE)
    private var textColor: ColorDrawable = ColorDrawable(Color.WHITE)

    private var showText: Boolean = true

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setBackgroundStrokeWidth(width: Float) {
        backgroundStrokeWidth = width
        invalidate()
    }

    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    fun setArcBackgroundColor(value: ColorDrawable) {
        arcBackgroundColor = value
        invalidate()
    }

    fun setProgressColor(value: ColorDrawable) {
        progressColor = value
        invalidate()
    }

    fun setProgressStrokeWidth(width: Float) {
        progressStrokeWidth = width
        invalidate()
    }

    /**
     * countdownMode stays on once set; nothing here turns it off.
     */
    fun enableCountdown() {
        countdownMode = true
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Smaller of width and height, so the ring fits a square anchored at the top-left corner.
        val globalSize = width.takeIf { it <= height } ?: height

        (backgroundStrokeWidth / 2f).let { padding -> globalSize - padding }
                .let { RectF(backgroundStrokeWidth / 2f, backgroundStrokeWidth / 2f, it, it) }
                .also { rect ->
                    paint.apply {
                        color = arcBackgroundColor.color
                        strokeWidth = backgroundStrokeWidth
                        isAntiAlias = true
                        strokeCap = Paint.Cap.ROUND
                        style = Paint.Style.STROKE
                    }
                    // For a 200 px side with a 20 px background stroke, the rect runs from 10 to
                    // 190, keeping the stroke inside the view.
                    canvas.drawArc(rect, startAngle, 360f, false, paint)
                }

        globalSize.let {  size ->
            (backgroundStrokeWidth / 2f).let { padding -> size - padding }
        }.let { RectF(backgroundStrokeWidth / 2f, backgroundStrokeWidth / 2f, it, it) }
                .also { rect ->
                    paint.apply {
                        this.color = progressColor.color
                        strokeWidth = progressStrokeWidth
                        isAntiAlias = true
                        strokeCap = Paint.Cap.ROUND
                        style = Paint.Style.STROKE
                    }
                    // The arc reuses the background stroke's rect, so a thinner progress stroke is
                    // centred on the same circle. The sweep is 360 / max per unit in float math:
                    // 25 of 100 gives 90 degrees.
                    canvas.drawArc(rect, startAngle, 360f / max * progress, false, paint)
                }

        if (showText) {
            // Text size is half the side minus the background stroke: a 200 px side with a 20 px
            // stroke gives 80 px.
            globalSize.let { size ->
                size / 2f - backgroundStrokeWidth
            }.also { paint.textSize = it }
            paint.textAlign = Paint.Align.CENTER
            paint.style = Paint.Style.FILL
            paint.color = textColor.color
            ((globalSize / 2) to ((globalSize / 2).toFloat() - (paint.ascent()
                    + paint.descent()) / 2).toInt())
                    .also { pair ->
                        val text =
                                if (countdownMode) max.minus(progress).toString()
                                else progress.toString()
                        // The baseline is shifted down by half of ascent plus descent, where
                        // ascent is negative, which centres the glyphs vertically. In countdown
                        // mode, progress 30 of 100 shows 70.
                        canvas.drawText(text, pair.first.toFloat(), pair.second.toFloat(), paint)
                    }
        }
    }
}
