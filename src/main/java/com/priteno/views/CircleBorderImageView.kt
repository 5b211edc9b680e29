/*
 * Draws the current image as a circle inside a square centred in the padded view area, with an
 * optional filled background circle and a stroked border ring. Every image setter turns the
 * drawable into a bitmap through updateBitmapFromDrawable, which then calls updateDrawParams. That
 * method also runs on size and padding changes, and rebuilds the shader, the paints, both
 * rectangles and the shader matrix that onDraw reads. Nothing is drawn until a bitmap exists, and
 * the outline follows the border rectangle's inscribed circle.
 */
package com.priteno.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.priteno.R

class CircleBorderImageView : GlideImageView {
    companion object {
        /**
         * setScaleType ignores its argument and applies this value, so the scale type never
         * changes.
         */
        private val SCALE_TYPE = ImageView.ScaleType.FIT_CENTER
        private val BITMAP_CONFIG = Bitmap.Config.ARGB_8888
    }

    /**
     * Radius of the image and background circles: the smaller half-side of contentRect.
     */
    private var radius: Float = 0.toFloat()
    /**
     * Radius of the border stroke's centre line, kept half a stroke inside borderRect so the whole
     * ring stays within it.
     */
    private var borderRadius: Float = 0.toFloat()
    private var hasBorder: Boolean = false
    private var borderWidth: Int = 0

    private var borderColor = 0

    private var backgroundColor = 0
    private var bitmap: Bitmap? = null
    private var bitmapWidth: Int = 0
    private var bitmapHeight: Int = 0
    private var shader: BitmapShader? = null
    private val contentRect = RectF()
    private val borderRect = RectF()
    private val bitmapPaint = Paint()
    private val borderPaint = Paint()
    private val backgroundPaint = Paint()

    private val shaderMatrix = Matrix()

    /**
     * Gap in pixels between the border ring and the image, used only when hasBorder is true;
     * replaced by the borderPadding attribute when attributes are read.
     */
    private var borderPadding = 25
    /**
     * When true the bitmap is scaled to cover contentRect; when false it is drawn at natural size,
     * centred.
     */
    private var scaleToFit = true

    constructor(context: Context) : super(context) {
        outlineProvider = RoundOutlineProvider()
        updateDrawParams()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(attrs, 0)
        outlineProvider = RoundOutlineProvider()
        updateDrawParams()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        readAttributes(attrs, defStyleAttr)
        outlineProvider = RoundOutlineProvider()
        updateDrawParams()
    }

    private inner class RoundOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Rounds borderRect outward to whole pixels; on that square, a corner radius of half
            // the width makes the outline a circle.
            val r = borderRect.run { Rect().also { roundOut(it) } }
            outline.setRoundRect(r, r.width() / 2f)
        }
    }

    private fun updateDrawParams() {
        // Before the first layout both dimensions are zero and nothing can be sized, so the call
        // is skipped; onSizeChanged runs it again once a size is known.
        if (width == 0 && height == 0) {
            return
        }
        // Returns early when no bitmap is set; the self-assignment keeps the non-null value that
        // the !! uses below rely on.
        bitmap = bitmap ?: return
        bitmapWidth = bitmap!!.width
        bitmapHeight = bitmap!!.height

        // CLAMP repeats edge pixels beyond the bitmap, which only shows when the bitmap does not
        // cover the circle, as in the unscaled mode.
        shader = BitmapShader(bitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        bitmapPaint.run {
            isAntiAlias = true
            shader = this@CircleBorderImageView.shader
        }

        val availableWidth = width - paddingLeft - paddingRight
        val availableHeight = height - paddingTop - paddingBottom

        // For a 200x120 view with 10 px padding on every side, the available area is 180x100. The
        // side is therefore 100, with left = 10 + 40 = 50 and top = 10.
        val sideLength = Math.min(availableWidth, availableHeight)

        val left = paddingLeft + (availableWidth - sideLength) / 2f
        val top = paddingTop + (availableHeight - sideLength) / 2f

        borderRect.run {
            set(RectF(left, top, left + sideLength, top + sideLength))
            // The stroke is centred on its path, so subtracting its width keeps it inside the
            // rect: a side of 100 with width 10 gives radius 45, reaching out to 50.
            borderRadius = Math.min((height() - borderWidth) / 2f, (width() - borderWidth) / 2f)

            borderPaint.run {
                isAntiAlias = true
                color = borderColor
                strokeWidth = borderWidth.toFloat()
                strokeCap = Paint.Cap.ROUND
                style = Paint.Style.STROKE
            }

            backgroundPaint.run {
                style = Paint.Style.FILL
                isAntiAlias = true
                color = backgroundColor
            }

            contentRect.run {
                set(borderRect)
                if (hasBorder) {
                    // Insets each side by the stroke plus the gap: with width 10 and padding 25, a
                    // 100 px square shrinks to 30 px.
                    inset(((borderWidth + borderPadding).toFloat()), ((borderWidth + borderPadding).toFloat()))
                }
                val halfHeight = contentRect.height() / 2f
                val halfWidth = contentRect.width() / 2f
                radius = if (halfHeight > halfWidth) {
                    halfWidth
                } else {
                    halfHeight
                }

                val scale: Float
                var dx = 0f
                var dy = 0f

                shaderMatrix.run {
                    set(null)

                    // Compares aspect ratios by cross-multiplying, and the result always covers
                    // the rect. A bitmap wider than contentRect is scaled by height and shifted by
                    // dx; a taller one is scaled by width and shifted by dy. Example: a 200x100
                    // bitmap in a 50x50 rect gives scale 0.5 and dx = (50 - 100) * 0.5 = -25.
                    if (bitmapWidth * height() > width() * bitmapHeight) {
                        scale = height() / bitmapHeight.toFloat()
                        dx = (width() - bitmapWidth * scale) * 0.5f
                    } else {
                        scale = width() / bitmapWidth.toFloat()
                        dy = (height() - bitmapHeight * scale) * 0.5f
                    }
                    when (scaleToFit) {
                        true -> {
                            setScale(scale, scale)
                            // Offsets are rounded to whole pixels and then moved to contentRect's
                            // origin, because the shader is applied in view coordinates.
                            postTranslate((dx + 0.5f).toInt() + contentRect.left, (dy + 0.5f).toInt() + contentRect.top)
                        }
                        false -> {
                            setScale(1.0f, 1.0f)
                            // Without scaling, centring uses the raw bitmap size, so a bitmap
                            // larger than the rect is cropped by the circle.
                            postTranslate(contentRect.left + (width() - bitmapWidth) / 2f,
                                    contentRect.top + (height() - bitmapHeight) / 2f)
                        }
                    }
                }
                shader?.run {
                    this.setLocalMatrix(shaderMatrix)
                }
            }
        }
        // Requests a redraw so onDraw picks up the new shader and rectangles.
        invalidate()
    }

    private fun updateBitmapFromDrawable() {
        // A null drawable gives a null bitmap, and onDraw then draws nothing.
        bitmap = drawable?.let {
            when (it) {
                is BitmapDrawable -> it.bitmap
                else -> {
                    try {
                        // A ColorDrawable has no intrinsic size, so it is rendered into a 2x2
                        // bitmap that the shader matrix later stretches. Other drawables are
                        // rendered at their intrinsic size, and a failure there, such as a
                        // non-positive size, leaves the bitmap null.
                        val bitmap =
                                if (it is ColorDrawable) Bitmap.createBitmap(2, 2, BITMAP_CONFIG)
                                else Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, BITMAP_CONFIG)
                        val canvas = Canvas(bitmap)
                        it.setBounds(0, 0, canvas.width, canvas.height)
                        it.draw(canvas)
                        bitmap
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            }
        }
        updateDrawParams()
    }

    private fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // Each value falls back to a default when absent. The updateDrawParams calls between reads
        // return at once during construction, since the view has no size or bitmap yet.
        context.obtainStyledAttributes(attrs, R.styleable.CircleBorderImageView, defStyleAttr, 0).run {
            getDimensionPixelSize(R.styleable.CircleBorderImageView_borderPadding, 25)
                    .also {
                        // Non-positive padding becomes 0, and below, a negative border width also
                        // becomes 0.
                        borderPadding = if (it > 0) it
                        else 0
                    }
            updateDrawParams()

            getDimensionPixelSize(R.styleable.CircleBorderImageView_borderWidth, 10)
                    .also {
                        borderWidth = if (it >= 0) it
                        else 0
                    }
            updateDrawParams()

            borderColor = getColor(R.styleable.CircleBorderImageView_borderColor,
                    ContextCompat.getColor(context, R.color.yellow))
            updateDrawParams()
            hasBorder = getBoolean(R.styleable.CircleBorderImageView_hasBorder, false)
            updateDrawParams()
            scaleToFit = getBoolean(R.styleable.CircleBorderImageView_scaleToFit, true)
            updateDrawParams()
            // The default 0 means no background circle; onDraw skips the fill for that value.
            backgroundColor = getColor(R.styleable.CircleBorderImageView_backgroundCircleColor, 0)
            updateDrawParams()
            // The TypedArray must be recycled once all values are read.
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (bitmap == null) {
            return
        }
        // Drawn first so the image and the border layer over it.
        backgroundColor.takeIf { it != 0 }?.apply {
            canvas.drawCircle(contentRect.centerX(), contentRect.centerY(), radius, backgroundPaint)
        }
        // A fully transparent ColorDrawable is skipped, leaving only the background and border
        // visible.
        bitmap?.takeIf { drawable !is ColorDrawable || (drawable as ColorDrawable).alpha != 0 }?.apply {
            canvas.drawCircle(contentRect.centerX(), contentRect.centerY(), radius, bitmapPaint)
        }
        // The ring sits on borderRect, outside the inset contentRect, so it surrounds the image
        // with the padding gap.
        if (hasBorder && borderWidth > 0) {
            canvas.drawCircle(borderRect.centerX(), borderRect.centerY(), borderRadius, borderPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateDrawParams()
    }

    override fun setImageBitmap(bm: Bitmap) {
        super.setImageBitmap(bm)
        updateBitmapFromDrawable()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateBitmapFromDrawable()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        updateBitmapFromDrawable()
    }

    override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        super.setPaddingRelative(start, top, end, bottom)
        updateDrawParams()
    }

    /**
     * Always passes FIT_CENTER to the superclass, whatever is requested.
     */
    override fun setScaleType(scaleType: ScaleType?) = super.setScaleType(SCALE_TYPE)
}
