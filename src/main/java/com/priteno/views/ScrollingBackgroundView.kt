package com.priteno.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.priteno.R

import kotlin.math.abs

/**
 * This view behaves like a scrollable surface larger than itself on which an infinite image is painted repeatedly.
 * This is similar to [ScrollView] where the part of its content is shown at a time, but here we are painting an
 * infinitely repeating image&nbsp;(and moving it) instead of the actual content.
 *
 *
 * Scrolling is controlled by [scrollTo] and [scrollBy]. The scroll values are allowed to be negative.
 *
 *
 * There are several XML attributes which can be used to control the behaviour of this view:
 *  * a drawable to tile.
 *  * initial horizontal scroll position in pixels.
 *  * initial vertical scroll position in pixels.
 *
 */
class ScrollingBackgroundView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    /** The drawable tiled over this view. */
    private var drawable: Drawable? = null
    /**
     * Offsets may be negative and grow without limit. They are wrapped per tile only when drawing.
     */
    private var offsetX = 0
    private var offsetY = 0

    /**
     * Maps any offset to the first tile's start in (-bound, 0]. For bound 100, offset 30 gives
     * -30, -30 gives -70, and 200 gives 0. The bound must be nonzero.
     */
    private fun wrapOffset(offset: Int, bound: Int): Int {
        val v = abs(offset) % bound
        return if (v == 0) 0 else if (offset < 0) -(bound - v) else -v
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val drawable = drawable ?: return
        val offsetX = offsetX
        val offsetY = offsetY
        val width = width
        val height = height
        val bounds = drawable.bounds
        val boundsWidth = bounds.width()
        val boundsHeight = bounds.height()
        val initX = wrapOffset(offsetX, boundsWidth)
        // Rounds up so a partial last tile is drawn. Width 250, initX -30 and tile 100 give 280 /
        // 100 = 2, plus 1, for 3 columns.
        val tileColumns = (width - initX) / boundsWidth + if ((width - initX) % boundsWidth > 0) 1 else 0
        val initY = wrapOffset(offsetY, boundsHeight)
        val tileRows = (height - initY) / boundsHeight + if ((height - initY) % boundsHeight > 0) 1 else 0
        // Restored in finally so the translations never leak to later drawing, even if a draw
        // throws.
        val saved = canvas.save()
        try {
            canvas.translate(initX.toFloat(), initY.toFloat())
            for (c in 0 until tileColumns) {
                for (r in 0 until tileRows) {
                    drawable.draw(canvas)
                    canvas.translate(0f, boundsHeight.toFloat())
                }
                // Moves one tile right and back up by the rows just drawn, to the top of the next
                // column.
                canvas.translate(boundsWidth.toFloat(), -(boundsHeight * tileRows).toFloat())
            }
        } finally {
            canvas.restoreToCount(saved)
        }
    }

    override fun scrollBy(dx: Int, dy: Int) {
        // Redraws only when the offset actually changes.
        if (dy != 0 || dx != 0) {
            offsetX += dx
            offsetY += dy
            postInvalidateOnAnimation()
        }
    }

    override fun scrollTo(x: Int, y: Int) {
        if (offsetY != y || offsetX != x) {
            offsetX = x
            offsetY = y
            postInvalidateOnAnimation()
        }
    }

    init {
        if (attrs != null) {
            // Attribute indices follow the class description: 0 is the drawable, 1 the x offset,
            // and 2 the y offset.
            val a = context.obtainStyledAttributes(attrs, R.styleable.ScrollingBackgroundView)
            try {
                offsetX = a.getDimensionPixelSize(1, 0)
                offsetY = a.getDimensionPixelSize(2, 0)
                drawable = a.getDrawable(0)
                val d = drawable
                if (d != null) {
                    val bounds = d.bounds
                    // Tiles are sized from the drawable bounds, so empty bounds fall back to the
                    // intrinsic size.
                    if (bounds.isEmpty) {
                        d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
                    }
                    setWillNotDraw(false)
                }
                postInvalidateOnAnimation()
            } finally {
                a.recycle()
            }
        }
    }
}
