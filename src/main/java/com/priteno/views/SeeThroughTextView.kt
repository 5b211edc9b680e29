/*
 * Renders its background with the text cut out as transparent holes. The background drawable is
 * kept privately, while the view's real background stays transparent. onSizeChanged allocates an
 * offscreen result bitmap and a mask bitmap of the view's size. onDraw paints the background into
 * the result, draws the text into the cleared mask, then erases the result wherever the mask has
 * text. A background must be set and a size assigned before the first draw, because onDraw
 * dereferences both.
 */
package com.priteno.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class SeeThroughTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    private val maskPaint = Paint()
    private var maskCanvas: Canvas? = null
    private var resultCanvas: Canvas? = null
    private var resultBitmap: Bitmap? = null
    private var backgroundDrawable: Drawable? = null
    private var maskBitmap: Bitmap? = null
    private var pendingBounds = false

    init {
        // DST_OUT keeps the destination only where the drawn source is transparent, so opaque text
        // pixels erase the background beneath them.
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

        // We just want the text to be a hole, so its color shouldn't matter as it won't show.
        setTextColor(Color.BLACK)
        // Our view should be empty and transparent, so is its background.
        super.setBackground(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDraw(canvas: Canvas) {
        backgroundDrawable!!.draw(resultCanvas!!)
        if (maskCanvas != null) {
            // The mask is cleared every frame so that text from earlier frames does not keep
            // punching holes.
            maskCanvas!!.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR)
            super.onDraw(maskCanvas!!)
        }
        resultCanvas!!.drawBitmap(maskBitmap!!, 0f, 0f, maskPaint)
        canvas.drawBitmap(resultBitmap!!, 0f, 0f, null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        resultBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        resultCanvas = Canvas(resultBitmap!!)
        maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        maskCanvas = Canvas(maskBitmap!!)
        // Drawables with no intrinsic size are stretched to the view on every resize; bounds
        // deferred by setBackground are applied here as well.
        if (pendingBounds || backgroundDrawable?.intrinsicWidth == -1 || backgroundDrawable?.intrinsicHeight == -1) {
            backgroundDrawable!!.setBounds(0, 0, w, h)
            pendingBounds = false
        }
    }

    override fun setBackground(bg: Drawable) {
        backgroundDrawable = bg
        var w = bg.intrinsicWidth
        var h = bg.intrinsicHeight
        // A value of -1 means no intrinsic size, so the current view size is used. For example, a
        // ColorDrawable set before layout sees 0×0, is deferred, and later gets bounds 0,0,w,h in
        // onSizeChanged.
        if (w == -1 || h == -1) {
            w = width
            h = height
        }
        if (w == 0 || h == 0) {
            pendingBounds = true
        } else {
            backgroundDrawable!!.setBounds(0, 0, w, h)
            invalidate()
        }
    }

    /**
     * Routed through setBackground, so colors also become the masked layer and never the view's
     * own background.
     */
    override fun setBackgroundColor(color: Int) {
        setBackground(ColorDrawable(color))
    }
}
