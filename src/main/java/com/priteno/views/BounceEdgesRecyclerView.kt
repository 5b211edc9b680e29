/*
 * RecyclerView that replaces the edge glow with a springy bounce. The factory gives each edge a
 * BounceEdgeEffect that shifts the whole list vertically while the user pulls past an edge. On
 * release or fling it lets a spring pull the translation back to zero. Each effect owns a spring
 * on the same view's TRANSLATION_Y, so the effects share that property.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import android.widget.EdgeEffect

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView

class BounceEdgesRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    init {
        setEdgeEffectFactory(BounceEdgeFactory())
    }

    private class BounceEdgeFactory : RecyclerView.EdgeEffectFactory() {
        override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
            return BounceEdgeEffect(view, direction, view.context)
        }

        private class BounceEdgeEffect(private val recycler: RecyclerView, private val direction: Int, context: Context?) : EdgeEffect(context) {
            /**
             * Animates the recycler's translationY back toward the spring's final position.
             */
            private val spring = SpringAnimation(recycler, DynamicAnimation.TRANSLATION_Y)

            override fun onPull(deltaDistance: Float) {
                super.onPull(deltaDistance)
                translate(deltaDistance)
            }

            override fun onPull(deltaDistance: Float, displacement: Float) {
                super.onPull(deltaDistance, displacement)
                translate(deltaDistance)
            }

            /**
             * A fling that hits the edge starts the spring with the fling's velocity. The sign is
             * flipped at the bottom so the list moves up instead of down.
             */
            override fun onAbsorb(velocity: Int) {
                super.onAbsorb(velocity)
                // direction 3 is the bottom edge
                val affectedVelocity = velocity.toFloat() * if (direction == 3) -1 else 1
                spring.setStartVelocity(affectedVelocity)
                spring.start()
            }

            /**
             * When the finger lifts, the spring pulls translationY back to 0.
             */
            override fun onRelease() {
                super.onRelease()
                spring.start()
            }

            private fun translate(deltaDistance: Float) {
                val sign = if (direction == 3) -1 else 1
                // Scaled by view width, e.g. width 1000 and delta 0.1 move 30 px down at the top
                // edge and 30 px up at the bottom.
                val translationDelta = sign * recycler.width * deltaDistance * 0.3f
                // Cancelling first stops a running spring from fighting the manual drag.
                spring.cancel()
                recycler.translationY += translationDelta
            }

            /**
             * Targets 0; a damping ratio below 1 allows a slight overshoot, and stiffness 200 sets
             * the return speed.
             */
            init {
                val springForce = SpringForce()
                springForce.setFinalPosition(0f)
                springForce.setDampingRatio(0.75f)
                springForce.setStiffness(200f)
                spring.setSpring(springForce)
            }
        }

    }
}
