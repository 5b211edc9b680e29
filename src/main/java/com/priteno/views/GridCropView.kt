/*
 * Image view that finds a centered crop rectangle by drawing itself into an alpha-only bitmap and
 * then looking for the first transparent pixel along its middle column and its middle row.
 */
package com.priteno.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class GridCropView: AppCompatImageView {
	private var measuredWidth = 0
	private var measuredHeight = 0
	constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {}

	/**
	 * Returns a symmetric rect: e.g. on 300 by 200, with the first transparent pixels at y 20 and
	 * x 50, it gives (50, 20, 250, 180). When none are found it covers the whole view. Width and
	 * height must be above zero for createBitmap.
	 */
	fun getCropBounds(): Rect {
		val returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8)
		// Bind a canvas to it
		val canvas = Canvas(returnedBitmap)
		draw(canvas)
		var top = 0
		var left = 0
		val height = returnedBitmap.height
		val width = returnedBitmap.width
		// the first transparent pixel in the middle column and row marks the crop area
		for (y in 0 until height) {
			if (returnedBitmap.getPixel(width / 2, y) == Color.TRANSPARENT) {
				top = y
				break
			}
		}
		for (x in 0 until width) {
			if (returnedBitmap.getPixel(x, height / 2) == Color.TRANSPARENT) {
				left = x
				break
			}
		}
		return Rect(left, top, width - left, height - top)
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
		measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
	}
}
