/*
 * Renders a list of suggested message texts as shimmer rows, with a title button that opens a
 * popup of rewrite styles and a footer button that asks for a regenerate. Tapping a row reports
 * its text through messageListener, while choosing a style or tapping the footer reports an
 * AiFastMessageStyle through styleListener. Callers supply the style instructions once with
 * setInstructions and the texts with setMessages. They then bracket each reload with
 * setLoading(true) and setLoading(false). The regenerated flag links the two flows: it decides
 * whether the next loading phase plays successAnimation or loadingAnimation. The popup is held in
 * popupWindow, and lastDismissTime blocks reopening it right after a dismissal.
 */
package com.priteno.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.core.widget.PopupWindowCompat
import com.priteno.R
import com.priteno.databinding.IconRowBinding
import com.priteno.viewmodels.ViewScaleUpdateListener
import com.priteno.databinding.ListContainerBinding
import com.priteno.databinding.LottieLayoutBinding2
import com.priteno.utils.ScreenUtils

@SuppressLint("ViewConstructor")
class ListAiFastMessagesView(
    context: Context,
    attributeSet: AttributeSet
) : RelativeLayout(context, attributeSet) {
    var styleListener: ((AiFastMessageStyle) -> Unit)? = null
    var messageListener: ((String) -> Unit)? = null

    /**
     * Replaced as a whole by setMessages; renderMessages turns each entry into one row.
     */
    private var messages = ArrayList<String>()
    private var instructions: List<String> = emptyList()
    /**
     * Set to true by applyStyle and to false by onRegenerateClick; setLoading(true) reads it to
     * choose successAnimation over loadingAnimation.
     */
    private var regenerated = false

    /**
     * Built once by setInstructions; an item with isSelected set is left out of the popup by
     * renderStyles.
     */
    private var styleItems: List<StyleItem> = emptyList()

    private val inflater = LayoutInflater.from(context)
    private val binding = LottieLayoutBinding2.inflate(inflater, this)
    /**
     * Inflated with no parent and never added to this view; renderStyles fills its container with
     * one row per listed style.
     */
    internal val stylesBinding = ListContainerBinding.inflate(inflater)
    private var popupWindow: PopupWindow? = null
    /**
     * Kept in step with footerContainer's children, so shimmer and enabled state can be changed
     * without walking the view tree.
     */
    private var messageViews: ArrayList<ShimmerOverlayView> = ArrayList()
    /**
     * Starts at construction time, so togglePopup also refuses to open during the first 150 ms.
     */
    private var lastDismissTime = System.currentTimeMillis()


    init {
        binding.titleView.setOnClickListener {
            onTogglePopupClick(it)
        }
        binding.footerText.setOnClickListener { onRegenerateClick(it) }
        pivotX = ScreenUtils.centerX(context)
        pivotY = resources.getDimension(R.dimen.sign_in_pivot)
    }

    /**
     * The row is disabled so a repeated tap does not report again; restoreMessages enables every
     * row once more.
     */
    private fun selectMessage(view: ShimmerOverlayView, text: String) {
        view.isEnabled = false
        messageListener?.invoke(text)
    }

    private fun onTogglePopupClick(view: View) {
        // Alpha 1 marks the title as idle. Each accepted tap drops it to 0.5, and only
        // dismissPopup or applyStyle restore it, so further taps are ignored until then.
        if (binding.titleView.alpha == 1f) {
            animatePress(view) { togglePopup() }
            binding.titleView.alpha = 0.5f
        }
    }

    /**
     * Clearing the flag makes the next setLoading(true) play loadingAnimation.
     */
    private fun onRegenerateClick(view: View) {
        animatePress(view) {
            regenerated = false
            styleListener?.invoke(AiFastMessageStyle.REGENERATE)
        }
    }

    /**
     * Styles come in opposite pairs, and one of each pair is hidden as selected. For example, with
     * SHORTER hidden, picking LONGER finds SHORTER, unselects it and selects LONGER, so the popup
     * then lists SHORTER. Both styles of a pair must be in styleItems, because first throws when
     * no item matches. The other styles never become selected and stay listed.
     */
    private fun applyStyle(itemStyle: StyleItem, style: AiFastMessageStyle) {
        dismissPopup()
        binding.titleView.alpha = 1f
        // Choosing one of two opposite styles brings the other one back into the list
        when (itemStyle.style) {
            AiFastMessageStyle.LONGER -> styleItems.first { it.style == AiFastMessageStyle.SHORTER }
            AiFastMessageStyle.SHORTER -> styleItems.first { it.style == AiFastMessageStyle.LONGER }
            AiFastMessageStyle.ADD_EMOJI -> styleItems.first { it.style == AiFastMessageStyle.REMOVE_EMOJI }
            AiFastMessageStyle.REMOVE_EMOJI -> styleItems.first { it.style == AiFastMessageStyle.ADD_EMOJI }
            else -> null
        }?.apply {
            isSelected = false
            itemStyle.isSelected = true
        }
        renderStyles()
        // After a style change, the next loading phase shows successAnimation.
        regenerated = true
        styleListener?.invoke(style)
    }

    /**
     * styleItems is built only while it is empty. An empty filter result is therefore retried on
     * the next call, and later calls only replace instructions. Items keep enum order, not the
     * order of the list. For example, ["longer","shorter","addEmoji","removeEmoji"] gives four
     * items with SHORTER and ADD_EMOJI preselected, so the popup shows LONGER and REMOVE_EMOJI.
     */
    fun setInstructions(instructions: List<String>) {
        this.instructions = instructions
        if (styleItems.isEmpty()) {
            styleItems =
                AiFastMessageStyle.entries.filter { it.instruction in this.instructions }
                    .map { StyleItem(it, it == AiFastMessageStyle.SHORTER || it == AiFastMessageStyle.ADD_EMOJI) }
            renderStyles()
        }
    }

    /**
     * Runs only as the end action of showMessages: it restarts the shimmer, fades leftContainer
     * back in and enables every row.
     */
    private fun restoreMessages() {
        messageViews.forEach {
            it.startShimmer()
        }
        with(binding.leftContainer) {
            animate().alpha(1f)
                .setInterpolator(AccelerateInterpolator())
                .setDuration(300)
                .start()
        }
        messageViews.forEach { it.isEnabled = true }
    }

    /**
     * When true, the method stops the shimmer and fades both containers out over 300 ms. It then
     * plays animationView plus one of the two status animations and disables both buttons. When
     * false, it hides and pauses the animations and starts showMessages.
     */
    fun setLoading(isLoading: Boolean) {
        with(binding) {
            if (isLoading) {
                messageViews.forEach {
                    it.stopShimmer()
                }
                footerContainer.animate().alpha(0f)
                    .setInterpolator(AccelerateInterpolator())
                    .setDuration(300)
                    .start()
                leftContainer.animate().alpha(0f)
                    .setInterpolator(AccelerateInterpolator())
                    .setDuration(300)
                    .start()
                animationView.apply {
                    visibility = VISIBLE
                    playAnimation()
                }
                if (regenerated)
                    successAnimation.apply {
                        visibility = VISIBLE
                        playAnimation()
                    }
                else
                    loadingAnimation.apply {
                        visibility = VISIBLE
                        playAnimation()
                    }
                titleView.isEnabled = false
                footerText.isEnabled = false
            } else {
                loadingAnimation.visibility = INVISIBLE
                showMessages()
                loadingAnimation.pauseAnimation()
                titleView.isEnabled = true
                footerText.isEnabled = true
                animationView.apply {
                    visibility = INVISIBLE
                    pauseAnimation()
                }
                successAnimation.apply {
                    visibility = INVISIBLE
                    pauseAnimation()
                }
            }
        }
    }

    /**
     * The scale runs from 1 to 0.8 and, with one REVERSE repeat, back again, so onEnd fires about
     * 200 ms after the tap (100 ms each way).
     */
    private fun animatePress(view: View, onEnd: () -> Unit) {
        ValueAnimator.ofFloat(1f, 0.8f).apply {
            addUpdateListener(ViewScaleUpdateListener(view))
            duration = 100
            interpolator = DecelerateInterpolator()
            repeatMode = ValueAnimator.REVERSE
            repeatCount = 1
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}

                override fun onAnimationEnd(p0: Animator) {
                    onEnd()
                }

                override fun onAnimationCancel(p0: Animator) {}

                override fun onAnimationRepeat(p0: Animator) {}
            })
            start()
        }
    }

    /**
     * Rows come back to life only after the 300 ms footer fade ends, because restoreMessages is
     * chained as its end action.
     */
    fun showMessages() {
        messageViews.forEach {
            it.stopShimmer()
        }
        with(binding) {
            footerContainer.animate().alpha(1f)
                .setInterpolator(AccelerateInterpolator())
                .setDuration(300)
                .withEndAction {
                    restoreMessages()
                }.start()
        }
    }

    /**
     * Clearing both the container and messageViews before rebuilding keeps them matched one row to
     * one entry.
     */
    private fun renderMessages() {
        binding.footerContainer.removeAllViews()
        messageViews.clear()
        messages.forEach { message ->
            ShimmerOverlayView(context).apply {
                setLabelText(message)
                messageViews.add(this)
                this@ListAiFastMessagesView.binding.footerContainer.addView(this)
                setOnClickListener { selectMessage(this, message) }
            }
        }
    }

    /**
     * The list shows only unselected styles. REGENERATE is always excluded, since it has no icon
     * or label and is triggered from the footer instead.
     */
    private fun renderStyles() {
        stylesBinding.container.apply {
            removeAllViews()
            val subList =
                styleItems.filterNot { it.isSelected || it.style == AiFastMessageStyle.REGENERATE }
            subList.forEach { styleItem ->
                with(styleItem.style) {
                    IconRowBinding.inflate(inflater).apply {
                        iconView.setImageResource(iconId)
                        labelView.text = context.resources.getString(textId)
                        // this@with is the AiFastMessageStyle, the same value as styleItem.style.
                        root.setOnClickListener { applyStyle(styleItem, this@with) }
                        addView(root)
                    }
                }
            }

        }
    }

    /**
     * Stamping the time lets togglePopup ignore any open request that arrives within 150 ms of a
     * dismissal.
     */
    internal fun dismissPopup() {
        lastDismissTime = System.currentTimeMillis()
        popupWindow?.dismiss()
        popupWindow = null
        binding.titleView.alpha = 1f
    }

    /**
     * The method opens FastMessagesPopup as a drop-down under leftContainer, raised by
     * fast_messages_offset and aligned to the start edge. For example, after a dismissal at
     * t=1000, a toggle at t=1100 gives 100, which is not above 150, so nothing opens.
     */
    private fun togglePopup() {
        if (popupWindow == null) {
            if (System.currentTimeMillis() - lastDismissTime > 150) {
                popupWindow = FastMessagesPopup(this).also {
                    PopupWindowCompat.showAsDropDown(
                        it,
                        binding.leftContainer,
                        0,
                        -resources.getDimensionPixelOffset(R.dimen.fast_messages_offset),
                        Gravity.START
                    )
                }
            }
        } else {
            dismissPopup()
        }
    }

    /**
     * A zero-width footerContainer means layout has not happened yet, so rendering waits for the
     * next global layout. Each such call adds its own one-shot listener, and every listener
     * renders the latest messages.
     */
    fun setMessages(newMessages: ArrayList<String>) {
        messages = newMessages
        if (binding.footerContainer.width == 0) {
            with(viewTreeObserver) {
                addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // removeOnGlobalLayoutListener throws on a dead observer, so the view's
                        // current one is checked first.
                        val observer = this@ListAiFastMessagesView.viewTreeObserver
                        if (observer.isAlive) {
                            observer.removeOnGlobalLayoutListener(this)
                        }
                        renderMessages()
                    }
                })
            }
        } else {
            renderMessages()
        }
    }

    fun setButtonVisible(visible: Boolean) {
        if (visible) {
            binding.titleView.visibility = VISIBLE
        } else {
            binding.titleView.visibility = GONE
        }
    }

    /**
     * isSelected here means the style is hidden from the popup, not highlighted.
     */
    class StyleItem(val style: AiFastMessageStyle, var isSelected: Boolean = false)

    /**
     * instruction is matched against the strings given to setInstructions; iconId and textId are
     * resources for the popup row. REGENERATE uses UNSET for both.
     */
    enum class AiFastMessageStyle(
        val instruction: String,
        val iconId: Int,
        val textId: Int
    ) {
        MORE_HUMOR(instruction = "moreHumor", iconId = R.drawable.baseline_sentiment_very_satisfied_24px, textId = R.string.funnier),
        MORE_FLIRTY(instruction = "moreFlirt", iconId = R.drawable.baseline_favorite_24px, textId = R.string.more_flirty),
        MORE_SERIOUS(instruction = "moreCasual", iconId = R.drawable.ic_smartwatch_24px, textId = R.string.more_casual),
        LONGER(instruction = "longer", iconId = R.drawable.ic_line_style_24px, textId = R.string.reword_longer),
        SHORTER(instruction = "shorter", iconId = R.drawable.ic_wrap_text_24px, textId = R.string.reword_shorter),
        REMOVE_EMOJI(instruction = "removeEmoji", iconId = R.drawable.ic_sentiment_satisfied_24px, textId = R.string.remove_emoji),
        ADD_EMOJI(instruction = "addEmoji", iconId = R.drawable.ic_add_reaction_24px, textId = R.string.add_emoji),
        REGENERATE(instruction = "regenerate", iconId = UNSET, textId = UNSET)
    }

    companion object {
        private const val UNSET = 0
    }
}
