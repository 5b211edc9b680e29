/*
 * Toolbar counter that shows an icon, a count and an optional corner badge, and opens a drop-down
 * popup when clicked. Styled attributes and every setter store a field and then call updateViews,
 * which redraws all views from those fields and closes the popup once the count is above zero.
 * togglePopup opens or closes the popup, and when it opens with the count at its default it starts
 * a once-per-second timer. dismissPopup stops that timer, clears the popup's timer text and
 * records the time that togglePopup checks.
 */
package com.priteno.views

import databinding.FreeTryPopupBinding
import databinding.FreeTryPopupBinding2
import databinding.FreeTryToolbarCounterBinding
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.PopupWindowCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.R
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class FreeTryToolbarCounter @JvmOverloads constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    companion object {
        const val DEFAULT_COUNT = 0

        private fun FreeTryToolbarCounter.togglePopup() {
            // Any existing popup is dismissed whether or not it is showing, so each click switches
            // between open and closed.
            if (popup?.isShowing == true || popup != null) { dismissPopup() }
            else {
                // Ignore clicks that come right after the popup was dismissed
                if(System.currentTimeMillis() - lastClickTime > 150) {
                    val t = count
                    // The popup data is rebuilt on each open from the current icon and count, and
                    // the first timer text is the count formatted with timerFormat.
                    popupData = FreeTryPopupCounterData(popupIcon, ObservableInt(t), ObservableField(timerFormat.format(count)))
                    val popupWindow = PopupStateHandler(this)
                    popup = popupWindow
                    // Places the popup below popupAnchor, aligned to its end edge and pushed down
                    // by popup_anchor_padding.
                    PopupWindowCompat.showAsDropDown(popupWindow, binding.popupAnchor, 0, resources.getDimensionPixelSize(R.dimen.popup_anchor_padding), Gravity.END)
                    // The timer starts only when the count is at its default of 0. interval(0, 1,
                    // SECONDS) ticks at once and then every second until dismissPopup disposes of
                    // it.
                    if (count == DEFAULT_COUNT) {
                        timerDisposable =
                                Observable.interval(0, 1, TimeUnit.SECONDS).switchMap(CounterTicker)
                                        .observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                                        .subscribe(TimerListener(this))
                    }
                }
            }
        }
    }

    private var count = DEFAULT_COUNT
    private var icon: Drawable? = null
    private var popupIcon: Drawable? = null
    private var timerFormat: String = ""

    private var badgeIcon: Drawable? = null
    private var secondaryIcon: Drawable? = null
    private var marginStart: Float = 0f
    private var marginEnd: Float = 0f
    private var marginTop: Float = 0f
    private var marginBottom: Float = 0f
    private var iconScaleX: Float = 1f
    private var iconScaleY: Float = 1f

    private var popup: PopupStateHandler? = null
    private var timerDisposable: Disposable? = null
    /**
     * Starts at construction time, so togglePopup also ignores clicks in the first 150 ms after
     * the view is created.
     */
    private var lastClickTime: Long = System.currentTimeMillis()
    private var popupData: FreeTryPopupCounterData = FreeTryPopupCounterData()

    private val binding: FreeTryToolbarCounterBinding
    private val popupBinding: FreeTryPopupBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = FreeTryToolbarCounterBinding.inflate(inflater, this, true)
        popupBinding = FreeTryPopupBinding.inflate(inflater, null, false)
        FreeTryPopupBinding2.inflate(inflater, null, false)
        clipChildren = false
        clipToPadding = false
        // Reads the FreeTryToolbarCounter attributes by index. Missing margins default to 0 and
        // missing badge scales to 1.
        val array = context.obtainStyledAttributes(attrs, R.styleable.FreeTryToolbarCounter)
        badgeIcon = array.getDrawable(3)
        updateViews()
        secondaryIcon = array.getDrawable(4)
        updateViews()
        setIcon(array.getDrawable(5))
        setPopupIcon(array.getDrawable(2))
        marginStart = array.getDimension(8, 0f)
        updateViews()
        marginEnd = array.getDimension(7, 0f)
        updateViews()
        marginTop = array.getDimension(9, 0f)
        updateViews()
        marginBottom = array.getDimension(6, 0f)
        updateViews()
        iconScaleX = array.getFloat(0, 1f)
        updateViews()
        iconScaleY = array.getFloat(1, 1f)
        updateViews()
        array.recycle()
        setOnClickListener { togglePopup() }
    }

    /**
     * The badge view shows only while the count is 0 or less, and the button is enabled only above
     * 0. A positive count also closes any open popup.
     */
    private fun updateViews() {
        (binding.container.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.setMarginStart(marginStart.toInt())
            params.topMargin = marginTop.toInt()
            params.setMarginEnd(marginEnd.toInt())
            params.bottomMargin = marginBottom.toInt()
            binding.container.requestLayout()
        }
        with(binding.iconView) {
            setImageDrawable(icon)
            binding.countView.text = count.toString()
            binding.badgeView.scaleX = iconScaleX
            binding.badgeView.scaleY = iconScaleY
            binding.badgeView.visibility = if (count > 0) View.GONE else View.VISIBLE
            binding.button.isEnabled = count > 0
        }
        binding.badgeContainer.visibility = if (badgeIcon != null) View.VISIBLE else View.GONE
        // Uses the icon's current height, which is 0 before the first layout. onMeasure sizes the
        // badge again with the measured height.
        updateBadge(binding.iconView.height)
        if (count > 0) { dismissPopup() }
    }

    /**
     * Sizes the badge and the button to 60% of the icon height and shifts the badge a third of
     * that size right and up. For example, a height of 40 gives 24 px and a shift of 8 px.
     */
    private fun updateBadge(height: Int) {
        if (badgeIcon == null) {
            binding.badgeImage.setImageDrawable(null)
            binding.badgeContainer.visibility = View.GONE
        } else {
            val badgeSize = (height * .6).toInt()
            binding.badgeContainer.visibility = View.VISIBLE
            binding.badgeImage.layoutParams.let { it.width = badgeSize; it.height = badgeSize }
            binding.button.layoutParams.let { it.width = badgeSize; it.height = badgeSize }
            binding.badgeImage.requestLayout()
            binding.button.requestLayout()
            binding.button.setImageDrawable(secondaryIcon)
            binding.badgeImage.setImageDrawable(badgeIcon)
            binding.badgeContainer.translationX = badgeSize / 3f
            binding.badgeContainer.translationY = -badgeSize / 3f
        }
    }

    /**
     * Works with no popup or timer open, because each step checks for null. It runs on detach, on
     * toggle and whenever updateViews sees a positive count.
     */
    private fun dismissPopup() {
        lastClickTime = System.currentTimeMillis()
        timerDisposable?.dispose()
        popupData.timerText.set("")
        popup?.dismiss()
        popup = null
    }

    fun setPopupIcon(p: Drawable?) {
        popupIcon = p
        updateViews()
    }

    fun setCount(q: Int) {
        count = q
        updateViews()
    }

    fun setTimerFormat(value: String) {
        timerFormat = value
        updateViews()
    }

    fun setIcon(m: Drawable?) {
        icon = m
        updateViews()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dismissPopup()
    }

    /**
     * Measures the icon first so the badge is sized from its measured height before the frame
     * measures all children.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildWithMargins(binding.iconView, widthMeasureSpec, 0, heightMeasureSpec, 0)
        updateBadge(binding.iconView.measuredHeight)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Popup state. The count and both texts are observable fields, so a bound layout updates when
     * they are set, for example when dismissPopup clears timerText.
     */
    data class FreeTryPopupCounterData(
            val imageRes: Drawable? = null,
            val count: ObservableInt = ObservableInt(DEFAULT_COUNT),
            val text: ObservableField<String> = ObservableField(""),
            val timerText: ObservableField<String> = ObservableField("")
    )

    enum class FreeTryCounterType { CHAT, LIKES, TOP_STORIES }
}
