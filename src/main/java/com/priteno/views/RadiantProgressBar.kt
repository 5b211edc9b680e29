/*
 * Draws progress as a stroked arc with a sweep gradient, in place of the standard progress
 * drawable that init clears. The bounds and shader are built lazily on the first draw after each
 * invalidate, because invalidate resets bounds. This is why colors passed to setColors only apply
 * after the next invalidate.
 */
package com.priteno.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.priteno.R

class RadiantProgressBar(context: Context, attrs: AttributeSet) : ProgressBar(context, attrs) {
	private val paint = Paint()
	private var bounds: RectF? = null
	private var colors = intArrayOf()
	private var strokeWidth = 0f
	private var measureSquare = false

	fun setColors(colors: IntArray) {
		this.colors = colors
	}

	override fun invalidate() {
		super.invalidate()
		bounds = null
	}

	@Synchronized
	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		if (bounds == null) {
			bounds = RectF(0f, 0f, width.toFloat(), height.toFloat())
			// SweepGradient needs as many positions as colors, so the colors array must hold four
			// or five entries.
			val colorsPositions = if (colors.size == 5) {
				floatArrayOf(0f, 0.2f, 0.5f, 0.8f, 1f)
			} else {
				floatArrayOf(0f, 0.3f, 0.6f, 0.9f)
			}
			paint.setShader(SweepGradient(width / 2f, height / 2f, colors, colorsPositions))
			// Insetting by half the stroke width keeps the round-capped stroke inside the view.
			bounds?.inset(strokeWidth / 2, strokeWidth / 2)
		}
		// The sweep equals progress × 0.36 degrees from the 3 o'clock position, so progress runs
		// on a 0–1000 scale: 500 draws 180°, and 1000 draws the full circle.
		bounds?.let { canvas.drawArc(it, 0f, (360f / 100 * (progress / 10f)).toFloat(), false, paint) }
	}

	/**
	 * When measureSquare is on (the default), the width spec is passed as the height spec too,
	 * giving a square view.
	 */
	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		if (measureSquare) {
			super.onMeasure(widthMeasureSpec, widthMeasureSpec)
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		}
	}

	init {
		colors = intArrayOf(
			ContextCompat.getColor(context, R.color.orange_peel),
			ContextCompat.getColor(context, R.color.red),
			ContextCompat.getColor(context, R.color.scarlet),
			ContextCompat.getColor(context, R.color.scarlet))
		val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiantProgressBar)
		try {
			// Attributes are read by their index in the styleable array, so index 0 is the stroke
			// width and 1 is the square flag.
			strokeWidth = typedArray.getDimension(0, context.resources.getDimension(R.dimen.radiant_progress_bar_stroke_width))
			measureSquare = typedArray.getBoolean(1, true)
		} finally {
			typedArray.recycle()
		}
		paint.isAntiAlias = true
		paint.strokeWidth = strokeWidth
		paint.style = Paint.Style.STROKE
		paint.strokeCap = Paint.Cap.ROUND
		setProgressDrawable(null)
	}
}
