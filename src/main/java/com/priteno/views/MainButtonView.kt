/*
 * Drives the main action button of a pager screen, showing either a static image or a Lottie
 * animation (sibling views found through the parent once attached). The choice depends on
 * buttonType, the selected page and the hook count state. bindPager tracks the selected page: the
 * like book tab shows the chosen type, and any other tab shows the HOOK animation. Touches on the
 * animation toggle between the two dating modes, open the count popup, start the hook flow or
 * request a rewind. The popup built at construction shares its binding with this view, and state
 * updates refresh both the popup header and the badge image inside the animation.
 */
package com.priteno.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.priteno.setBottomMargin
import com.priteno.R
import com.priteno.adapters.MainPagerAdapter
import com.priteno.databinding.ProfileHeaderBinding
import com.priteno.managers.AppManager
import com.priteno.managers.LikeBookManager
import com.priteno.managers.PaymentManager
import com.priteno.viewmodels.HookRewardRunner
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.yuyakaido.android.cardstackview.Direction
import java.util.concurrent.TimeUnit
import kotlin.Unit

@SuppressLint("ViewConstructor")
class MainButtonView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private var imageView: AppCompatImageView? = null
    private var lottieView: LottieAnimationView? = null
    /**
     * This is declared above popup so its null initializer runs first; MainButtonPopup's init then
     * assigns the binding. Declaring it after popup would reset the binding to null.
     */
    private var popupBinding: ProfileHeaderBinding? = null
    /**
     * Holds the index of the selected pager page, which is compared with
     * MainPagerAdapter.Tab.LIKE_BOOK.ordinal throughout.
     */
    private var pagePosition = INITIAL_PAGE
    /**
     * Time of the last accepted toggle in playAnimation; taps that come within one second of it
     * are dropped.
     */
    private var lastTapTime = 0L
    var buttonType: ButtonType2 = ButtonType2.HOOK
        get() = field
        set(value) {
            // Every assignment, even of the same value, reloads the button through updateButton.
            field = value
            updateButton()
        }

    /**
     * Only the animation update listener in playAnimation changes this, or setMode when there is
     * no animation view.
     */
    private var mode: DatingMode = DatingMode.LIKE_BOOK
    private var modeListener: ((DatingMode) -> Unit)? = null
    var clickCallback: (() -> Unit)? = null
        private set

    private val popup = MainButtonPopup(context,this)

    var state: ChildrenCountInfo = ChildrenCountInfo(0)
        set(value) {
            field = value
            // Only the hook button on the like book tab shows the count; otherwise the value is
            // just stored and read on the next touch or reload.
            if (pagePosition != MainPagerAdapter.Tab.LIKE_BOOK.ordinal || buttonType != ButtonType2.HOOK) return
            val count = value.count
            // For example, a count of 3 selects the plural form for 3 and formats it with 3.
            popupBinding?.titleView?.text = resources.getQuantityString(R.plurals.superlikes_have, count, count)
            updateLikeImage(value.range)
            val range = value.range
            popupBinding?.let { binding ->
                binding.badgeContainer.visibility = if (range == CountBadge.ZERO) View.VISIBLE else View.GONE
                binding.headerLayout.setBackgroundResource(when (range) {
                    CountBadge.ZERO -> R.drawable.card_popup_header_bg_1
                    CountBadge.ONE_TWO -> R.drawable.card_popup_header_bg_2
                    else -> R.drawable.card_popup_header_bg_3
                })
                binding.iconView.setImageResource(when (range) {
                    CountBadge.ZERO -> R.drawable.ic_dark_sl_main_screen
                    CountBadge.ONE_TWO -> R.drawable.ic_colored_sl_one_two_main
                    else -> R.drawable.ic_colored_sl_three_six_main
                })
            }
        }

    var swipeDirection: Direction = Direction.Left

    fun setClickCallback(f: HookRewardRunner?) {
        clickCallback = f
    }

    fun setModeListener(listener: ((DatingMode) -> Unit)?) {
        modeListener = listener
    }

    @SuppressLint("CheckResult")
    private fun playAnimation(view: LottieAnimationView) {
        val currentTime = System.currentTimeMillis()
        // A tap within 1000 ms of the last accepted one is ignored and leaves mode unchanged.
        if (currentTime - lastTapTime <= TimeUnit.SECONDS.toMillis(1)) return
        lastTapTime = currentTime
        // The mode flips only past a threshold on view.progress: at least 0.5 when leaving BLIND_DATES,
        // above 0.95 when leaving LIKE_BOOK.
        view.addAnimatorUpdateListener { animator ->
            if (mode == DatingMode.BLIND_DATES) {
                if (view.progress < 0.5f) return@addAnimatorUpdateListener
                view.pauseAnimation()
                mode = DatingMode.LIKE_BOOK
                modeListener?.invoke(mode)
            } else {
                if (view.progress <= 0.95f) return@addAnimatorUpdateListener
                mode = DatingMode.BLIND_DATES
                modeListener?.invoke(mode)
                view.progress = 0f
                view.cancelAnimation()
            }
            // This is reached only after a switch; removing the listener stops later frames from
            // flipping mode back.
            view.removeAllUpdateListeners()
        }
        // From LIKE_BOOK the animation resumes from its paused point (0.5 after leaving
        // BLIND_DATES) toward the 0.95 threshold; from BLIND_DATES it plays from the start until
        // it reaches 0.5.
        if (mode == DatingMode.LIKE_BOOK) {
            view.resumeAnimation()
        } else {
            view.playAnimation()
        }
    }

    internal fun updateButton() {
        if (pagePosition == MainPagerAdapter.Tab.LIKE_BOOK.ordinal) {
            // Animation types need lottieRes and other types need imageRes; if the needed one is
            // null, it throws here.
            if (buttonType.isAnimation) {
                imageView?.visibility = View.GONE
                lottieView?.visibility = View.VISIBLE
                // The composition loads asynchronously, so the listener runs later and checks
                // lottieView again.
                LottieCompositionFactory.fromAsset(context, buttonType.lottieRes!!).addListener { composition ->
                    lottieView?.let { lottie ->
                        lottie.setComposition(composition)
                        if (buttonType == ButtonType2.HOOK || buttonType == ButtonType2.AI_ASSISTANT) {
                            updateLikeImage(state.range)
                            lottie.progress = 0f
                            // A repeat count of -1 loops without end, so only the hook and
                            // assistant animations loop; other types keep the frame that
                            // syncProgress sets.
                            lottie.repeatCount = -1
                            lottie.playAnimation()
                        }
                        setupTouchListener(lottie)
                    }
                    syncProgress()
                }
            } else {
                lottieView?.pauseAnimation()
                lottieView?.visibility = View.INVISIBLE
                imageView?.visibility = View.VISIBLE
                imageView?.setImageResource(buttonType.imageRes!!)
            }
        }
        // This runs on every page, so the bottom margin follows buttonType even when the view swap
        // is skipped.
        updateLottieSize()
    }

    @SuppressLint("ClickableViewAccessibility")
    internal fun setupTouchListener(lottie: LottieAnimationView) {
        setOnTouchListener { _, event ->
            when (event.action) {
                // Returning true claims the gesture so that ACTION_UP arrives; the mode toggle
                // runs on press, not on release.
                MotionEvent.ACTION_DOWN -> {
                    if (buttonType == ButtonType2.BLIND_DATES_SWITCH) {
                        playAnimation(lottie)
                    }
                    true
                }

                MotionEvent.ACTION_UP -> {
                    if (pagePosition == MainPagerAdapter.Tab.LIKE_BOOK.ordinal) {
                        if (buttonType == ButtonType2.HOOK) {
                            val range = state.range
                            when {
                                // With zero hooks the count popup opens at the bottom; any other
                                // range dismisses the popup and runs the photo check with a
                                // HookAnimationCallback.
                                range == CountBadge.ZERO -> popup.showAtLocation(this, Gravity.BOTTOM, 0, 0)
                                state.range != CountBadge.ZERO -> {
                                    popup.dismiss()
                                    LikeBookManager.checkHasPhoto(HookAnimationCallback(this, lottie))
                                }
                                else -> {
                                    PaymentManager.startPurchaseFlow(PaymentManager.PaymentTarget.SUPER_LIKE_LIMIT, null)
                                    AppManager.showPayment(null, null)
                                }
                            }
                        } else {
                            // Any other button type on the like book tab asks LikeBookManager to
                            // emit a rewind.
                            LikeBookManager.emitRewindActive()
                        }
                    } else AppManager.openLikeBookTab()

                    // The event is reported as not consumed even after it has been handled.
                    false
                }
                else -> false
            }
        }
    }

    fun setMode(value: DatingMode) {
        // The replay flips mode, so it runs only from the other mode and lands on value.
        if (value == mode) return
        // Without an animation view, the mode is set directly and modeListener is not called.
        lottieView?.let { playAnimation(it) } ?: run { mode = value }
    }

    private fun syncProgress() {
        // The animation is looked up again through the parent, so the view must be attached. A
        // switch button in LIKE_BOOK mode shows progress 0.5, the frame where the toggle pauses
        // after leaving BLIND_DATES; every other case starts at 0.
        val p = (parent as View).findViewById<LottieAnimationView>(R.id.main_button_lottie)
        if (buttonType == ButtonType2.BLIND_DATES_SWITCH && mode == DatingMode.LIKE_BOOK) {
            p.progress = 0.5f
        } else p.progress = 0f
    }

    private fun updateLottieSize() {
        lottieView?.let { view ->
            if (buttonType == ButtonType2.AI_ASSISTANT && pagePosition == MainPagerAdapter.Tab.LIKE_BOOK.ordinal)
                view.setBottomMargin(resources.getDimension(R.dimen.like_book_layout_bottom_margin_with_ab))
            else view.setBottomMargin(resources.getDimension(R.dimen.like_book_layout_bottom_margin))
        }
    }

    private fun updateLikeImage(badge: CountBadge) {
        try {
            val lottieView = (parent as View).findViewById<LottieAnimationView>(R.id.main_button_lottie)
            val composition = lottieView.composition
            // Only replaced when a composition is present and its images map has the "image_8" key.
            // The badge drawable is rasterized at 186×186 px.
            if (composition != null && composition.images.containsKey("image_8")
            ) {
                lottieView.updateBitmap(
                    "image_8",
                    ResourcesCompat.getDrawable(context.resources, badge.res, null)?.toBitmap(186, 186))
            }
        } catch (e: Exception) {
            // Failures, such as the parent cast failing while unattached, are recorded instead of
            // thrown.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun setPopupVisible(visible: Boolean) {
        if (visible) {
            popup.showAtLocation(this, Gravity.BOTTOM, 0, 0)
        } else {
            popup.dismiss()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // These sibling views exist only once the view is attached; before that, calls that use
        // imageView or lottieView skip their view changes.
        imageView = (parent as View).findViewById(R.id.main_button_image)
        lottieView = (parent as View).findViewById(R.id.main_button_lottie)
        imageView?.setOnClickListener(MainButtonClickListener())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The popup is dismissed so it does not outlive this view's window.
        popup.dismiss()
    }

    @SuppressLint("CheckResult")
    fun bindPager(mainPager: ViewPager2) {
        // Resets any running animation; this does nothing if called before attach.
        lottieView?.apply {
            progress = 0f
            cancelAnimation()
        }
        mainPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(i: Int) {
                pagePosition = i
                // On the like book tab the current type is shown; any other page falls back to the
                // HOOK animation.
                if (pagePosition == MainPagerAdapter.Tab.LIKE_BOOK.ordinal) {
                    if (buttonType.isAnimation) {
                        if (buttonType.lottieRes != null) playLottieType(buttonType)
                    } else {
                        lottieView?.pauseAnimation()
                        lottieView?.visibility = View.INVISIBLE
                        imageView?.visibility = View.VISIBLE
                        imageView?.setImageResource(buttonType.imageRes!!)
                        updateLottieSize()
                    }
                } else playLottieType(ButtonType2.HOOK)
            }
        })
    }

    private fun playLottieType(type: ButtonType2) {
        imageView?.visibility = View.GONE
        lottieView?.visibility = View.VISIBLE
        // Stops the current animation before the new composition loads.
        lottieView?.cancelAnimation()
        LottieCompositionFactory.fromAsset(context, type.lottieRes!!).addListener { composition ->
            lottieView?.let { lottie ->
                lottie.setComposition(composition)
                if (type == ButtonType2.HOOK || type == ButtonType2.AI_ASSISTANT) {
                    updateLikeImage(state.range)
                    lottie.progress = 0f
                    lottie.repeatCount = -1
                    lottie.playAnimation()
                }
                // Unlike updateButton, this method sizes the view only after the composition has
                // arrived.
                updateLottieSize()
                setupTouchListener(lottie)
            }
            syncProgress()
        }
    }

    fun onDismissRequested(requested: Boolean) {
        // Acts only when requested and an animation view exists, dismissing the popup and running
        // the same photo check as a tap with a nonzero count.
        if (requested) {
            lottieView?.also {
                popup.dismiss()
                LikeBookManager.checkHasPhoto(HookAnimationCallback(this, it))
            }
        }
    }


    /**
     * Popup holding the hook count header. Its init stores the inflated binding on the owning
     * view, and the state setter later fills that binding.
     */
    class MainButtonPopup internal constructor(context: Context, view: MainButtonView) : PopupWindow() {
        init {
            view.popupBinding = ProfileHeaderBinding.inflate(LayoutInflater.from(context))
            view.popupBinding?.root?.let { root ->
                contentView = root
                // The content is measured with unspecified specs so the popup knows its size
                // before the first show.
                root.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                height = RelativeLayout.LayoutParams.WRAP_CONTENT
                width = RelativeLayout.LayoutParams.WRAP_CONTENT
                isOutsideTouchable = true
                isFocusable = true
                animationStyle = R.style.PopupMenuAnimation
            }
            // A tap on the badge runs clickCallback and then hides the popup.
            view.popupBinding?.badgeContainer?.setOnClickListener(PopupClickListener(view))
        }
    }

    companion object {
        /**
         * The page index assumed to be selected until the pager reports one.
         */
        const val INITIAL_PAGE = 0
    }
}
