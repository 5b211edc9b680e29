package com.priteno.views

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.priteno.R

class GradientTextView(
	context: Context,
	attrs: AttributeSet
) : AppCompatTextView(context, attrs) {
	private var startColor: Int = 0
	private var middleColor: Int = 0
	private var endColor: Int = 0
	private var gradientColors: IntArray? = IntArray(0)

	init {
		val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView)
		// A middle color of 0 means no middle stop.
		startColor = styledAttrs.getColor(2, 0)
		middleColor = styledAttrs.getColor(0, 0)
		endColor = styledAttrs.getColor(1, 0)
		styledAttrs.recycle()
		setTextColor(startColor)
		// Initial set colors list
		gradientColors =
			if (middleColor != 0)
				intArrayOf(startColor, middleColor, endColor)
			else
				intArrayOf(startColor, endColor)
		// set the text again so the gradient gets applied
		text = text
	}

	/**
	 * The superclass constructor calls this before the fields are initialised, so gradientColors
	 * can be null here.
	 */
	override fun setText(text: CharSequence?, type: TextView.BufferType?) {
		super.setText(text, type)
		// Set colors for the gradient, recalculate gradient and finally draw
		// Prevent running in case no colors are set or there isn't a text
		if (gradientColors != null && text?.isNotEmpty() == true && gradientColors!!.isNotEmpty()) {
			// The gradient spans the single-line width of the whole text, diagonally down to
			// textSize.
			val width = paint.measureText(text.toString())
			val textShader: Shader =
				LinearGradient(
					0f,
					0f,
					width,
					textSize,
					gradientColors!!,
					null,
					Shader.TileMode.CLAMP
				)
			paint.shader = textShader
			invalidate()
		}
	}
}
