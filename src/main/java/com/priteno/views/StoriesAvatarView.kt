/*
 * Draws a round avatar: the image is center-cropped through a BitmapShader into an inner circle,
 * with an optional fill behind it, a track ring around it and an outer ring. The outer ring is
 * either split into segments, with the first ones in the progress color and the rest in a
 * gradient, or drawn as one full circle. Each setter, size change, padding change and image change
 * reruns updateLayout, which rebuilds all bounds, radii and paints from the current fields and
 * invalidates. onDraw only reads that precomputed state. New images pass through captureDrawable,
 * which turns the drawable into a bitmap before layout. updateLayout does nothing while both
 * dimensions are zero or no bitmap exists, so values set earlier take effect at the next size
 * change or image set.
 */
package com.priteno.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.LinearGradient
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
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

class StoriesAvatarView : GlideImageView {

    companion object {
        private val defaultScaleType = ImageView.ScaleType.FIT_CENTER
        private val bitmapConfig = Bitmap.Config.ARGB_8888
        private val activeColor = Color.parseColor("#FD56FF")
        private val inactiveColor = Color.parseColor("#444444")
    }

    /**
     * Radius for the full-circle ring and the seen outline, chosen so a stroke of the current
     * width ends exactly at the outer bounds.
     */
    private var radius: Float = 0f
    private var borderWidth: Float = 0f
    private var innerRadius: Float = 0f
    /**
     * Radius of the track circle, rounded down to a whole pixel.
     */
    private var bgRadius: Float = 0f
    private var active: Boolean = false
    private var seen: Boolean = false
    private var outlineWidth: Int = 0
    private var trackColor: Int = 0
    private var fillColor: Int = 0
    /**
     * Zero draws no ring, one draws a full circle and more than one splits the ring into arcs.
     */
    private var segmentCount: Int = 0
    /**
     * In segmented mode this is how many leading segments use the progress paint. Otherwise any
     * positive value draws the whole ring in the progress color.
     */
    private var progress: Int = 0
    private var noRing: Boolean = false
    private var clockwise: Boolean = false
    private var grayscale: Boolean = false
    private var bitmap: Bitmap? = null
    private var bitmapWidth: Int = 0
    private var bitmapHeight: Int = 0
    private var shader: BitmapShader? = null
    private val outerBounds = RectF()
    private val innerBounds = RectF()
    private val backgroundBounds = RectF()
    private val arcBounds = RectF()
    private val bitmapPaint = Paint()
    private val gradientPaint = Paint()
    private val progressPaint = Paint()
    private val trackPaint = Paint()
    private val fillPaint = Paint()
    private val outlinePaint = Paint()
    private val backgroundPaint = Paint()
    private val shaderMatrix = Matrix()

    /**
     * Kept in step with segmentCount by setSegmentCount. With the Context-only constructor it
     * stays true while segmentCount is 0, so onDraw's segment loop draws nothing.
     */
    private var segmented = true
    /**
     * Pixel stroke widths. The gradient ring always uses the active width and the progress ring
     * the inactive one. The active flag also picks which of the two sizes the ring radius.
     */
    private var activeStrokeWidth = 16
    private var inactiveStrokeWidth = 5
    private var progressColor = inactiveColor
    private var activeColorStart = activeColor
    private var activeColorMiddle = activeColor
    private var activeColorEnd = activeColor
    private var inactiveColorStart = inactiveColor
    private var inactiveColorMiddle = inactiveColor
    private var inactiveColorEnd = inactiveColor
    /**
     * Pixel gap between the outer ring and the image, also counted into the track width.
     */
    private var ringPadding = 25
    /**
     * Segment gap and start angle are in degrees on the canvas, where 0 points right and 90 points
     * down.
     */
    private var segmentGap = 10f
    private var startAngle = 90f

    /**
     * Without attributes no styled values are read, so the field defaults above apply.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(attrs, 0)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(attrs, defStyleAttr)
        initView()
    }

    private fun initView() {
        scaleType = defaultScaleType
        // Clips and shadows the view to the circle around outerBounds.
        outlineProvider = RoundOutlineProvider()
        updateLayout()
    }

    private fun updateLayout() {
        // A view that has not been measured has no geometry to compute yet.
        if (width == 0 && height == 0) return
        // Leaves at once when there is no image; otherwise the assignment keeps the same bitmap.
        bitmap = bitmap ?: return
        bitmapWidth = bitmap!!.width
        bitmapHeight = bitmap!!.height
        // The shader is rebuilt from the current bitmap on each pass. CLAMP repeats edge pixels if
        // the crop ever leaves the bitmap.
        shader = BitmapShader(bitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        bitmapPaint.isAntiAlias = true
        bitmapPaint.shader = shader
        // Saturation 0 in the color matrix renders the image in grayscale; 1 leaves it unchanged.
        val saturation = if (grayscale) 0f else 1f
        val colorFilter = ColorMatrixColorFilter(ColorMatrix().also { it.setSaturation(saturation) })
        bitmapPaint.colorFilter = colorFilter
        val usableStrokeWidth = if (active) activeStrokeWidth else inactiveStrokeWidth
        // d is the side of the largest square inside the padded area, centered on the spare axis.
        // Example: 200x120 with 10px padding on every side gives d = min(180, 100) = 100, left =
        // 10 + 80/2 = 50 and top = 10.
        val d = Math.min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom)
        val left = paddingLeft + (width - paddingLeft - paddingRight - d) / 2f
        val top = paddingTop + (height - paddingTop - paddingBottom - d) / 2f
        outerBounds.set(left, top, left + d, top + d)
        // Example: d 100 with stroke 16 gives radius 42, so the stroke spans 34 to 50 from the
        // center.
        radius = min(
                ((outerBounds.height() - usableStrokeWidth) / 2f).toDouble(),
                ((outerBounds.width() - usableStrokeWidth) / 2f).toDouble()
        ).toFloat()
        // When noRing or seen is set, the fallback colors are fully transparent, so an inactive
        // ring disappears. Active colors are used only when active and not seen.
        val defStartColor = if (noRing || seen) 0 else inactiveColorStart
        val defMiddleColor = if (noRing || seen) 0 else inactiveColorMiddle
        val defEndColor = if (noRing || seen) 0 else inactiveColorEnd

        // GRADIENT
        gradientPaint.isAntiAlias = true
        // With null positions, the three colors are spaced evenly along the diagonal from (0,0) to
        // the outer bounds' width and height.
        val gradient = LinearGradient(0f, 0f, outerBounds.width(), outerBounds.height(),
                intArrayOf(
                        if (active && !seen) activeColorStart else defStartColor,
                        if (active && !seen) activeColorMiddle else defMiddleColor,
                        if (active && !seen) activeColorEnd else defEndColor),
                null,
                Shader.TileMode.CLAMP)
        gradientPaint.shader = gradient
        gradientPaint.strokeWidth = activeStrokeWidth.toFloat()
        gradientPaint.strokeCap = Paint.Cap.ROUND
        gradientPaint.style = Paint.Style.STROKE
        // PROGRESS
        progressPaint.color = progressColor
        progressPaint.strokeWidth = inactiveStrokeWidth.toFloat()
        progressPaint.isAntiAlias = true
        progressPaint.strokeCap = Paint.Cap.ROUND
        progressPaint.style = Paint.Style.STROKE
        innerBounds.set(outerBounds)
        // Shrinks each side by padding plus the larger stroke plus the outline. Example: d 100,
        // padding 25, strokes 16 and 5, outline 0 gives an inset of 41 and an inner width of 18.
        innerBounds.inset(
                ringPadding + max(inactiveStrokeWidth.toFloat(), activeStrokeWidth.toFloat()) + outlineWidth,
                ringPadding + max(inactiveStrokeWidth.toFloat(), activeStrokeWidth.toFloat()) + outlineWidth
        )
        // This works out to ringPadding + larger stroke + outlineWidth − current stroke. It is
        // never negative when the stroke widths are not negative. Example above, active: 25 + 16 +
        // 0 − 16 = 25.
        borderWidth = (
                outerBounds.width()
                        - (2 * usableStrokeWidth)
                        - innerBounds.width()
                ) / 2
        // Growing by half the track width on each side centers the track stroke so it covers the
        // band from the image edge outward by borderWidth. Example: inner radius 9 and border 25
        // give bgRadius floor(21.5) = 21.
        backgroundBounds.set(innerBounds)
        backgroundBounds.inset(-borderWidth / 2f, -borderWidth / 2f)
        val heightHalf = floor((backgroundBounds.height() / 2.0))
        val widthHalf = floor((backgroundBounds.width() / 2.0))
        bgRadius = if (heightHalf > widthHalf) widthHalf.toFloat() else heightHalf.toFloat()
        val innerHalfH = innerBounds.height() / 2f
        val innerHalfW = innerBounds.width() / 2f
        innerRadius = if (innerHalfH > innerHalfW) innerHalfW else innerHalfH
        trackPaint.style = Paint.Style.STROKE
        trackPaint.isAntiAlias = true
        trackPaint.color = trackColor
        trackPaint.strokeWidth = borderWidth
        fillPaint.style = Paint.Style.FILL
        fillPaint.isAntiAlias = true
        fillPaint.color = fillColor
        // Insetting by half the current stroke makes the arcs share the full-circle ring's radius:
        // 100 − 2·8 = 84 wide, radius 42.
        arcBounds.set(outerBounds)
        arcBounds.inset(usableStrokeWidth / 2f, usableStrokeWidth / 2f)
        outlinePaint.color = ContextCompat.getColor(context, R.color.seen)
        outlinePaint.strokeWidth = outlineWidth.toFloat()
        outlinePaint.isAntiAlias = true
        outlinePaint.strokeCap = Paint.Cap.ROUND
        outlinePaint.style = Paint.Style.STROKE
        backgroundPaint.color = ContextCompat.getColor(context, R.color.profile_container)
        backgroundPaint.isAntiAlias = true
        backgroundPaint.style = Paint.Style.FILL
        // Resets to identity before the crop transform is built.
        shaderMatrix.set(null as Matrix?)
        // Center-crop the bitmap into the inner bounds
        val scale: Float
        var dx = 0f
        var dy = 0f
        // Cross-multiplying compares aspect ratios without division. A relatively wider bitmap is
        // scaled to the inner height and shifted left so both sides are cropped equally. Example:
        // 200x100 into 50x50 gives scale 0.5, scaled width 100 and dx = (50 − 100)/2 = −25.
        if (bitmapWidth * innerBounds.height() > innerBounds.width() * bitmapHeight) {
            scale = innerBounds.height() / bitmapHeight
            dx = (innerBounds.width() - (bitmapWidth * scale)) * 0.5f
        } else {
            scale = innerBounds.width() / bitmapWidth
            dy = (innerBounds.height() - (bitmapHeight * scale)) * 0.5f
        }
        shaderMatrix.setScale(scale, scale)
        // Offsets become whole pixels by adding 0.5 and truncating: −25 becomes −24. They are then
        // moved to the inner bounds' corner because the shader maps in canvas coordinates.
        shaderMatrix.postTranslate(
                (dx + 0.5f).toInt() + innerBounds.left,
                (dy + 0.5f).toInt() + innerBounds.top
        )
        if (shader != null) {
            shader!!.setLocalMatrix(shaderMatrix)
        }
        invalidate()
    }

    private fun captureDrawable() {
        // Bitmap drawables give up their own bitmap. Any other drawable is rendered into a new
        // ARGB_8888 bitmap.
        val drawable = drawable
        bitmap = when {
            drawable == null -> null
            drawable is BitmapDrawable -> drawable.bitmap
            else -> {
                try {
                    // A ColorDrawable, or any drawable without an intrinsic size, is drawn into a
                    // 2x2 bitmap.
                    Bitmap.createBitmap(
                            if (drawable is ColorDrawable || drawable.intrinsicWidth <= 0) 2 else drawable.intrinsicWidth,
                            if (drawable is ColorDrawable || drawable.intrinsicHeight <= 0) 2 else drawable.intrinsicHeight,
                            bitmapConfig
                    ).also {
                        with(Canvas(it)) {
                            // Stretches the drawable over the whole new bitmap.
                            drawable.setBounds(0, 0, this.width, this.height)
                            drawable.draw(this)
                        }
                    }
                } catch (e: Exception) {
                    // On failure the bitmap becomes null, so onDraw draws nothing, not even the
                    // ring.
                    e.printStackTrace()
                    null
                }
            }
        }
        updateLayout()
    }

    private fun readAttributes(attrs: AttributeSet, defStyleAttr: Int) {
        // Values are read by styleable index. Negative dimensions are clamped to 0. During
        // construction the view has no size yet, so geometry from these values is built on the
        // first size change.
        context.obtainStyledAttributes(attrs, R.styleable.storiesAvatarView, defStyleAttr, 0).run {
            fillColor = getColor(11, 0)
            updateLayout()
            ringPadding = getDimensionPixelSize(16, 25).run {
                if (this <= 0) 0 else this
            }
            updateLayout()
            inactiveStrokeWidth = getDimensionPixelSize(9, 5).run {
                if (this < 0) 0 else this
            }
            updateLayout()
            outlineWidth = getDimensionPixelSize(13, 0).run {
                if (this < 0) 0 else this
            }
            updateLayout()
            activeStrokeWidth = getDimensionPixelSize(10, 16).run {
                if (this < 0) 0 else this
            }
            updateLayout()
            trackColor = getColor(19, 0)
            updateLayout()
            inactiveColorStart = getColor(0, inactiveColor)
            updateLayout()
            inactiveColorMiddle = getColor(1, inactiveColor)
            updateLayout()
            inactiveColorEnd = getColor(2, inactiveColor)
            updateLayout()
            progressColor = getColor(7, inactiveColor)
            updateLayout()
            activeColorStart = getColor(4, activeColor)
            updateLayout()
            activeColorMiddle = getColor(5, activeColor)
            updateLayout()
            activeColorEnd = getColor(6, activeColor)
            updateLayout()
            setActive(getBoolean(18, false))
            setClockwise(getBoolean(12, false))
            noRing = getBoolean(15, false)
            updateLayout()
            setSeen(getBoolean(14, false))
            setSegmentCount(getInt(3, 0))
            setProgress(getInt(8, 0))
            setSegmentGap(getFloat(17, 10f))
            setStartAngle(getFloat(20, 90f))
            // The typed array must be recycled only after every value has been read.
            recycle()
        }
    }

    /**
     * Like every public setter here, this stores the value and reruns updateLayout, which redraws
     * only once a size and bitmap exist.
     */
    fun setSeen(seen: Boolean) {
        this.seen = seen
        updateLayout()
    }

    fun setSegmentGap(segmentGap: Float) {
        this.segmentGap = segmentGap
        updateLayout()
    }

    fun setActive(active: Boolean) {
        this.active = active
        updateLayout()
    }

    fun setStartAngle(startAngle: Float) {
        this.startAngle = startAngle
        updateLayout()
    }

    /**
     * Paint order is fill, image, track, ring, then seen outline, each drawn over the previous.
     */
    final override fun onDraw(canvas: Canvas) {
        if (bitmap == null) return
        if (fillColor != 0) {
            canvas.drawCircle(innerBounds.centerX(), innerBounds.centerY(), innerRadius, fillPaint)
        }
        // A fully transparent ColorDrawable skips the image circle so the fill color shows
        // through.
        if (bitmap != null &&
                (drawable !is ColorDrawable ||
                        (drawable as ColorDrawable).alpha != 0)) {
            canvas.drawCircle(innerBounds.centerX(), innerBounds.centerY(), innerRadius, bitmapPaint)
        }
        if (borderWidth > 0) {
            canvas.drawCircle(
                    backgroundBounds.centerX(),
                    backgroundBounds.centerY(),
                    bgRadius,
                    trackPaint
            )
        }
        if (segmented) {
            // Degrees per arc after gaps are removed. Example: 4 segments with gap 10 give (360 −
            // 40)/4 = 80, with arcs starting at 90, 180, 270 and 360 when clockwise is false.
            val sweep = (360f - (segmentGap * segmentCount)) / segmentCount
            var currentAngle = startAngle

            for (i in 0 until segmentCount) {
                if (i < progress) {
                    canvas.drawArc(arcBounds, currentAngle, sweep, false, progressPaint)
                } else {
                    canvas.drawArc(arcBounds, currentAngle, sweep, false, gradientPaint)
                }

                // A true clockwise flag lowers the angle for each step; false raises it.
                if (clockwise) currentAngle -= segmentGap + sweep
                else currentAngle += segmentGap + sweep
            }
        } else {
            // Reached with zero or one segment: any progress draws a full progress circle;
            // otherwise one segment draws a full gradient circle and zero draws none.
            if (progress > 0) {
                canvas.drawCircle(outerBounds.centerX(), outerBounds.centerY(), radius, progressPaint)
            } else if (segmentCount > 0) {
                canvas.drawCircle(outerBounds.centerX(), outerBounds.centerY(), radius, gradientPaint)
            }
        }
        // The seen outline is drawn on top of the ring at the same radius.
        if (seen && outlineWidth > 0) {
            canvas.drawCircle(outerBounds.centerX(), outerBounds.centerY(), radius, outlinePaint)
        }
    }

    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The first point where the view has a size, so the first full layout normally happens
        // here.
        updateLayout()
    }

    final override fun setImageBitmap(bm: Bitmap) {
        super.setImageBitmap(bm)
        // Runs after the superclass stores the image, so captureDrawable reads the new drawable.
        captureDrawable()
    }

    final override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        captureDrawable()
    }

    final override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        captureDrawable()
    }

    final override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        super.setPaddingRelative(start, top, end, bottom)
        // Padding moves the centered square, so bounds must be recomputed.
        updateLayout()
    }

    fun setGrayscale(grayscale: Boolean) {
        this.grayscale = grayscale
        updateLayout()
    }

    fun setSegmentCount(segmentCount: Int) {
        // One segment is not split; it is drawn as a full circle in onDraw.
        segmented = segmentCount > 1
        this.segmentCount = segmentCount
        updateLayout()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        updateLayout()
    }

    fun setClockwise(clockwise: Boolean) {
        this.clockwise = clockwise
        updateLayout()
    }

    fun setStrokeWidth(strokeWidth: Int) {
        // Changes only the active width, without the clamping readAttributes applies.
        activeStrokeWidth = strokeWidth
        updateLayout()
    }

    private inner class RoundOutlineProvider : ViewOutlineProvider() {
        final override fun getOutline(view: View, outline: Outline) {
            Rect().apply {
                // Rounds outerBounds out to whole pixels and uses half the width as the corner
                // radius, giving a circle. Before the first layout the bounds are empty.
                outerBounds.roundOut(this)
                outline.setRoundRect(this, this.width() / 2f)
            }
        }
    }
}
