/*
 * Draws a circular progress ring: a full background track circle and, on top of it, an arc that
 * starts at startAngle and sweeps angle degrees. The constructor reads styled attributes into two
 * paints, and onSizeChanged fits the arc bounds inside the view so neither stroke is cut off at
 * the edges. setProgress turns a progress value into a sweep angle and either sets it at once or
 * runs a one-second animator. That animator's frames call updateAngle, which redraws and reports
 * the shown progress to the progress listener. A separate countdown animator is started by
 * startCountdown, controlled by pause, resume and reset, and feeds its frames to
 * GradientProgressBarUpdateListener, while an optional gradient shader is attached after layout
 * through applyGradient.
 */
package com.priteno.views

import android.animation.Animator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import com.priteno.R
import com.priteno.viewmodels.ProfileCompletionViewModel.ProgressUpdateListener
import kotlin.math.max
import kotlin.math.min

class GradientProgressBar : View {
    private var progressPaint: Paint? = null
    private var trackPaint: Paint? = null
    private var arcBounds = RectF()

    /**
     * setProgress raises this to any larger progress value passed in, so such a value draws as a
     * full circle.
     */
    private var maxValue = 100.0
    private var progress = 0.0
    /**
     * Base for the countdown's starting value; the constructor copies maxValue into it, so it is
     * 100 unless setReferenceMax changes it.
     */
    private var referenceMax = 0.0
    /**
     * Current sweep in whole degrees as drawn by onDraw; setProgress makes it negative when
     * direction is 1 and progress is positive.
     */
    private var angle: Int = 0
    private var progressAnimator: ValueAnimator? = null
    private var countdownAnimator: ValueAnimator? = null
    private var progressListener: ((Int) -> Unit)? = null
    /**
     * Canvas angles count clockwise from three o'clock, so 270 puts the start of the arc at the
     * top.
     */
    private var startAngle = 270 // default angle in degrees

    private var showTrack: Boolean = true
    /**
     * Only the value 1 is tested: it makes setProgress produce negative sweeps, and any other
     * value gives positive ones.
     */
    private var direction = 1 // 0 - clockwise, 1 - counterclockwise
    private var interpolator = AccelerateDecelerateInterpolator()
    /**
     * When false, setProgress jumps straight to the new angle; with attributes present it defaults
     * to true, and without them it stays false.
     */
    private var animated: Boolean = false
    /**
     * Makes the track paint fill its circle as well as stroke it.
     */
    private var filled: Boolean = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr
	) {
        // Defaults
        var progressStrokeColor = Color.parseColor("#3F51B5")
        var trackStrokeColor = Color.parseColor("#e0e0e0") // gray
        // 8 dp converted to pixels for this screen's density, used for both strokes unless
        // attributes give other widths.
        var strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            resources.displayMetrics
        ).toInt()
        var strokeCap = Paint.Cap.ROUND
        // Assigned on both branches below, and it falls back to the progress stroke width when no
        // track width is given.
        val trackStrokeWidth: Int
        // read the attributes only if there are any
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.GradientProgressBar)
            progressStrokeColor = a.getColor(10, progressStrokeColor)
            trackStrokeColor = a.getColor(7, trackStrokeColor)
            strokeWidth = a.getDimensionPixelSize(11, strokeWidth)
            trackStrokeWidth = a.getDimensionPixelSize(8, strokeWidth)
            startAngle = a.getInt(12, startAngle)
            if (startAngle < 0 || startAngle > 360) {
                startAngle = 270 // default angle: 12 o'clock, -90
            }
            animated = a.getBoolean(2, true)
            filled = a.getBoolean(3, false)
            showTrack = a.getBoolean(1, true)
            direction = a.getInt(0, 1)
            // Mode 0 gives rounded stroke ends; every other value gives flat ends.
            strokeCap = if (a.getInt(9, DEFAULT_MODE) == 0) {
                Paint.Cap.ROUND
            } else {
                Paint.Cap.BUTT
            }
            // A start value of 0 means no gradient; otherwise applyGradient uses the value to pick
            // the kind of gradient, not as a color.
            val gradientColorStart = a.getColor(6, 0)
            if (gradientColorStart != 0) {
                val gradientColorEnd = a.getColor(5, Color.WHITE)
                // The end color must be given and must not be white, since white is the fallback
                // used here to detect that it is missing.
                if (gradientColorEnd == Color.WHITE) {
                    throw IllegalArgumentException("did you forget to specify gradientColorEnd?")
                }
                // White here means no middle color, so applyGradient then builds a two-stop
                // gradient.
                val gradientColorMiddle = a.getColor(4, Color.WHITE)
                // need to call post, otherwise width or height are not yet calculated
                post { applyGradient(this, gradientColorStart, gradientColorEnd, gradientColorMiddle) }
            }
            a.recycle()
        } else {
            trackStrokeWidth = strokeWidth
        }
        progressPaint = Paint().apply {
            this.strokeCap = strokeCap
            this.strokeWidth = strokeWidth.toFloat()
            style = Paint.Style.STROKE
            color = progressStrokeColor
            isAntiAlias = true
        }
        // With filled set, the full-circle track is painted as a solid disc behind the progress
        // arc.
        val trackerMode = if (filled) Paint.Style.FILL_AND_STROKE else Paint.Style.STROKE
        trackPaint = Paint().apply {
            style = trackerMode
            this.strokeWidth = trackStrokeWidth.toFloat()
            color = trackStrokeColor
            isAntiAlias = true
        }
        referenceMax = maxValue
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops both animators so their update listeners no longer touch this view once it has
        // left the window.
        progressAnimator?.cancel()
        countdownAnimator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        // The track is always a full circle; only the progress arc depends on angle.
        if (showTrack) trackPaint?.let {
            canvas.drawArc(arcBounds, 0f, 360f, false, it)
        }
        // drawArc with a negative sweep draws counterclockwise from startAngle, so direction 1
        // grows the arc the other way.
        progressPaint?.let { paint ->
            canvas.drawArc(arcBounds, startAngle.toFloat(), angle.toFloat(), false, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val minWidth = 100
        val minHeight = 100
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Picks a size per axis: AT_MOST is capped by the other axis unless that axis is
        // unspecified, and UNSPECIFIED falls back to 100 px.
        val chosenWidth =
            when (widthMode) {
                MeasureSpec.AT_MOST -> if (heightMode == MeasureSpec.UNSPECIFIED) widthSize else min(widthSize, heightSize)
                MeasureSpec.EXACTLY -> widthSize
                MeasureSpec.UNSPECIFIED -> minWidth
                else -> minWidth
            }
        val chosenHeight =
            when (heightMode) {
                MeasureSpec.AT_MOST -> if (widthMode == MeasureSpec.UNSPECIFIED) heightSize else min(widthSize, heightSize)
                MeasureSpec.EXACTLY -> heightSize
                MeasureSpec.UNSPECIFIED -> minHeight
                else -> minHeight
            }
        // The smaller side wins, so the view is always square; e.g. AT_MOST 500 by AT_MOST 300
        // gives 300 by 300, and EXACTLY 400 by UNSPECIFIED gives 100 by 100.
        val chosenDimension = min(chosenWidth, chosenHeight)
        super.onMeasure(
			View.MeasureSpec.makeMeasureSpec(chosenDimension, View.MeasureSpec.EXACTLY),
			View.MeasureSpec.makeMeasureSpec(chosenDimension, View.MeasureSpec.EXACTLY)
		)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Insets the arc by half the wider stroke so the stroke stays inside the view; e.g. a 16
        // px stroke on a 200 px view gives bounds from 8 to 192.
        val maxWidth = max(progressPaint?.strokeWidth ?: 0f, trackPaint?.strokeWidth ?: 0f)
        val padding = maxWidth / 2
        arcBounds.left = padding
        arcBounds.top = padding
        arcBounds.right = w - padding
        arcBounds.bottom = h - padding
    }

    /**
     * Ends a setProgress animation by clearing the bar's animator reference, pinning angle to the
     * target and redrawing.
     */
    private class GradientProgressListener(
        private val bar: GradientProgressBar,
        private val finalAngle: Double
    ) : EmptyAnimatorListener() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            bar.progressAnimator = null
            bar.angle = finalAngle.toInt()
            bar.invalidate()
        }
    }

    fun reset() {
        // Drops the countdown's lifecycle listeners before cancelling, so no end callback runs;
        // progress returns to 0, but angle and the drawn arc stay as they are.
        countdownAnimator?.removeAllListeners()
        countdownAnimator?.cancel()
        progress = 0.0
    }

    fun getMaxValue() = maxValue

    fun getProgressListener(): ((Int) -> Unit)? = progressListener

    /**
     * Does nothing when no countdown has been started, as does resume.
     */
    fun pause() = countdownAnimator?.pause()

    fun resume() = countdownAnimator?.resume()

    /**
     * Copies the animated angle into the bar and reports the matching progress; e.g. angle -90
     * with maxValue 100 and direction 1 gives -90 * 100 / 360 * -1 = 25.
     */
    private fun updateAngle(bar: GradientProgressBar, animation: ValueAnimator) {
        bar.angle = animation.getAnimatedValue("angle") as Int
        val direction = if (bar.direction == 1) -1 else 1
        val progress = angle * maxValue / 360 * direction
        progressListener?.let { callback ->
            callback(progress.toInt())
        }
        bar.invalidate()
    }

    fun setProgress(progress: Double) {
        // e.g. 150 with maxValue 100 makes maxValue 150, so the new angle is a full -360 when
        // direction is 1.
        if (progress > maxValue)
            maxValue = progress
        // e.g. progress 25 of 100 gives -90 degrees when direction is 1 and 90 otherwise.
        val newAngle = if (direction == 1) (progress / maxValue) * -360 else (progress / maxValue) * 360
        // Read before this.progress is overwritten so the animator can start from the old value.
        val startProgress = this.progress
        this.maxValue = maxValue
        this.progress = min(progress, maxValue)
        // Cancelling a running animation fires its GradientProgressListener, which pins angle to
        // the old target, so the new animation starts from there.
        if (progressAnimator != null) {
            progressAnimator?.cancel()
        }
        if (animated) {
            // setValues below replaces the progress values given to ofObject, so each frame
            // carries only this angle value, which updateAngle reads.
            val angleHolder = PropertyValuesHolder.ofInt("angle", angle, newAngle.toInt())
            progressAnimator = ValueAnimator.ofObject(DoubleTypeEvaluator(), startProgress, this.progress)
            val animator =
                progressAnimator?.apply {
                    // Lasts one second, eased by the shared accelerate-decelerate interpolator.
                    duration = 1000
                    setValues(angleHolder)
                    interpolator = this@GradientProgressBar.interpolator
                    addUpdateListener { updateAngle(this@GradientProgressBar, it) }
                    addListener(GradientProgressListener(this@GradientProgressBar, newAngle))
                }
            animator?.start()
        } else {
            // Without animation the ring jumps to the new angle, and the progress listener is not
            // called.
            angle = newAngle.toInt()
            invalidate()
        }
    }

    fun setReferenceMax(refMax: Double) {
        referenceMax = refMax
    }

    fun setProgressListener(listener: ProgressUpdateListener?) {
        progressListener = listener
    }

    /**
     * Runs linearly from duration * 100 / referenceMax down to 0 over duration ms; e.g. 30000 ms
     * with referenceMax 60000 starts at 50, and a referenceMax of 0 starts at 100.
     */
    fun startCountdown(duration: Long) {
        val initialProgressValue =
            if (referenceMax != 0.0) {
                duration * 100f / referenceMax
            } else 100f

        // Only one countdown runs at a time, so a running one is cancelled before the new animator
        // replaces it.
        countdownAnimator?.cancel()
        countdownAnimator = ValueAnimator.ofFloat(initialProgressValue.toFloat(), 0f)
        countdownAnimator?.apply {
            this.duration = duration
            interpolator = LinearInterpolator()
            addUpdateListener(GradientProgressBarUpdateListener(this@GradientProgressBar))
            addListener(EmptyAnimatorListener())
            start()
        }
    }

    companion object {
        /**
         * Attribute value that selects rounded stroke caps.
         */
        const val DEFAULT_MODE = 0

        // the kind of gradient is picked by the value of colorStart
        fun applyGradient(
			bar: GradientProgressBar,
			colorStart: Int,
			colorEnd: Int,
			colorMiddle: Int
		) {
            // Must run after layout, since the center and the gradient's extent come from the
            // bar's current width and height.
            val centerX = bar.width / 2f
            val centerY = bar.height / 2f
            // The gradient starts from the progress paint's current color, not from colorStart.
            var fadedColor = bar.progressPaint?.color ?: Color.WHITE
            val colors = when {
                colorMiddle != Color.WHITE -> intArrayOf(fadedColor, colorMiddle, colorEnd)
                else -> intArrayOf(fadedColor, colorEnd)
            }
            // colorStart 1 gives a diagonal linear gradient, 2 a radial one reaching the edge, and
            // 3 a sweep around the center; any other value yields null, which clears the shader.
            val gradient = when (colorStart) {
                1 -> LinearGradient(
                    0f,
					0f,
					bar.width.toFloat(),
					bar.height.toFloat(),
					colors,
					null,
					Shader.TileMode.CLAMP
				)
                2 -> RadialGradient(
                    centerX,
					centerY,
					centerX,
					colors,
					null,
					Shader.TileMode.MIRROR
				)
                3 -> SweepGradient(centerX, centerY, colors, null)
                else -> null
            }
            gradient?.let {
                val matrix = Matrix()
                // Rotating by startAngle lines the gradient up with where the arc begins, so a
                // sweep gradient's seam sits at the arc's start.
                matrix.postRotate(bar.startAngle.toFloat(), centerX, centerY)
                it.setLocalMatrix(matrix)
            }
            bar.progressPaint?.shader = gradient
            bar.invalidate()
        }
    }
}
