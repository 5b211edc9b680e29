/*
 * Draws a field of blurred circles that shrink and drift upward, redrawn on a fixed timer. Styled
 * attributes set the particle count, radius range and color once, at construction. The particles
 * are created the first time the view gets a size. start() drives a 75 ms interval on the io
 * scheduler that only posts invalidations. Each onDraw advances every particle by its own step, so
 * the motion speed depends on the tick rate, and stop() or detaching from the window disposes the
 * timer.
 */
package com.priteno.views

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import com.priteno.R
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/**
 * Draws blurred particles that drift upwards while the animation is running.
 */
class ParticleAnimationView @JvmOverloads constructor(context: Context,
                                        attrs: AttributeSet,
                                        defStyle: Int = DEFAULT_FLAGS
) : View(context,
    attrs,
    defStyle) {

    /**
     * Per-particle state: radius and y shrink by radiusStep and yStep on each draw, x stays fixed,
     * and alpha is applied to the shared paint before drawing.
     */
    data class Particle(
        var radius: Float,
        var radiusStep: Float,
        var x: Float,
        var y: Float,
        var yStep: Float,
        var alpha: Int
    )

    /**
     * Set once the particle list is built in onSizeChanged; until then onDraw draws nothing.
     */
    private var initialized = false
    private var ticker: Disposable? = null
    private val particles = ArrayList<Particle>()
    /**
     * One blur shared by every circle, giving the particles soft edges.
     */
    private val blurFilter = BlurMaskFilter(1F, BlurMaskFilter.Blur.NORMAL)

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * Amount of particles drawn in the view.
     */
    private var particleCount = 0

    /**
     * Maximal radius of the particles.
     */
    private var maxRadius = 0

    /**
     * Minimal radius of the particles.
     */
    private var minRadius = 0

    /**
     * Color attribute of the particle.
     */
    private var color = 0

    init {
        val a = context.obtainStyledAttributes(attrs,
            R.styleable.ParticleAnimationView,
            defStyle,
            0)

        try {
            particleCount = a.getInt(R.styleable.ParticleAnimationView_particleCount,
                1000)
            minRadius = a.getInt(R.styleable.ParticleAnimationView_minRadius,
                5)
            maxRadius = a.getInt(R.styleable.ParticleAnimationView_maxRadius,
                20)
            color = a.getColor(R.styleable.ParticleAnimationView_color,
                Color.WHITE)
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            a.recycle()
        }
        paint.color = color
    }

    /**
     * Start the animation.
     */
    fun start() {
        // Disposing any previous ticker first keeps repeated start() calls from stacking timers.
        ticker?.dispose()
        ticker = Observable
            .interval(75L,
                TimeUnit.MILLISECONDS,
                Schedulers.io())
            .doOnNext {
                // postInvalidate is needed because the interval emits on an io thread, not the UI
                // thread.
                postInvalidate()
            }
            .subscribe(
                {
                },
                {
                }
            )
    }

    /**
     * Stop the animation.
     */
    fun stop() {
        ticker?.dispose()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    override fun onDraw(canvas: Canvas) {
        if (particles.isNotEmpty() && initialized) {
            canvas.drawColor(Color.TRANSPARENT,
                PorterDuff.Mode.OVERLAY)
            (0..particleCount -1).forEach {
                val particle = particles[it]
                // A particle that has shrunk to nothing respawns at a random height with a radius
                // in [minRadius, maxRadius), keeping its x, steps and alpha; with the defaults 5
                // and 20 it restarts between 5 and 19.
                if (particle.radius <= 0) {
                    particle.radius = Random.nextInt(minRadius,
                        maxRadius).toFloat()
                    particle.y = Random.nextInt(0,
                        height).toFloat()
                }
                // Each frame shrinks the radius by 0.015 to 0.05 px and lifts the particle by 0.7
                // to 1.5 px; a radius of 20 shrinking by 0.05 lasts 400 frames, about 30 s at the
                // 75 ms tick.
                particle.radius -= particle.radiusStep
                particle.y -= particle.yStep
                // Wraps vertically: leaving the top puts the particle at the bottom, and the
                // reverse.
                if (particle.y < 0) {
                    particle.y = height.toFloat()
                } else if (particle.y > height) {
                    particle.y = 0F
                }
                paint.alpha = particle.alpha
                paint.maskFilter = blurFilter
                canvas.drawCircle(
                    particle.x,
                    particle.y,
                    particle.radius,
                    paint
                )
            }
        }
    }

    override fun onSizeChanged(w: Int,
                               h: Int,
                               oldw: Int,
                               oldh: Int) {
        super.onSizeChanged(w,
            h,
            oldw,
            oldh)
        // The list is built only for the first size; later size changes keep the old positions.
        if (!initialized) {
            initialized = true
            particles.clear()
            (0..particleCount -1).forEach {
                // The starting radius lies in [0, maxRadius), so a particle that begins at 0
                // respawns on its first draw.
                particles.add(
                    Particle(
                        Random.nextInt(0,
                            maxRadius).toFloat(),
                        Random.nextDouble(0.015,
                            0.05).toFloat(),
                        Random.nextInt(0,
                            width).toFloat(),
                        Random.nextInt(0,
                            height).toFloat(),
                        Random.nextDouble(0.7,
                            1.5).toFloat(),
                        Random.nextInt(150,
                            255))
                )
            }
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
