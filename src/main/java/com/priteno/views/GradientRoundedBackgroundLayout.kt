/*
 * Frame layout that paints a gradient-filled rounded border, borderWidth wide, around its content
 * and clips itself to a rounded outline. onSizeChanged builds the gradient shader from the nonzero
 * colors, and onDraw paints it through a clip that cuts out the inner rounded area.
 */
package com.priteno.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.priteno.R

class GradientRoundedBackgroundLayout(
	context: Context,
	attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

	private var borderWidth: Float = 0.0F
	private var cornerRadius: Float = 0.0F
	private var startColor: Int = 0
	private var middleColor: Int = 0
	private var endColor: Int = 0

	private val clipPath = Path()
	private val fillPaint = Paint().apply { style = Paint.Style.FILL }

	init {
		// Start defaults to white and end to black; middle stays 0 and so is left out of the
		// gradient unless it is set.
		val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.GradientRoundedLinearLayout, 0, 0)
		borderWidth = styledAttrs.getDimension(0, 0.0f)
		cornerRadius = styledAttrs.getDimension(2, 0.0f)
		startColor = styledAttrs.getColor(3, Color.WHITE)
		endColor = styledAttrs.getColor(1, Color.BLACK)
		styledAttrs.recycle()
		outlineProvider = RoundedOutlineProvider(cornerRadius)
	}

	/**
	 * The color setters only store values; the shader is rebuilt in onSizeChanged, so new colors
	 * take effect from the next size change.
	 */
	fun setStartColor(@ColorInt color: Int) { startColor = color }

	fun setMiddleColor(@ColorInt color: Int) { middleColor = color }

	fun setEndColor(@ColorInt color: Int) { endColor = color }

	fun setColors(@ColorInt color: Int) { startColor = color; middleColor = color; endColor = color }

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)
		// only the colors that are set take part in the gradient
		val colors = ArrayList<Int>()
		// Zero colors are skipped, so at least two of the three must be nonzero, since
		// LinearGradient needs two or more stops.
		if (startColor != 0) colors.add(startColor)
		if (middleColor != 0) colors.add(middleColor)
		if (endColor != 0) colors.add(endColor)
		fillPaint.shader = LinearGradient(
			0f, 0f,
			width.toFloat(), height.toFloat(),
			colors.toIntArray(),
			null,
			Shader.TileMode.CLAMP
		)
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		// Inner clip
		clipPath.apply {
			rewind()
			addRoundRect(
				borderWidth,
				borderWidth,
				width - borderWidth,
				height - borderWidth,
				cornerRadius - borderWidth / 2,
				cornerRadius - borderWidth / 2,
				Path.Direction.CCW
			)
		}
		canvas.save()
		// Clipping out the inset rounded rect leaves only a band borderWidth wide to paint; e.g.
		// 100 by 50 with border 4 and radius 12 keeps the outer 4 px, whose inner corners have
		// radius 10.
		canvas.clipOutPath(clipPath)

		// Background custom paint
		clipPath.apply {
			rewind()
			addRoundRect(
				0f, 0f, width.toFloat(), height.toFloat(),
				cornerRadius, cornerRadius, Path.Direction.CCW
			)
		}

		canvas.drawPath(clipPath, fillPaint)
		canvas.restore()
	}

	private class RoundedOutlineProvider(
		private val radius: Float
	) : ViewOutlineProvider() {
		override fun getOutline(view: View, outline: Outline) {
			with (outline) {
				setRoundRect(0, 0, view.width, view.height, radius)
				// Also clips the view and its children to this rounded shape.
				view.clipToOutline = true
			}
		}
	}
}
