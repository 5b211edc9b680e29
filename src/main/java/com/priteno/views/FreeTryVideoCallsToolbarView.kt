/*
 * Shows a toolbar entry for video calls whose bound text, icon and balloon popup depend on the
 * caller's membership and remaining free tries. Callers push a FreeTryVideoCallsData and a guest
 * profile through the setters. Each push reruns refreshState, which works out membershipState and
 * the balloon texts, builds a new FreeTryData and binds it to the inflated toolbar layout. A click
 * opens the video call chat for the guest profile, shows the balloon, or dismisses a balloon that
 * is open. The click handler, showPopup and dismissPopup share the popup, its countdown
 * subscription and lastDismissTime, and detaching from the window dismisses both the popup and the
 * countdown.
 */
package com.priteno.views

import databinding.FreeTryHintBinding
import databinding.FreeTryToolbarBinding
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.PopupWindowCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.managers.ChatAnalyticsEvents
import com.priteno.managers.ProfileManager
import com.priteno.managers.VideoCallChatLauncher
import com.priteno.model.videocalls.FreeTryVideoCallsData
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import preferences.AppTracker

class FreeTryVideoCallsToolbarView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set to the time of construction, so clicks in the first 150 ms after the view is created are
     * ignored, the same as clicks right after a dismiss.
     */
    private var lastDismissTime = System.currentTimeMillis()
    private var popupWindow: FreeTryPopupWindow? = null
    /**
     * Live only while a NO_FREE_TRY balloon with a count of zero is showing; dismissPopup disposes
     * it.
     */
    private var countdownSubscription: Disposable? = null
    private var callsAllowed = false
    private var toolbarIcon: Drawable? = null
    private var toolbarText: String? = null
    private var imageDrawable: Drawable? = null
    private var guestProfile: Profile? = null
    private var descriptionText: String? = null
    private var buttonText: String? = null
    private var headerText: String? = null

    private var videoCallsData: FreeTryVideoCallsData = FreeTryVideoCallsData()
    private var freeTryData: FreeTryData = FreeTryData()
    /**
     * Stays NONE until refreshState runs with a non-null isMembership; showPopup refuses to open
     * while it is NONE.
     */
    private var membershipState: FreeTryState = FreeTryState.NONE

    enum class FreeTryState {
        NONE, HAS_MEMBERSHIP, HAS_FREE_TRY, NO_FREE_TRY
    }

    private lateinit var toolbarBinding: FreeTryToolbarBinding
    private lateinit var hintBinding: FreeTryHintBinding

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        toolbarBinding = FreeTryToolbarBinding.inflate(inflater, this)
        hintBinding = FreeTryHintBinding.inflate(inflater)
        clipChildren = false
        clipToPadding = false
        // The icon, text and image are read from the XML attributes only once, here.
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.FreeTryVideoCallsToolbarView)
        toolbarIcon = array.getDrawable(R.styleable.FreeTryVideoCallsToolbarView_freeTryToolbarIcon)
        toolbarText = array.getString(R.styleable.FreeTryVideoCallsToolbarView_freeTryToolbarText)
        imageDrawable = array.getDrawable(R.styleable.FreeTryVideoCallsToolbarView_image)
        array.recycle()
        // Runs before any data is set, so with the default FreeTryVideoCallsData it binds only if
        // that default already carries an isMembership value.
        refreshState()
        this.setOnClickListener {
            // A null popupWindow can never be showing, so this branch runs exactly when no popup
            // object exists; a click while any popup object exists, showing or not, dismisses it
            // instead.
            if (popupWindow?.isShowing != true && popupWindow == null) {
                // A click within 150 ms of the last dismiss does nothing.
                if (System.currentTimeMillis() - lastDismissTime > 150) {
                    // Only an explicit true counts as membership; null or false falls through to
                    // the free-try check. Without a guest profile no chat is opened.
                    if (videoCallsData.isMembership == true) {
                        guestProfile?.run {
                            VideoCallChatLauncher.openVideoCallChat(ChatAnalyticsEvents.Source.VIDEO_CALL_CHAT_BALLON, ChatAnalyticsEvents.Source.VIDEO_CALL_CHAT, videoCallsData, this)
                        }
                    } else {
                        // Any other count, including a negative one, opens the chat as long as a
                        // guest profile is set.
                        if (videoCallsData.countFreeTry == 0) { // no free try left - show the balloon
                            showPopup()
                        } else {
                            guestProfile?.run {
                                VideoCallChatLauncher.openVideoCallChat(ChatAnalyticsEvents.Source.VIDEO_CALL_CHAT_BALLON, ChatAnalyticsEvents.Source.VIDEO_CALL_CHAT, videoCallsData, this)
                            }
                        }
                    }
                }
            } else {
                dismissPopup()
            }
        }
    }

    private fun refreshState() {
        // Nothing is recomputed or bound while isMembership is null, so the previous state and
        // binding stay in place.
        videoCallsData.isMembership?.let {
            // callsAllowed is true only when the permission string is exactly "1".
            callsAllowed = videoCallsData.permissions.allowed == "1"
            // Example: isMembership false with countFreeTry 2 gives HAS_FREE_TRY and a header
            // formatted with 2; isMembership false with a count of 0 or less gives NO_FREE_TRY;
            // true gives HAS_MEMBERSHIP whatever the count.
            membershipState = if (it) FreeTryState.HAS_MEMBERSHIP else if (videoCallsData.countFreeTry > 0) FreeTryState.HAS_FREE_TRY else FreeTryState.NO_FREE_TRY

            when (membershipState) {
                FreeTryState.HAS_MEMBERSHIP -> {
                    headerText = context.getString(R.string.free_try_video_calls_toolbar_balloon_header_have_membership)
                    // Members get only a header; the description and button text are cleared.
                    descriptionText = ""
                    buttonText = ""
                }

                FreeTryState.HAS_FREE_TRY -> {
                    headerText = context.getString(R.string.free_try_video_calls_toolbar_balloon_header_have_free_try, videoCallsData.countFreeTry)
                    descriptionText = context.getString(R.string.free_try_video_calls_toolbar_balloon_description_have_free_try)
                    buttonText = context.getString(R.string.free_try_video_calls_toolbar_balloon_button_have_free_try)
                }

                FreeTryState.NO_FREE_TRY -> {
                    headerText = context.getString(R.string.free_try_video_calls_toolbar_balloon_header_no_free_try)
                    // NO_FREE_TRY reuses the have_free_try description and button strings; only
                    // the header differs.
                    descriptionText = context.getString(R.string.free_try_video_calls_toolbar_balloon_description_have_free_try)
                    buttonText = context.getString(R.string.free_try_video_calls_toolbar_balloon_button_have_free_try)
                }

                else -> Unit
            }

            // A new FreeTryData is built on every refresh, so its profile subscription and
            // visibility flag are set up again, and timer text on the previous instance is not
            // carried over.
            freeTryData = FreeTryData(
                    toolbarIcon = toolbarIcon,
                    toolbarText = ObservableField<String>(toolbarText),
                    isMembership = it,
                    countFreeTryValue = videoCallsData.countFreeTry,
                    imageRes = imageDrawable,
                    description = ObservableField<String>(descriptionText),
                    buttonText = ObservableField<String>(buttonText),
                    hintText = ObservableField<String>(headerText),
                    callsAllowed = callsAllowed,
                    guestProfile = guestProfile,
            )
            toolbarBinding.freeTryData = freeTryData
            // The balloon opens by itself at most once, guarded by the AppTracker flag, and only
            // while the view is visible. && binds tighter than ||, so members always qualify,
            // while others need free tries left and gender MALE. gender is whatever the new
            // FreeTryData's profile subscription has set by this point, and it stays UNDEFINED
            // until that subscription delivers.
            if (!AppTracker.isPopupShown() && visibility == View.VISIBLE && (it || videoCallsData.countFreeTry > 0 && freeTryData.gender == Gender.MALE)) {
                showPopup()
                AppTracker.markPopupShown()
            }
        }
    }

    fun getVideoCallsData(): FreeTryVideoCallsData = videoCallsData

    fun getGuestProfile(): Profile? = guestProfile

    /**
     * Only stores the drawable; it reaches the binding the next time refreshState runs from one of
     * the setters.
     */
    fun setImageDrawable(drawable: Drawable?) {
        this.imageDrawable = drawable
    }

    /**
     * Every data push recomputes the state and may show the balloon by itself.
     */
    fun setVideoCallsData(value: FreeTryVideoCallsData) {
        videoCallsData = value
        refreshState()
    }

    fun setGuestProfile(v: Profile?) {
        this.guestProfile = v
        refreshState()
    }

    /**
     * Does nothing while a popup is showing or before refreshState has set a state. The balloon
     * drops down from anchorView, moved down by the size_S_extra dimension and aligned to its end.
     */
    fun showPopup() {
        if (popupWindow?.isShowing != true) {
            if (membershipState == FreeTryState.NONE) return

            popupWindow = FreeTryPopupWindow(this).also {
                PopupWindowCompat.showAsDropDown(
                        it,
                        toolbarBinding.anchorView,
                        0,
                        resources.getDimensionPixelSize(R.dimen.size_S_extra),
                        Gravity.END
                )
            }

            // A countdown starts only in NO_FREE_TRY with a count of exactly 0. A negative count
            // gets neither a countdown nor a timer reset. The chain emits on the io scheduler, so
            // PopupCountdownConsumer gets its ticks off the main thread. All other states clear
            // the timer text.
            when (membershipState) {
                FreeTryState.NO_FREE_TRY -> if (videoCallsData.countFreeTry == 0) {
                    countdownSubscription = Observable
                            .interval(0, 1, TimeUnit.SECONDS)
                            .switchMap { Observable.timer(1, TimeUnit.SECONDS) }
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io())
                            .subscribe(PopupCountdownConsumer(this))
                }
                else -> freeTryData.timerText.set("")
            }
        }
    }

    /**
     * Recording the time first arms the 150 ms click guard. Disposing stops further ticks before
     * the timer text is cleared. Setting popupWindow to null lets the next click open a new
     * balloon. Both the popup and the subscription are null-checked, so this also runs when
     * neither exists.
     */
    private fun dismissPopup() {
        lastDismissTime = System.currentTimeMillis()
        countdownSubscription?.dispose()
        freeTryData.timerText.set("")
        popupWindow?.dismiss()
        popupWindow = null
    }

    /**
     * Tears down the popup and the countdown so that neither outlives the view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dismissPopup()
    }

    /**
     * Reserves half of measuredView's width at the end of the toolbar and moves anchorView in by
     * the same amount before the normal FrameLayout pass. Example: a 48 px wide measuredView gives
     * 24 px of used width and a 24 px end margin on the anchor. measuredView's width comes from
     * the previous pass, so on the first pass it reads 0 and nothing is reserved.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val toolbarBinding = toolbarBinding
        measureChildWithMargins(toolbarBinding.root, widthMeasureSpec, toolbarBinding.measuredView.measuredWidth / 2, heightMeasureSpec, 0)
        val marginEnd = toolbarBinding.measuredView.measuredWidth / 2
        val params = toolbarBinding.anchorView.layoutParams as LayoutParams
        params.marginEnd = marginEnd
        toolbarBinding.anchorView.layoutParams = params
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Bound to the toolbar layout. Its observable fields let the layout show changes to the timer
     * and texts without rebinding. freeTryVisible is true for members or when countFreeTryValue is
     * above 0, and false otherwise.
     */
    @SuppressLint("CheckResult")
    class FreeTryData (
            val toolbarIcon: Drawable? = null,
            val toolbarText: ObservableField<String> = ObservableField(""),
            val isMembership: Boolean = false,
            val countFreeTryValue: Int = 0,
            val imageRes: Drawable? = null,
            val description: ObservableField<String> = ObservableField(""),
            val timerText: ObservableField<String> = ObservableField(""),
            val buttonText: ObservableField<String> = ObservableField(""),
            val hintText: ObservableField<String> = ObservableField(""),
            private val callsAllowed: Boolean = false,
            private var guestProfile: Profile? = null
    ) {
        val freeTryVisible = ObservableBoolean()
        val extraText = ObservableField<String>()
        val loading = ObservableBoolean(false)
        var gender: Gender = Gender.UNDEFINED

        init {
            // Takes the first profile with a known gender and stores that gender; until then
            // gender stays UNDEFINED.
            ProfileManager.observeProfile()
                    .filter { it.gender != Gender.UNDEFINED }
                    .take(1)
                    .subscribe { gender = it.gender }

            if (isMembership) {
                freeTryVisible.set(true)
            } else if (countFreeTryValue > 0) {
                freeTryVisible.set(true)
            } else {
                freeTryVisible.set(false)
            }
        }

        /**
         * Compares only the constructor properties. freeTryVisible, extraText, loading and gender
         * are left out.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FreeTryData) return false
            if (toolbarIcon != other.toolbarIcon) return false
            if (toolbarText != other.toolbarText) return false
            if (isMembership != other.isMembership) return false
            if (countFreeTryValue != other.countFreeTryValue) return false
            if (imageRes != other.imageRes) return false
            if (description != other.description) return false
            if (timerText != other.timerText) return false
            if (buttonText != other.buttonText) return false
            if (hintText != other.hintText) return false
            if (callsAllowed != other.callsAllowed) return false
            if (guestProfile != other.guestProfile) return false
            return true
        }

        /**
         * Folds the same fields as equals with a factor of 31, using 0 for a null drawable or
         * profile, so equal instances hash alike.
         */
        override fun hashCode(): Int {
            var result = toolbarIcon?.hashCode() ?: 0
            result = 31 * result + toolbarText.hashCode()
            result = 31 * result + (if (isMembership) 1 else 0)
            result = 31 * result + countFreeTryValue
            result = 31 * result + (imageRes?.hashCode() ?: 0)
            result = 31 * result + description.hashCode()
            result = 31 * result + timerText.hashCode()
            result = 31 * result + buttonText.hashCode()
            result = 31 * result + hintText.hashCode()
            result = 31 * result + (if (callsAllowed) 1 else 0)
            result = 31 * result + (guestProfile?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "FreeTryData(toolbarIcoRes=$toolbarIcon, toolbarText=$toolbarText, isMembership=$isMembership, countFreeTryValue=$countFreeTryValue, imageRes=$imageRes, description=$description, timerText=$timerText, buttonText=$buttonText, hintText=$hintText, callsAllowed=$callsAllowed, guestProfile=$guestProfile)"
        }
    }

}
