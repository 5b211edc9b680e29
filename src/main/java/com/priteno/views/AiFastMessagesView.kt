/*
 * Shows a panel of suggested quick-reply messages with a menu of style options, an empty-state
 * sentence built from a list of interests, and loading and expand/collapse animations. Callers
 * push data in through setMessages, setInstructions and setInterests, and each goes through a
 * property setter that rebuilds the matching views. Message rows are measured and trimmed to fit
 * the wrapper's height. Taps go back out through three callbacks: one gets the tapped message
 * text, one gets the chosen style or REGENERATE, and one is called by the close button. styleItems
 * holds the style state and is shared by populateStyles, which fills the menu rows in
 * stylesBinding, and applyStyle, which keeps the length and emoji options mutually exclusive.
 */
package com.priteno.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.PopupWindowCompat
import com.priteno.R
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.ChatModeManager
import com.priteno.model.enums.Interests
import com.priteno.model.enums.analytics.UserAction
import databinding.AiFastMessagesStyleItemBinding
import databinding.AiFastMessagesStylesBinding
import databinding.AiFastMessagesViewBinding
import spans.InterestHighlightSpan
import utils.DisplayUtils
import widgets.FastMessageItemView
import java.util.ArrayList

class AiFastMessagesView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    /**
     * Styles the user can ask for. instruction is the key compared against the list given to
     * setInstructions. REGENERATE has 0 for both resource ids, so populateStyles never makes a
     * menu row for it.
     */
    enum class FastMessageStyle(
        val instruction: String,
        @DrawableRes val iconId: Int,
        @StringRes val textId: Int
    ) {
        MORE_HUMOR("moreHumor", R.drawable.image_style_mini, R.string.assistant_popup_more_humor),
        MORE_FLIRTY("moreFlirt", R.drawable.image_flirtiness_mini, R.string.assistant_popup_more_flirty),
        MORE_SERIOUS("moreCasual", R.drawable.image_formality_mini, R.string.assistant_popup_more_serious),
        LONGER("longer", R.drawable.image_length_mini, R.string.assistant_popup_longer),
        SHORTER("shorter", R.drawable.image_shorter_mini, R.string.assistant_popup_shorter),
        REMOVE_EMOJI("removeEmoji", R.drawable.image_emoji_mini, R.string.assistant_popup_remove_emoji),
        ADD_EMOJI("addEmoji", R.drawable.icon_emoji_mini, R.string.add_emoji),
        REGENERATE("regenerate", 0, 0)
    }

    /**
     * A style paired with its state. selected marks the applied choice of a pair, and
     * populateStyles leaves selected items out of the menu.
     */
    class StyleItem(
        val style: FastMessageStyle,
        var selected: Boolean
    )

    /**
     * Non-null while this view treats the styles popup as open; showPopupMenu uses it to choose
     * between opening and dismissing.
     */
    private var popupWindow: AiStylesPopupWindow? = null

    private var styleListener: ((FastMessageStyle?) -> Unit)? = null

    private var regenerateListener: (() -> Unit)? = null

    private var itemClickListener: ((String) -> Unit)? = null

    /**
     * Changed only by setLoading and reported by isLoading.
     */
    private var loading: Boolean = false

    private val inflater = LayoutInflater.from(context)
    private val binding = AiFastMessagesViewBinding.inflate(inflater, this, true)
    /**
     * Inflated without a parent; populateStyles clears and refills its styleGroup in place.
     */
    private val stylesBinding = AiFastMessagesStylesBinding.inflate(inflater, null, false)
    /**
     * Set at construction and on every dismissal. showPopupMenu will not open the popup within 150
     * ms of this time.
     */
    private var lastDismissedAt = System.currentTimeMillis()
    /**
     * Inserted into the empty-suggestions string when the interests list is empty; if it is null,
     * the empty text is left unchanged.
     */
    private var emptyText: String? = ""
    private var interests: List<Interests> = emptyList()
        /**
         * Assigning builds the empty-state text. With no interests it shows the empty-suggestions
         * string. Otherwise it shows a sentence listing each interest with its emoji, and every
         * interest name gets an InterestHighlightSpan built from the wrapped line that contains
         * it.
         */
        @JvmName("updateInterests")
        set(value) {
            field = value
            val showEmoty = interests.isEmpty()
            if (showEmoty) {
                emptyText?.let {
                    binding.emptyMatchesText.text = resources.getString(R.string.empty_suggestions_matches, it)
                }
            } else {
                // listInterests keeps the plain names to search for. textInterests joins them as
                // "name emoji, " per entry, so the inserted list ends with a comma and a space.
                val listInterests = arrayListOf<String>()
                val textInterests = StringBuilder()
                interests.forEach {
                    // When alternativeText is present, it is a string resource used in place of
                    // text.
                    val text =
                        if (it.alternativeText == null) it.text else resources.getString(it.alternativeText!!)
                    listInterests.add(text)
                    textInterests.append(text).append(" ").append(it.emoji).append(", ")
                }
                val fullText = resources.getString(R.string.interests_emotions, textInterests.toString())
                var currentString = ""
                val listBold = arrayListOf<String>()
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                // Usable line width is the screen width minus 10dp on each side. On a 1080 px
                // screen where d10dp is 30 px, the limit is 1080 - 60 = 1020 px.
                val threshold = DisplayUtils.getScreenSize(windowManager.defaultDisplay).x -
                        resources.getDimensionPixelOffset(R.dimen.d10dp) * 2
                // Splits the text into lines that fit the screen width
                fullText.split(" ").forEach {
                    val test = currentString + it
                    val paint = Paint().apply {
                        textSize = context.resources.getDimension(R.dimen.messageSize)
                        typeface = ResourcesCompat.getFont(context, R.font.roboto_black)
                        style = Paint.Style.FILL
                    }
                    val bounds = Rect()
                    paint.getTextBounds(test, 0, test.length, bounds)
                    // A word joins the current line while the measured line plus that word stays
                    // narrower than threshold; otherwise the current line is closed and the word
                    // starts a new one. The measurement leaves out the trailing space, but the
                    // stored line keeps it.
                    if (bounds.width() < threshold) {
                        currentString += "$it "
                    } else {
                        listBold.add(currentString)
                        currentString = "$it "
                    }
                }
                // Adds the last open line, so listBold is never empty. If the first word alone is
                // too wide, the list starts with an empty string.
                listBold.add(currentString)
                val typeface = ResourcesCompat.getFont(context, R.font.roboto_black)
                val colorFrom = ContextCompat.getColor(context, R.color.colorTextDark)
                val colorTo = ContextCompat.getColor(context, R.color.colorGrey)
                val spannable = SpannableStringBuilder()
                spannable.append(fullText)
                // Each name uses the first wrapped line that contains it. start and end are the
                // name's offsets within that line, and the span receives them along with the whole
                // line.
                listInterests.forEach { word ->
                    val line = listBold.firstOrNull { it.contains(word, false) }
                    if (line != null) {
                        val start = line.indexOf(word)
                        val end = word.length + start
                        val lineSpannable = SpannableString.valueOf(line)
                        lineSpannable.setSpan(
                            InterestHighlightSpan(line, word, colorFrom, colorTo, typeface),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // The name's characters in fullText are replaced by the same characters
                        // copied from lineSpannable, together with their span. The delete and the
                        // insert cover equal lengths, so the offsets of later names stay valid.
                        // Only the first occurrence of a name in fullText is used.
                        val textStart = fullText.indexOf(word)
                        spannable.delete(textStart, word.length + textStart)
                        spannable.insert(textStart, lineSpannable, start, end)
                    }
                }
                binding.emptyMatchesText.text = spannable
            }
        }
    private var messages: ArrayList<String> = arrayListOf()
        /**
         * Before the wrapper has been laid out its width is 0 and nothing can be measured, so
         * population waits for the next global layout. The listener removes itself, so it runs
         * only once.
         */
        @JvmName("updateMessages")
        set(value) {
            field = value
            if (binding.messagesWrapper.width == 0) {
                val observer = viewTreeObserver
                observer.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // isAlive is checked first because removing a listener from an observer
                        // that is no longer alive throws.
                        if (observer.isAlive) {
                            observer.removeOnGlobalLayoutListener(this)
                            populateMessages()
                        }
                    }
                })
            } else
                populateMessages()
        }
    private var instructions: List<String> = emptyList()
        /**
         * styleItems is built only on the first assignment that matches at least one style; later
         * assignments store the list but leave the menu as it is. Items follow enum order, not the
         * order of the given list. SHORTER and ADD_EMOJI start selected, so the menu first offers
         * LONGER and REMOVE_EMOJI.
         */
        @JvmName("updateInstructions")
        set(value) {
            field = value
            if (styleItems.isEmpty()) {
                styleItems = FastMessageStyle.values().filter { instructions.contains(it.instruction) }
                    .map { StyleItem(it, it == FastMessageStyle.SHORTER || it == FastMessageStyle.ADD_EMOJI) }
                populateStyles()
            }
        }

    /**
     * Row views in the same order as the shown messages; animateItemsIn uses their indices for the
     * staggered delays.
     */
    private var messageViews: ArrayList<FastMessageItemView> = arrayListOf()

    private var styleItems: List<StyleItem> = emptyList()

    companion object {
        const val NO_INDEX = 0
    }

    init {
        binding.editImage.setOnClickListener { onEditStyleClick(it) }
        // The regenerate button reports REGENERATE through the style listener, while the close
        // button calls the separate regenerate listener.
        binding.regenerateButton.setOnClickListener { onRegenerateClick(it) }
        binding.fastStyleClose.setOnClickListener { invokeRegenerate() }
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The scale animations in setExpanded pivot at an x equal to the screen width in pixels
        // and a y of 100dp.
        pivotX = DisplayUtils.getScreenSize(windowManager.defaultDisplay).x.toFloat()
        pivotY = resources.getDimension(R.dimen.d100dp)
    }

    private fun onEditStyleClick(view: View) {
        // Runs only while the icon is fully opaque. The icon is dimmed to 0.5 while the popup is
        // open and set back to 1 by dismissPopup and applyStyle, so taps in that state do nothing.
        if (binding.editImage.alpha == 1f) {
            view.animatePress {
                showPopupMenu()
                if (popupWindow != null) binding.editImage.alpha = .5f
            }
            AnalyticsManager.logUserAction(UserAction.EDIT_STYLE.value)
        }
    }


    private fun onRegenerateClick(view: View) {
        // The button stays disabled until setLoading(false) enables it again, so a second tap
        // cannot send REGENERATE twice.
        view.isEnabled = false
        view.animatePress { getStyleListener()?.invoke(FastMessageStyle.REGENERATE) }
    }


    private fun invokeRegenerate() {
        regenerateListener?.invoke()
    }

    private fun invokeItemClick(item: String) {
        itemClickListener?.invoke(item)
    }

    /**
     * Called from a menu row, with style equal to itemStyle.style. Choosing one side of the
     * LONGER/SHORTER or REMOVE_EMOJI/ADD_EMOJI pair unselects the other side, which brings it back
     * into the menu, and hides the chosen one. first throws if the counterpart is missing from
     * styleItems, so both styles of a pair must be present together.
     */
    private fun applyStyle(itemStyle: StyleItem, style: FastMessageStyle) {
        dismissPopup()
        binding.editImage.alpha = 1f
        when (itemStyle.style) {
            FastMessageStyle.LONGER -> {
                styleItems.first { it.style == FastMessageStyle.SHORTER }.selected = false
                itemStyle.selected = true
            }
            FastMessageStyle.SHORTER -> {
                styleItems.first { it.style == FastMessageStyle.LONGER }.selected = false
                itemStyle.selected = true
            }
            FastMessageStyle.REMOVE_EMOJI -> {
                styleItems.first { it.style == FastMessageStyle.ADD_EMOJI }.selected = false
                itemStyle.selected = true
            }
            FastMessageStyle.ADD_EMOJI -> {
                styleItems.first { it.style == FastMessageStyle.REMOVE_EMOJI }.selected = false
                itemStyle.selected = true
            }
            else -> {

            }
        }
        // The menu is rebuilt before the listener is called, so the next time it opens it shows
        // the updated choices.
        populateStyles()
        styleListener?.invoke(style)
    }

    private fun fadeInOverlay() {
        binding.popupOverlay.animate().alpha(1f).setInterpolator(
            AccelerateInterpolator()
        ).setDuration(300L).start()
    }

    private fun animateItemsIn() {
        binding.messagesWrapper.alpha = 1f
        // Each row animates to full scale and zero offset over 300 ms, starting (position + 1) ×
        // 150 ms later; with three rows the delays are 150, 300 and 450 ms. When the last row
        // finishes, all rows are reset and the overlay fades in. With no rows, neither of these
        // happens.
        messageViews.forEachIndexed { position, view ->
            view.alpha = 1f
            view.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(300)
                .translationY(0f)
                .setStartDelay((position + 1) * 150L)
                .setInterpolator(OvershootInterpolator())
                .setListener(CallbackAnimatorListener {
                    if (position == messageViews.size - 1) {
                        resetMessageViews()
                        fadeInOverlay()
                    }
                })
                .start()
            // Rows become clickable right away, before their animation ends.
            view.isEnabled = true
        }
    }

    private fun showPopupMenu() {
        // Any existing popup reference counts as open, so the call closes the popup.
        if (popupWindow?.isShowing == true || popupWindow != null) {
            dismissPopup()
        } else if (System.currentTimeMillis() - lastDismissedAt > 150) {
            val popup = AiStylesPopupWindow(this)
            popupWindow = popup
            // The popup is anchored under popupOverlay, shifted up by 8dp and aligned to the
            // overlay's start edge.
            PopupWindowCompat.showAsDropDown(
                popup,
                binding.popupOverlay,
                0,
                -resources.getDimensionPixelOffset(R.dimen.d8dp),
                Gravity.START
            )
        }
    }

    private fun resetMessageViews() {
        messageViews.forEach {
            it.reset()
        }
    }

    /**
     * Fades the receiver's alpha from 1 to 0.8 over 100 ms and back over another 100 ms (one
     * reversed repeat). The callback runs when the full 200 ms animation ends.
     */
    private fun View.animatePress(callback: (() -> Unit)? = null) {
        ValueAnimator.ofFloat(1f, .8f).apply {
            addUpdateListener {
                alpha = it.animatedValue as Float
            }
            duration = 100L
            interpolator = DecelerateInterpolator()
            repeatMode = ValueAnimator.REVERSE
            repeatCount = 1
        }.apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    callback?.invoke()
                }

                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {}
            })
        }
            .start()
    }

    /**
     * Rebuilds the wrapper from a height-trimmed copy of messages, and each row's click sends its
     * own text to the item click listener. If the wrapper has no height yet, no rows are created.
     */
    private fun populateMessages() {
        val filtered = fitMessagesToHeight(ArrayList(messages))
        binding.messagesWrapper.apply {
            removeAllViews()
            messageViews.clear()
            filtered.forEach {
                FastMessageItemView(this@AiFastMessagesView.context).apply {
                    val itemText = it
                    text = itemText
                    messageViews.add(this)
                    binding.messagesWrapper.addView(this)
                    setOnClickListener { invokeItemClick(itemText) }
                }
            }
        }
    }

    /**
     * Clears the style rows and refills them with every unselected style except REGENERATE, in
     * styleItems order.
     */
    private fun populateStyles() {
        stylesBinding.styleGroup.removeAllViews()
        styleItems.filter { !it.selected && it.style != FastMessageStyle.REGENERATE }.forEach { item ->
            val style = item.style
            AiFastMessagesStyleItemBinding.inflate(inflater, null, false).apply {
                icon.setImageResource(style.iconId)
                textView.text = resources.getString(style.textId)
                root.setOnClickListener { applyStyle(item, style) }
                stylesBinding.styleGroup.addView(root)
            }
        }
    }

    // Drops messages from the end until the rest fit into the wrapper's height
    private fun fitMessagesToHeight(list: ArrayList<String>): ArrayList<String> {
        // A wrapper with zero height shows no messages at all.
        if (binding.messagesWrapper.height == 0) {
            return arrayListOf()
        }
        var height = 0
        list.forEach {
            // Empty messages add no height.
            height += if (it.isEmpty() || binding.messagesWrapper.width == 0) {
                0
            } else {
                val textPaint = TextPaint().apply {
                    isAntiAlias = true
                    textSize = resources.getDimension(R.dimen.messageSize)
                }
                val textWidth = binding.messagesWrapper.width - resources.getDimensionPixelSize(
                    R.dimen.fastPhraseInset
                ) * 2
                val textLayout = StaticLayout.Builder.obtain(it, 0, it.length, textPaint, textWidth)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(0f, 1f)
                    .setIncludePad(true)
                    .build()
                // Each message adds its text height, wrapped to the wrapper width minus the inset
                // on both sides, plus padding on both sides and one margin. With a 60 px layout,
                // 12 px padding and an 8 px margin that is 92 px per message. Three messages (276
                // px) overflow a 250 px wrapper, so the last is dropped and 184 px remain.
                textLayout.height + resources.getDimensionPixelSize(R.dimen.fastPhrasePadding) * 2 + resources.getDimensionPixelSize(
                    R.dimen.fastPhraseMargin
                )
            }
        }

        if (height > binding.messagesWrapper.height) {
            if (list.isNotEmpty()) {
                // This removes from the given list in place; `populateMessages` passes a copy, so
                // the stored list keeps all entries. Each round re-measures
                // the whole shortened list.
                list.removeLast()
                return fitMessagesToHeight(list)
            }
            return arrayListOf()
        }

        return list
    }

    private fun dismissPopup() {
        // The timestamp feeds the 150 ms guard in showPopupMenu, and clearing popupWindow lets the
        // next edit tap open a new popup.
        lastDismissedAt = System.currentTimeMillis()
        popupWindow?.dismiss()
        popupWindow = null
        binding.editImage.alpha = 1f
    }

    fun setItemClickListener(l: ((String) -> Unit)?) {
        itemClickListener = l
    }

    fun setRegenerateListener(l: (() -> Unit)?) {
        regenerateListener = l
    }

    fun setStyleListener(l: ((FastMessageStyle?) -> Unit)?) {
        styleListener = l
    }

    /**
     * true fades the messages and the overlay out over 300 ms, shows gptAnimation and disables the
     * edit icon. false hides gptAnimation, plays the staggered entrance from animateItemsIn, and
     * enables the edit icon and the regenerate button again.
     */
    fun setLoading(loading: Boolean) {
        this.loading = loading
        if (loading) {
            binding.messagesWrapper.animate()
                .alpha(0f)
                .setInterpolator(
                    AccelerateInterpolator()
                )
                .setDuration(300L)
                .setListener(LoadingAnimatorListener(this))
                .start()
            binding.popupOverlay.animate()
                .alpha(0f)
                .setInterpolator(AccelerateInterpolator())
                .setDuration(300).start()
            binding.gptAnimation.visibility = View.VISIBLE
            binding.gptAnimation.o()
            binding.editImage.isEnabled = false
        } else {
            binding.gptAnimation.visibility = View.INVISIBLE
            animateItemsIn()
            binding.gptAnimation.n()
            binding.editImage.isEnabled = true
            binding.regenerateButton.isEnabled = true
        }
    }


    /**
     * When expanding, the view is made visible first so the 300 ms scale-up can be seen;
     * collapsing scales to 0 in 150 ms. Both scale around the pivot set in init.
     */
    fun setExpanded(expanded: Boolean) {
        if (expanded) {
            visibility = View.VISIBLE
            animate().scaleX(1f).scaleY(1f).setDuration(300).setInterpolator(
                DecelerateInterpolator()
            )
                .setListener(ExpandAnimatorListener(this))
                .start()
        } else {
            animate().scaleX(0f).scaleY(0f).setDuration(150).setInterpolator(
                AccelerateInterpolator()
            ).setListener(CollapseAnimatorListener(this)).start()
        }
    }

    /**
     * Read only the next time interests is set to an empty list; setting it alone does not refresh
     * the shown text.
     */
    fun setEmptyText(text: String?) {
        emptyText = text
    }

    fun getStyleListener(): ((FastMessageStyle?) -> Unit)? {
        return styleListener
    }

    fun isLoading(): Boolean {
        return loading
    }

    /**
     * Any other chat mode leaves both views as they were.
     */
    fun setMode(chatMode: ChatModeManager.ChatMode) {
        when (chatMode) {
            ChatModeManager.ChatMode.DATING -> {
                binding.emptyMatchesLayout.visibility = View.VISIBLE
                binding.subTitle.visibility = View.GONE
            }
            ChatModeManager.ChatMode.GAMING -> {
                binding.subTitle.visibility = View.VISIBLE
                binding.emptyMatchesLayout.visibility = View.GONE
            }
            else -> {
            }
        }

    }

    /**
     * Goes through the messages setter, which either runs populateMessages at once or waits for
     * layout.
     */
    fun setMessages(list: ArrayList<String>) {
        messages = list
    }

    fun setEditVisible(visible: Boolean) {
        binding.editImage.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Only the first call that matches a style builds the menu; later calls just store the list.
     */
    fun setInstructions(list: List<String>) {
        instructions = list
    }

    /**
     * Rebuilds the empty-state text right away through the interests setter.
     */
    fun setInterests(instrests: List<Interests>) {
        interests = instrests
    }
}
