/*
 * Inflates a glow layout into this frame and makes its glowImage child pulse while the view is
 * attached to a window. The animator is created and started in onAttachedToWindow and stopped in
 * onDetachedFromWindow, so each attach builds a new one.
 */
package com.priteno.views

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

import com.priteno.R

class GlowPaymentButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        View.inflate(context, R.layout.glow_green_button_layout, this)
    }

    private var animator: ObjectAnimator? = null
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val glowImage: AppCompatImageView? = findViewById(R.id.glowImage)

        // Width grows at most 15% while height doubles, so the glow stretches mostly vertically.
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.15f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 2.0f)

         animator = ObjectAnimator.ofPropertyValuesHolder(glowImage, scaleX, scaleY)
            .apply {
                // Each pass takes 1000 ms, and REVERSE plays it back, so a full 1.0 → peak → 1.0
                // cycle lasts 2 s and repeats until detach.
                duration = 1000
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
            }
        animator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.end()
        animator?.cancel()
    }
}
