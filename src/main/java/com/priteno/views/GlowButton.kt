/*
 * Renders a chat button from an inflated card layout with an icon, a close image and an optional
 * halo overlay, whose drawables are picked from the current color and side. XML attributes read in
 * init set the card and overlay height, corner radius, pulsing and overlay visibility. Every
 * layout pass restarts the icon's pulse animation. When the overlay is shown, each pass also
 * registers a GlowButtonLayoutListener on the icon. Detaching stops the pulse animator and cancels
 * any fade animator that outside code stored through the companion accessors.
 */
package com.priteno.views

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.priteno.R
import com.priteno.databinding.CardItemBinding7

class GlowButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var binding: CardItemBinding7? = null

    /**
     * -3 marks that no size attribute was given; it is also the default passed to
     * getDimensionPixelSize.
     */
    private var size = -3

    private var pulsing = true

    internal var overlay: ImageView? = null

    internal var icon: AppCompatImageView? = null

    private var card: CardView? = null

    private var color = GlowColor.GREEN

    private var showOverlay = false

    private var cornerRadius: Float = 0f

    private var side = Alignment.LEFT

    private var pulseAnimator: ObjectAnimator? = null

    internal var fadeAnimator: ObjectAnimator? = null

    /**
     * PURPLE and PURPLE_BLUE share an icon but use different close images. The overlay is the
     * white halo for WHITE; for other colors, side chooses between the violet halo and its flipped
     * version.
     */
    private fun updateIcons() {
        icon?.setImageResource(when (color) {
            GlowColor.GREEN -> R.drawable.ic_chat_icon
            GlowColor.PURPLE -> R.drawable.ic_chat_icon_purple
            GlowColor.PURPLE_BLUE -> R.drawable.ic_chat_icon_purple
            GlowColor.WHITE -> R.drawable.ic_chat_icon_white
        })
        binding?.closeView?.setImageResource(when (color) {
            GlowColor.GREEN -> R.drawable.ic_instructions_close_button
            GlowColor.PURPLE -> R.drawable.ic_instructions_close_button_purple
            GlowColor.PURPLE_BLUE -> R.drawable.purple_blue
            GlowColor.WHITE -> R.drawable.ic_instructions_close_button_white
        })
        overlay?.setImageResource(if (color == GlowColor.WHITE) R.drawable.halo_button_chat_tooltip_white
        else {
            if (side == Alignment.LEFT) R.drawable.halo_button_chat_tooltip_violet
            else R.drawable.halo_button_chat_tooltip_violet_flip
        })
    }

    init {
        binding = CardItemBinding7.inflate(LayoutInflater.from(context), this)
        overlay = binding?.imageView
        card = binding?.rootCard
        icon = binding?.iconView
        context.obtainStyledAttributes(attrs, R.styleable.GlowButton).also { style ->
            pulsing = style.getBoolean(R.styleable.GlowButton_pulsing, true)
            showOverlay = style.getBoolean(R.styleable.GlowButton_showOverlay, false)
            size = style.getDimensionPixelSize(R.styleable.GlowButton_size, -3)
            cornerRadius = style.getDimension(R.styleable.GlowButton_cornerRadius, 0f)
            // Only an explicit size changes the card and overlay heights.
            if (size != -3) {
                card?.layoutParams?.height = size
                overlay?.layoutParams?.height = size
            }
            // A corner radius without an explicit size sets only the card height, from the
            // chat_button_with_corner_radius_height dimension; the overlay keeps its layout
            // height.
            if (cornerRadius != 0f) {
                card?.radius = cornerRadius
                if (size == -3) {
                    card?.layoutParams?.height = context.resources.getDimension(R.dimen.chat_button_with_corner_radius_height).toInt()
                }
            }
            style.recycle()
        }
    }

    fun getOverlayView() = overlay
    fun getIcon() = icon

    /**
     * Both setters redraw all three images at once instead of waiting for a layout pass.
     */
    fun setColor(value: GlowColor) {
        color = value
        updateIcons()
    }

    fun setSide(value: Alignment) {
        side = value
        updateIcons()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // end is called before cancel so the animator stops at its end values.
        pulseAnimator?.also {
            it.end()
            it.cancel()
        }
        fadeAnimator?.cancel()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (pulsing) {
            // Cancelling first keeps a single pulse animator alive across repeated layout passes.
            // Each direction lasts 1000 ms and then reverses, so one full pulse takes 2 s, scaling
            // X from 1 to 1.15 and Y from 1 to 2 and back.
            pulseAnimator?.cancel()
            pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(icon,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.15f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 2.00f))
                .also {
                    it.duration = 1000
                    it.repeatCount = ValueAnimator.INFINITE
                    it.repeatMode = ValueAnimator.REVERSE
                    it.start()
                }
        }
        if (showOverlay) {
            overlay?.visibility = View.VISIBLE
            // A new listener is added on every layout pass while showOverlay is true.
            icon?.viewTreeObserver?.addOnGlobalLayoutListener(GlowButtonLayoutListener(this))
        }
        else overlay?.visibility = View.GONE
    }

    enum class GlowColor {
        GREEN, PURPLE, WHITE, PURPLE_BLUE
    }

    enum class Alignment {
        RIGHT, LEFT
    }

    companion object {
        /**
         * fadeAnimator is reached only through these accessors. GlowButton itself never starts it,
         * and detaching cancels it along with pulseAnimator.
         */
        @JvmStatic
        fun getFadeAnimator(button: GlowButton): ObjectAnimator? = button.fadeAnimator

        @JvmStatic
        fun setFadeAnimator(button: GlowButton, animator: ObjectAnimator?) {
            button.fadeAnimator = animator
        }
    }

}
