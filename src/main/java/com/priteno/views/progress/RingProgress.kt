/*
 * Draws concentric arc rings, one per BenefitItem, each sweeping a share of sweepAngle set by its
 * percent, with a gradient arc over an optional track, a labelled knob at each arc's end and an
 * optional icon. setRings gives each ring its bounds, resets both animations and starts a 500 ms
 * animator whose updates feed progressFraction through updateProgressFraction, so every arc grows
 * together. Knobs appear only once progressFraction is exactly 1, and their size follows scale,
 * which startScaleAnimation drives from 0 to 1. All ring drawing happens on a canvas rotated by
 * startAngle, so onTouchEvent rotates a tap back into that frame before hit-testing knobs, and a
 * tap toggles the selected ring, whose knob is drawn larger, with a subtitle, on top.
 */
package com.priteno.views.progress

import interpolator.ProgressInterpolator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.priteno.R
import ring.BenefitItem
import ring.RingAnimationListener
import kotlin.math.abs

class RingProgress @JvmOverloads constructor(context: Context, attr: AttributeSet) : View(context, attr) {

    companion object {

        /**
         * Update listener body for the knob animator: knob radius and label text size in drawKnob
         * are both multiplied by scale, so they grow from nothing to full size.
         */
        fun updateScale(progress: RingProgress, animator: ValueAnimator, valueAnimator: ValueAnimator) {
            progress.scale = animator.animatedValue as Float
            progress.invalidate()
        }

        /**
         * progressFraction scales every arc's sweep in buildRingPath, and drawKnob and tap
         * handling both wait until it is exactly 1.
         */
        fun updateProgressFraction(progress: RingProgress, animator: ValueAnimator, valueAnimator: ValueAnimator) {
            progress.progressFraction = animator.animatedValue as Float
            progress.invalidate()
        }

        /**
         * The animator is kept in scaleAnimator so that setRings can cancel it and reset scale to
         * 0, hiding the knobs again.
         */
        fun startScaleAnimation(progress: RingProgress) {
            val animator = ValueAnimator.ofFloat(0F, 1F)
            animator.duration = 200
            animator.interpolator = ProgressInterpolator()
            animator.addUpdateListener { updateScale(progress, animator, it) }
            if (!animator.isRunning)
                animator.start()
            progress.scaleAnimator = animator
        }

        /**
         * Measures the open path and reads the position at its full length, which is where the arc
         * ends and where the knob is centred.
         */
        private fun getPathEndPoint(path: Path): PointF {
            val measure = PathMeasure(path, false)
            val coords = floatArrayOf(0f, 0f)
            measure.getPosTan(measure.length, coords, null)
            return PointF(coords[0], coords[1])
        }

    }

    /**
     * Starts at 0, so knobs have radius 0 and no label bitmap until the scale animation runs.
     */
    private var scale = 0F
    /**
     * Touch-down position; a release that stays within 5 px of it on both axes counts as a tap.
     */
    private var downX = 0F
    private var downY = 0F
    private var selected: BenefitItem? = null

    private var progressAnimator: ValueAnimator? = null
    private var scaleAnimator: ValueAnimator? = null
    private var cacheBitmap: Bitmap? = null
    /**
     * Smaller side of the view, so the rings always fit in a square.
     */
    private var diameter = 0
    /**
     * Recomputed in onDraw from diameter and ring count; setRings works with the value left by the
     * previous draw.
     */
    private var strokeWidth = 0
    private val arcPaint = Paint()
    private val circlePaint: Paint
    private val titlePaint: Paint
    private val subtitlePaint: Paint
    private var sweepAngle = 180
    private var startAngle = 270
    private var trackColor = Color.rgb(141, 141, 141)

    /**
     * Index 0 is the outermost ring; each later index is inset by ringSpacing plus strokeWidth
     * once more.
     */
    private var rings: MutableList<BenefitItem> = mutableListOf()

    private val bounds: RectF = RectF()

    private var roundCap = true

    private var cacheEnabled = true

    private var textColor = Color.BLACK
    private var knobColor = Color.WHITE

    private var progressFraction = 1.0F
    private var gapRatio = 0.0f
    private var ringSpacing = 0.0f

    private var iconSize = 0.0f
    private var knobRadius = 0.0f

    /**
     * XML defaults replace the field initialisers: round caps and caching stay off unless set, the
     * gap ratio is 0.5 and the knob radius is 30 px.
     */
    init {
        val ta = context.obtainStyledAttributes(attr, R.styleable.RingProgress)
        roundCap = ta.getBoolean(R.styleable.RingProgress_rp_round_cap, false)
        cacheEnabled = ta.getBoolean(R.styleable.RingProgress_rp_cache_enabled, false)
        startAngle = ta.getInt(R.styleable.RingProgress_rp_start_angle, 270)
        gapRatio = ta.getFloat(R.styleable.RingProgress_rp_gap_ratio, 0.5f)
        trackColor = ta.getColor(R.styleable.RingProgress_rp_track_color, trackColor)
        sweepAngle = ta.getInt(R.styleable.RingProgress_rp_sweep_angle, 180)
        iconSize = ta.getDimension(R.styleable.RingProgress_rp_ring_icon, 0f)
        ringSpacing = ta.getDimension(R.styleable.RingProgress_rp_ring_spacing, 0f)
        knobRadius = ta.getDimension(R.styleable.RingProgress_rp_knob_radius, 30f)
        knobColor = ta.getColor(R.styleable.RingProgress_rp_knob_color, knobColor)
        textColor = ta.getColor(R.styleable.RingProgress_rp_text_color, textColor)
        ta.recycle()

        val font = Typeface.createFromAsset(resources.assets, "fonts/Mulish.ttf")
        val bold = Typeface.create(font, Typeface.BOLD)

        arcPaint.isAntiAlias = true
        circlePaint = Paint().apply {
            isAntiAlias = true
        }
        titlePaint = Paint().apply {
            isAntiAlias = true
            color = Color.BLACK
            typeface = bold
            textAlign = Paint.Align.CENTER
        }
        subtitlePaint = Paint().apply {
            isAntiAlias = true
            textSize = 10 * context.resources.displayMetrics.scaledDensity
            color = textColor
            typeface = font
            textAlign = Paint.Align.CENTER
        }
    }

    private fun drawKnob(canvas: Canvas, ring: BenefitItem, selected: Boolean) {
        // Knobs wait for the progress animation to finish, and rings at 0 or 100 percent get none.
        if (progressFraction == 1.0f && ring.percent > 0 && ring.percent != 100) {
            // With knobRadius 30 and scale 1 the radius is 30, or 52.5 when selected; dSize
            // truncates first, giving 52 * 2 = 104.
            val size = if (selected) knobRadius * 1.75f * scale else knobRadius * scale
            val dSize = size.toInt() * 2
            val point = getPathEndPoint(buildRingPath(ring))

            // circlePaint is reused: a knobColor fill, then a 2 px outline in textColor over it.
            circlePaint.style = Paint.Style.FILL
            circlePaint.color = knobColor
            canvas.drawCircle(point.x, point.y, size, circlePaint)
            circlePaint.style = Paint.Style.STROKE
            circlePaint.color = textColor
            circlePaint.strokeWidth = 2f
            canvas.drawCircle(point.x, point.y, size, circlePaint)

            if (dSize > 0) {
                val bitmap = Bitmap.createBitmap(dSize, dSize, Bitmap.Config.ARGB_8888)
                val txtCanvas = Canvas(bitmap)
                // The label is centred at (size, size) in the bitmap, which is later placed so
                // that this point lands on the arc end.
                val center = size.toFloat()
                // Undo the view rotation so the label text stays upright
                txtCanvas.rotate(-startAngle.toFloat(), center, center)
                titlePaint.textSize = (if (selected) 18 else 14) * context.resources.displayMetrics.scaledDensity * scale

                val titleBounds = Rect()
                titlePaint.getTextBounds(ring.title, 0, ring.title.length, titleBounds)
                if (selected) {
                    val subtitleBounds = Rect()
                    subtitlePaint.getTextBounds(ring.subtitle, 0, ring.subtitle.length, subtitleBounds)
                    // Adding half the title height and subtracting bounds.bottom centres the
                    // glyphs on center; a selected knob raises the title by the subtitle height
                    // and puts the subtitle baseline one title height lower.
                    val titleYPosition: Float = ((center + titleBounds.height() / 2F) - titleBounds.bottom) - subtitleBounds.height()
                    txtCanvas.drawText(ring.title, center, titleYPosition, titlePaint)
                    txtCanvas.drawText(ring.subtitle, center, titleYPosition + titleBounds.height(), subtitlePaint)
                } else {
                    val titleYPosition = (center + titleBounds.height() / 2F) - titleBounds.bottom
                    txtCanvas.drawText(ring.title, center, titleYPosition, titlePaint)
                }
                // Drawn through arcPaint, whose shader onDraw clears after each arc so the
                // gradient does not tint the label.
                canvas.drawBitmap(bitmap, point.x - center, point.y - center, arcPaint)
            }
        }
    }

    private fun buildRingPath(ring: BenefitItem): Path {
        val path = Path()
        // With sweepAngle 180 and percent 50 this is 90 degrees at the end of the animation and 45
        // at fraction 0.5; toInt makes the arc grow in whole degrees.
        val ringSweepAngle = (sweepAngle.toFloat() / 100 * ring.percent * progressFraction).toInt()
        // The arc starts at 0 degrees, which the canvas rotation in onDraw moves to startAngle.
        path.addArc(ring.bounds, 0f, ringSweepAngle.toFloat())
        return path
    }

    /**
     * Stores the given items themselves and writes into their bounds, so the caller's BenefitItem
     * objects change.
     */
    fun setRings(list: List<BenefitItem>) {
        rings.clear()
        for (i in list.indices) {
            val r = RectF()
            r.top = bounds.top + ringSpacing * i + strokeWidth * i
            r.bottom = bounds.bottom - ringSpacing * i - strokeWidth * i
            r.left = bounds.left + ringSpacing * i + strokeWidth * i
            r.right = bounds.right - ringSpacing * i - strokeWidth * i
            list[i].bounds.set(r)
        }
        rings.addAll(list)

        // Setting scale to 0 hides the knobs until startScaleAnimation runs again.
        scaleAnimator?.let {
            it.cancel()
            scale = 0f
        }

        // Resets to 0 only when an earlier animator exists; on the first call progressFraction
        // keeps its initial 1.0 until the new animator reports a value.
        progressAnimator?.let {
            clearAnimation()
            it.cancel()
            progressFraction = 0f
        }
        // Forces the track arcs to be redrawn for the new ring count on the next draw.
        cacheBitmap = null
        postInvalidate()

        val animator = ValueAnimator.ofFloat(0F, 1F)
        animator.duration = 500
        animator.interpolator = ProgressInterpolator()
        animator.addUpdateListener { updateProgressFraction(this, animator, it) }
        animator.addListener(RingAnimationListener(this))
        if (!animator.isRunning)
            animator.start()
        progressAnimator = animator
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (rings.size > 0) {
            // Each ring gets a band of radius/(n + 0.5), and gapRatio of it is left as a gap:
            // diameter 300 with 2 rings gives 150 / 2.5 = 60, and gapRatio 0.5 gives a 30 px
            // stroke.
            val ringWidth = diameter / 2F / (rings.size + 0.5f)
            strokeWidth = ((1 - gapRatio) * ringWidth).toInt()
        }
        // A diameter-sized square centred in the view, inset by half a stroke so that the outer
        // ring's stroke stays inside it: 400 by 300 with stroke 30 gives (65, 15, 335, 285).
        bounds.left = ((measuredWidth / 2 - diameter / 2) + strokeWidth / 2).toFloat()
        bounds.top = ((measuredHeight / 2 - diameter / 2) + (strokeWidth / 2)).toFloat()
        bounds.right = (measuredWidth / 2 + diameter / 2 - strokeWidth / 2).toFloat()
        bounds.bottom = (measuredHeight / 2 + diameter / 2 - strokeWidth / 2).toFloat()

        canvas.save()
        // Arcs and knobs are drawn in this rotated frame, which onTouchEvent undoes when it maps
        // taps.
        canvas.rotate(startAngle.toFloat(), measuredWidth / 2F, measuredHeight / 2F)

        val paint = arcPaint

        // The bitmap is created on the first draw after new rings or a size change. Track arcs go into it only when caching is
        // enabled; otherwise it stays blank but is still drawn.
        if (cacheBitmap == null) {
            cacheBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
            if (cacheEnabled && cacheBitmap != null) {
                val cacheCanvas = Canvas(cacheBitmap!!)
                // Each track is a full sweepAngle arc in trackColor, using the same inset as the
                // progress arcs.
                for (i in 0 until rings.size) {
                    paint.reset()
                    paint.strokeWidth = strokeWidth.toFloat()
                    paint.style = Paint.Style.STROKE
                    if (roundCap) {
                        paint.strokeCap = Paint.Cap.ROUND
                        paint.strokeJoin = Paint.Join.ROUND
                    }
                    paint.color = trackColor

                    val b = Path()
                    val r = RectF()
                    r.top = this.bounds.top + ringSpacing * i + strokeWidth * i
                    r.bottom = this.bounds.bottom - ringSpacing * i - strokeWidth * i
                    r.left = this.bounds.left + ringSpacing * i + strokeWidth * i
                    r.right = this.bounds.right - ringSpacing * i - strokeWidth * i
                    rings[i].bounds.set(r)
                    b.addArc(r, 0f, sweepAngle.toFloat())
                    cacheCanvas.drawPath(b, paint)
                }
            }
        }

        cacheBitmap?.let { canvas.drawBitmap(it, 0f, 0f, paint) }

        run {
            // Goes from innermost to outermost, so outer arcs are drawn over inner ones.
            var i = rings.size - 1
            while (i >= 0) {
                val inset = (ringSpacing + strokeWidth) * i
                // Bounds are rebuilt every frame, so values set earlier by setRings follow the
                // current size and stroke.
                rings[i].bounds.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset)
                val ring = rings[i--]
                paint.reset()
                paint.isAntiAlias = true
                paint.strokeWidth = strokeWidth.toFloat()
                paint.style = Paint.Style.STROKE

                val b = buildRingPath(ring)

                // The gradient runs from the ring's top to its bottom in the rotated frame, from
                // startColor to endColor.
                paint.shader = LinearGradient(ring.bounds.left, ring.bounds.top, ring.bounds.left, ring.bounds.bottom, intArrayOf(ring.startColor, ring.endColor), floatArrayOf(0.0f, 1.0f), Shader.TileMode.CLAMP)
                if (roundCap) {
                    paint.strokeCap = Paint.Cap.ROUND
                    paint.strokeJoin = Paint.Join.ROUND
                }
                canvas.drawPath(b, paint)
                // Cleared because drawKnob and the next frame's cache draw reuse this paint.
                paint.shader = null
            }
        }

        run {
            // Unselected knobs are drawn from innermost to outermost.
            var i = rings.size - 1
            while (i >= 0) {
                val ring = rings[i--]
                if (ring != selected) {
                    drawKnob(canvas, ring, false)
                }
            }
        }

        // The selected knob is drawn last so it stays on top
        selected?.let {
            drawKnob(canvas, it, true)
        }

        // Icons below are drawn without the rotation.
        canvas.restore()

        for (ring in rings) {
            val icon = ring.icon
            if (icon != null) {
                // The icon box starts at the horizontal centre, is iconSize wide and is centred on
                // the top edge of the ring's bounds.
                val left = bounds.centerX().toInt()
                val top = (ring.bounds.top - iconSize / 2).toInt()
                val right = (bounds.centerX() + iconSize).toInt()
                val bottom = (ring.bounds.top + iconSize / 2).toInt()
                icon.setBounds(left, top, right, bottom)
                icon.draw(canvas)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Both axes AT_MOST gives a 30 dp square, where + 0.5 rounds, so density 3 gives 90.5 and
        // then 90 px; one AT_MOST axis takes the other axis's size for both sides; otherwise the
        // size from super stands.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            widthSize = (30 * context.resources.displayMetrics.density + 0.5f).toInt()
            heightSize = (30 * context.resources.displayMetrics.density + 0.5f).toInt()
            setMeasuredDimension(widthSize, heightSize)
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(heightSize, heightSize)
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, widthSize)
        }
        // onSizeChanged sets this again from the final size.
        diameter = if (measuredWidth > height) measuredHeight else measuredWidth
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        diameter = if (w > h) h else w
        // The cached bitmap is sized to the view, so it must be rebuilt.
        cacheBitmap = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true on down is what lets this view receive the matching up event.
        if (event.action == MotionEvent.ACTION_DOWN) {
            downX = event.x
            downY = event.y
            if (rings.isNotEmpty()) {
                val ring = rings[rings.size - 1]
                val padding = strokeWidth + ringSpacing
                // Touches inside the innermost ring are not consumed
                val ignoreBounds = RectF(ring.bounds.left + padding, ring.bounds.top + padding, ring.bounds.right - padding, ring.bounds.bottom - padding)
                // Returning false for a touch in the hole inside the innermost ring lets the
                // parent handle it, and this view then gets no up event for that gesture.
                return !ignoreBounds.contains(event.x, event.y)
            }
            return true
        } else if (1 == event.action && (abs(event.x - downX) < 5) and (abs(event.y - downY) < 5) && progressFraction == 1.0f) {
            // Innermost rings are tested first, and the first knob hit wins.
            for (i in (rings.size - 1) downTo 0) {
                val ring = rings[i]
                val point = getPathEndPoint(buildRingPath(ring))
                // The hit box is a square of side 2 * knobRadius around the arc end, whatever the
                // knob's selected size or scale.
                val pointBounds = RectF(point.x - knobRadius, point.y - knobRadius, point.x + knobRadius, point.y + knobRadius)
                val mappedPoints = floatArrayOf(event.x, event.y)
                // Map the touch into the rotated drawing coordinates
                val matrix = Matrix()
                // Rotating by -startAngle around the ring centre takes screen coordinates into the
                // frame the knobs were drawn in.
                matrix.postRotate(-startAngle.toFloat(), bounds.centerX(), bounds.centerY())
                matrix.mapPoints(mappedPoints)
                if (pointBounds.contains(mappedPoints[0], mappedPoints[1])) {
                    // Tapping the selected knob again clears the selection.
                    selected = if (selected == ring) null else ring
                    invalidate()
                    return true
                }
            }
        }
        return false
    }

}
