/*
 * A frame overlay that shows a tip text under a title and subtitle drawn with a vertical gradient.
 * It starts fully transparent and, each time it becomes visible, zooms in from the bottom center
 * of the screen. Clicks on the icon go to HideTipClickListener and clicks on the divider go to
 * DismissTipClickListener, and both receive this view.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.priteno.applyVerticalGradient
import com.priteno.R
import com.priteno.databinding.LoaderOverlayBinding
import com.priteno.utils.ScreenUtils

class BlindDatesTipView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    companion object{
        /**
         * Equals View.VISIBLE, which is 0, so onVisibilityChanged uses it to detect the moment the
         * view becomes visible.
         */
        const val DEFAULT_VALUE = 0
    }
    private val binding = LoaderOverlayBinding.inflate(LayoutInflater.from(context), this)

    init {
        val gradientColors = intArrayOf(
                R.color.gradient_violet_blue, R.color.gradient_blue_green
        )
        binding.titleText.applyVerticalGradient(gradientColors)
        binding.subtitleText.applyVerticalGradient(gradientColors)

        // Initial state before animation
        alpha = 0f
        // The pivot is set to the horizontal screen center and the bottom screen edge, so scaling
        // grows from there; for example, a 1080x2340 screen gives a pivot of (540, 2340).
        pivotX = (ScreenUtils.getScreenWidth(context) / 2).toFloat()
        pivotY = ScreenUtils.getScreenHeight(context).toFloat()

        binding.iconImage.setOnClickListener(HideTipClickListener(this@BlindDatesTipView))
        binding.divider.setOnClickListener(DismissTipClickListener(this@BlindDatesTipView))
    }

    /**
     * Метод `setTipText` - это метод для установки текста подсказки
     * @param text текстовая строка, которая будет отображаться
     * @see binding.messageText
     */
    fun setTipText(text: String?) {
        binding.messageText.text = text
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // This fires for changes to this view or to any ancestor (changedView). Resetting the
        // scale to 0 before animating makes every show replay the full zoom.
        if (visibility == DEFAULT_VALUE) {
            // Zoom-in + fade-in animation
            scaleX = 0f
            scaleY = 0f
            alpha = 1f
            animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(600L)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .start()
        } else {
            // When hidden, the scale is collapsed so the next show starts from zero size. Alpha
            // stays at 1 after the first show.
            scaleX = 0f
            scaleY = 0f
        }
    }
}
