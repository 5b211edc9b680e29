/*
 * FrameLayout that fades its children to transparent along chosen edges. It draws the children
 * into an offscreen layer, then masks a strip at each edge with a gradient paint in DST_IN mode.
 * The faded sides and their sizes come from XML attributes in init. dirtyFlags records which
 * strips have a stale rectangle and shader: init, onSizeChanged and setPadding set bits, and
 * dispatchDraw rebuilds the marked strips and clears their bits just before drawing.
 */
package com.priteno.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import com.priteno.R
import kotlin.math.min

class FadingEdgeLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var fadeTop = false
    private var fadeBottom = false
    private var fadeLeft = false
    private var fadeRight = false
    private var topFadeSize = 0
    private var bottomFadeSize = 0
    private var leftFadeSize = 0
    private var rightFadeSize = 0
    /**
     * Bitmask of DIRTY_* bits. A set bit means that edge's rect and shader are recomputed on the
     * next dispatchDraw.
     */
    private var dirtyFlags = 0

    private var topPaint: Paint? = null
    private var bottomPaint: Paint? = null
    private var leftPaint: Paint? = null
    private var rightPaint: Paint? = null
    private var topRect: Rect? = null
    private var leftRect: Rect? = null
    private var bottomRect: Rect? = null
    private var rightRect: Rect? = null

    init {
        // Converts 80dp to pixels; for example, 240px at a density of 3.
        val defaultFadeSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                DEFAULT_FADE_SIZE.toFloat(),
                resources.displayMetrics).toInt()
        if (attrs != null) {
            val a = this.getContext().obtainStyledAttributes(attrs, R.styleable.FadingEdgeLayout, 0, 0)
            // Attribute index 0 is a mask of SIDE_* bits. For example, 5 (SIDE_TOP or SIDE_LEFT)
            // fades only the top and left edges.
            val sides = a.getInt(0, 0)
            fadeTop = sides and SIDE_TOP == SIDE_TOP
            fadeBottom = sides and SIDE_BOTTOM == SIDE_BOTTOM
            fadeLeft = sides and SIDE_LEFT == SIDE_LEFT
            fadeRight = sides and SIDE_RIGHT == SIDE_RIGHT
            topFadeSize = a.getDimensionPixelSize(4, defaultFadeSize)
            bottomFadeSize = a.getDimensionPixelSize(1, defaultFadeSize)
            leftFadeSize = a.getDimensionPixelSize(2, defaultFadeSize)
            rightFadeSize = a.getDimensionPixelSize(3, defaultFadeSize)
            // Only sides that fade with a positive size start out dirty, so their first draw
            // builds the rect and shader.
            if (fadeTop && topFadeSize > 0) dirtyFlags = dirtyFlags or DIRTY_TOP
            if (fadeLeft && leftFadeSize > 0) dirtyFlags = dirtyFlags or DIRTY_LEFT
            if (fadeBottom && bottomFadeSize > 0) dirtyFlags = dirtyFlags or DIRTY_BOTTOM
            if (fadeRight && rightFadeSize > 0) dirtyFlags = dirtyFlags or DIRTY_RIGHT
            a.recycle()
        } else {
            // Without attributes, every size gets the default but no side is enabled, so nothing
            // fades.
            rightFadeSize = defaultFadeSize
            leftFadeSize = rightFadeSize
            bottomFadeSize = leftFadeSize
            topFadeSize = bottomFadeSize
        }
        // DST_IN keeps the already drawn children scaled by the paint's alpha. Where the gradient
        // is opaque black the content stays, and where it is transparent the content is erased.
        val mode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        topPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        topPaint!!.xfermode = mode
        bottomPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bottomPaint!!.xfermode = mode
        leftPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        leftPaint!!.xfermode = mode
        rightPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        rightPaint!!.xfermode = mode
        topRect = Rect()
        leftRect = Rect()
        bottomRect = Rect()
        rightRect = Rect()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val w = width
        val h = height
        val applyFade = fadeTop || fadeBottom || fadeLeft || fadeRight
        // With no area or no enabled side, the children draw normally and the offscreen layer is
        // skipped.
        if (visibility == View.GONE || w == 0 || h == 0 || !applyFade) {
            super.dispatchDraw(canvas)
            return
        }
        if (dirtyFlags and DIRTY_TOP == DIRTY_TOP) {
            dirtyFlags = dirtyFlags and DIRTY_TOP.inv()
            // The top strip starts below the top padding and is clamped to the content height. For
            // example, height 500, padding 20 top and bottom and size 240 give a rect from 20 to
            // 260.
            val availableHeight = height - paddingTop - paddingBottom
            val top = paddingTop
            val left = paddingLeft
            val right = width - paddingRight
            val fadeSize = min(topFadeSize, availableHeight)
            val bottom = top + fadeSize
            topRect?.set(left, top, right, bottom)
            // Goes from transparent at the outer edge to black toward the inside, so content fades
            // out as it nears the top.
            val shader = LinearGradient(left.toFloat(), top.toFloat(), left.toFloat(), bottom.toFloat(), FADE_IN_COLORS, null, Shader.TileMode.CLAMP)
            topPaint?.shader = shader
        }
        if (dirtyFlags and DIRTY_LEFT == DIRTY_LEFT) {
            dirtyFlags = dirtyFlags and DIRTY_LEFT.inv()
            val availableWidth = width - paddingLeft - paddingRight
            val top = paddingTop
            val left = paddingLeft
            val bottom = height - paddingBottom
            val fadeSize = min(leftFadeSize, availableWidth)
            val right = left + fadeSize
            leftRect?.set(left, top, right, bottom)
            val shader = LinearGradient(left.toFloat(), top.toFloat(), right.toFloat(), top.toFloat(), FADE_IN_COLORS, null, Shader.TileMode.CLAMP)
            leftPaint?.shader = shader
        }
        if (dirtyFlags and DIRTY_BOTTOM == DIRTY_BOTTOM) {
            dirtyFlags = dirtyFlags and DIRTY_BOTTOM.inv()
            // Example: height 500, padding 20 each, size 240 give availableHeight 460, top 240 and
            // bottom 480, so the strip ends at the bottom padding.
            val availableHeight = height - paddingTop - paddingBottom
            val fadeSize = min(bottomFadeSize, availableHeight)
            val left = paddingLeft
            val top = availableHeight + paddingTop - fadeSize
            val right = width - paddingRight
            val bottom = top + fadeSize
            bottomRect?.set(left, top, right, bottom)
            // FADE_OUT runs from black inside to transparent at the bottom edge, the reverse of
            // the top strip.
            val shader = LinearGradient(left.toFloat(), top.toFloat(), left.toFloat(), bottom.toFloat(), FADE_OUT_COLORS, null, Shader.TileMode.CLAMP)
            bottomPaint?.shader = shader
        }
        if (dirtyFlags and DIRTY_RIGHT == DIRTY_RIGHT) {
            dirtyFlags = dirtyFlags and DIRTY_RIGHT.inv()
            val availableWidth = width - paddingLeft - paddingRight
            val fadeSize = min(rightFadeSize, availableWidth)
            // The right strip ends at width minus the right padding. For example, width 1000,
            // padding 0 and size 240 give a strip from 760 to 1000.
            val left = paddingLeft + availableWidth - fadeSize
            val top = paddingTop
            val right = left + fadeSize
            val bottom = height - paddingBottom
            rightRect?.set(left, top, right, bottom)
            val shader = LinearGradient(left.toFloat(), top.toFloat(), right.toFloat(), top.toFloat(), FADE_OUT_COLORS, null, Shader.TileMode.CLAMP)
            rightPaint?.shader = shader
        }
        // The offscreen layer confines DST_IN to this view's children, so content behind the view
        // is not erased; restoreToCount composites the layer back.
        val sc = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null, Canvas.ALL_SAVE_FLAG)
        super.dispatchDraw(canvas)
        // Each strip is drawn only for an enabled side with a positive size. Where strips overlap
        // at corners, DST_IN multiplies the alpha again.
        if (fadeTop && topFadeSize > 0) {
            val rect = topRect
            val paint = topPaint
            if (rect != null && paint != null)
                canvas.drawRect(rect, paint)
        }
        if (fadeBottom && bottomFadeSize > 0) {
            val rect = bottomRect
            val paint = bottomPaint
            if (rect != null && paint != null)
                canvas.drawRect(rect, paint)
        }
        if (fadeLeft && leftFadeSize > 0) {
            val rect = leftRect
            val paint = leftPaint
            if (rect != null && paint != null)
                canvas.drawRect(rect, paint)
        }
        if (fadeRight && rightFadeSize > 0) {
            val rect = rightRect
            val paint = rightPaint
            if (rect != null && paint != null)
                canvas.drawRect(rect, paint)
        }
        canvas.restoreToCount(sc)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The literal shifts equal the DIRTY_* constants. A width change marks the left and right
        // strips, and a height change marks the top and bottom.
        if (w != oldw) {
            dirtyFlags = dirtyFlags or (1 shl 2) // left
            dirtyFlags = dirtyFlags or (1 shl 3) // right
        }
        if (h != oldh) {
            dirtyFlags = dirtyFlags or (1 shl 0) // top
            dirtyFlags = dirtyFlags or (1 shl 1) // bottom
        }
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // Compared before super runs, because afterwards the padding getters already return the
        // new values.
        if (paddingLeft != left) dirtyFlags = dirtyFlags or (1 shl 2) // left
        if (paddingTop != top) dirtyFlags = dirtyFlags or (1 shl 0) // top
        if (paddingRight != right) dirtyFlags = dirtyFlags or (1 shl 3) // right
        if (paddingBottom != bottom) dirtyFlags = dirtyFlags or (1 shl 1) // bottom
        super.setPadding(left, top, right, bottom)
    }

    companion object {
        /**
         * 0x00000000 is fully transparent. Each gradient is transparent at the end that lies on
         * the view's outer edge.
         */
        private val FADE_IN_COLORS = intArrayOf(0x00000000, Color.BLACK)
        private val FADE_OUT_COLORS = intArrayOf(Color.BLACK, 0x00000000)
        /**
         * SIDE_* bits decode the attribute mask and DIRTY_* bits track stale strips. Their values
         * match, but they are separate sets.
         */
        private const val SIDE_TOP = 1 shl 0
        private const val SIDE_BOTTOM = 1 shl 1
        private const val SIDE_LEFT = 1 shl 2
        private const val SIDE_RIGHT = 1 shl 3
        private const val DIRTY_TOP = 1 shl 0
        private const val DIRTY_BOTTOM = 1 shl 1
        private const val DIRTY_LEFT = 1 shl 2
        private const val DIRTY_RIGHT = 1 shl 3
        private const val DEFAULT_FADE_SIZE = 80 // dp
    }
}
