/*
 * Frame layout holding an inflated emoji card whose image view is swept horizontally across the
 * card. startShimmer sizes the image to the card, builds an endless translation and shows the
 * image when it begins; stopShimmer cancels it, drops the animator and hides the image.
 */
package com.priteno.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import com.priteno.R
import com.priteno.databinding.EmojiCardBinding

class ShimmerOverlayView(context: Context) : FrameLayout(context) {
    private var animator: ObjectAnimator? = null
    var binding: EmojiCardBinding? = EmojiCardBinding.inflate(LayoutInflater.from(context), this)
        private set

    fun startShimmer() {
        // The card must already be laid out: a 300 px card sweeps from -300 to 300, while width 0
        // gives no movement.
        val tar = findViewById<View>(R.id.card)
        binding?.imageView?.layoutParams = LayoutParams(tar.width, tar.height)

        // This reads the image's previous width, since new layout params take effect only after
        // the next layout pass.
        binding?.imageView?.translationX = -binding?.imageView!!.width.toFloat()
        val duration = 2000L // Длительность анимации
        // Создаем ObjectAnimator для горизонтального смещения
        animator = ObjectAnimator.ofFloat(binding?.imageView, "translationX",-tar.width.toFloat(), tar.width.toFloat()).apply {
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator() // Применяем интерполяцию с ускорением и замедлением
            repeatCount = ObjectAnimator.INFINITE
        }
        animator!!.addListener(object : AnimatorListenerAdapter(){
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                binding?.imageView?.visibility = View.VISIBLE
            }
        })
        animator?.start()
    }

    fun setLabelText(value: String) {
        binding?.emojiText?.text = value
    }
    fun stopShimmer() {
        animator?.cancel()
        animator = null
        binding?.imageView?.visibility = View.GONE
    }

    /**
     * Detaching ends the sweep but leaves the animator reference and the image's visibility
     * unchanged.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.end()
    }
}
