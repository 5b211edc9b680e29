/*
 * A Lottie button whose state picks which pair of animation files to load: NONE hides it, while
 * SPIN_FIRST and SPIN load a show animation plus the button loop off the main thread and hand the
 * compositions to a consumer on the main thread. A load still running at detach is disposed and
 * flagged, and onAttachedToWindow then replays setState to start it again. The button owns one
 * SpinPopup, which showPopup places centred above it and which is dismissed on detach and in the
 * NONE state. An Rx interval drives DismissDialogFunction for that popup.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.priteno.R
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SpinButton(context: Context, attrs: AttributeSet? = null): LottieAnimationView(context, attrs) {

    private var state = SpinState.NONE
    private var loadSubscription: Disposable? = null
    private var loadInterrupted = false
    private var popupTimer: Disposable? = null
    internal var popup: SpinPopup

    init {
        popup = SpinPopup(context)
    }

    fun setState(state: SpinState) {
        this.state = state
        // Animator listeners and the running animation are cleared before the new state is
        // applied, so nothing added for an earlier state fires afterwards.
        removeAllAnimatorListeners()
        cancelAnimation()
        when(this.state) {
            SpinState.NONE -> {
                visibility = View.GONE
            }
            SpinState.SPIN_FIRST -> {
                loadAnimation(arrayOf("spin_btn_first_show.lottie", "spin_btn.lottie"), SpinButtonInitializer(this))
            }
            SpinState.SPIN -> {
                loadAnimation(arrayOf("spin_btn_show.lottie", "spin_btn.lottie"), SpinListConsumer(this))
            }
        }

        if(state == SpinState.NONE) {
            popup.dismiss()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (loadInterrupted) {
            loadInterrupted = false
            setState(state)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        popup.dismiss()
        // Only an unfinished load sets the flag, because a completed load was disposed in its own
        // callback.
        if (loadSubscription?.isDisposed == false) {
            loadInterrupted = true
        }
        loadSubscription?.dispose()
        popupTimer?.dispose()
    }

    private fun loadAnimation(animsToLoad: Array<String>, onLoad: (List<LottieComposition>) -> Unit) {
        // Disposes any earlier load so that only the latest state's result reaches onLoad.
        loadSubscription?.dispose()

        loadSubscription = Single.create(LottieCompositionLoader(animsToLoad, this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { composition, error ->
                error?.let {
                    // Any load error hides the button; setState(NONE) starts no new load, so this
                    // cannot loop.
                    setState(SpinState.NONE)
                    return@subscribe
                }
                onLoad(composition)
                loadSubscription?.dispose()
            }
    }

    class SpinPopup(context: Context): PopupWindow() {
        init {
            val view = View.inflate(context, R.layout.dialog_reached_spin, null)
            contentView = view
            // Measured with unspecified specs before it is ever shown, so showPopup can read the
            // content's measured height.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

            setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.round_grey_background))
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = context.resources.getDimensionPixelSize(R.dimen.popup_width)
            // The popup takes no focus and is not dismissed by touches outside it.
            isOutsideTouchable = false
            isFocusable = false
            animationStyle = R.style.PopupWindowAnimation
        }

    }

    companion object {
        const val STATE_NONE = 0

        // Shows the popup centered above the button and restarts its 3 second timer
        @JvmStatic
        fun showPopup(button: SpinButton) {
            // Centres the popup horizontally: a 300 px popup over a 100 px button gives x = -100.
            // showAsDropDown places the popup below its anchor, so y lifts it by the button height
            // plus the content height to sit just above; for example, 120 + 80 gives y = -200.
            val x = - (button.popup.width - button.width) / 2
            val y = - (button.height + button.popup.contentView.measuredHeight)

            button.popup.showAsDropDown(button, x, y, 0)
            // Disposes the previous interval so that only one dismiss timer is active per button.
            button.popupTimer?.dispose()
            button.popupTimer = Observable.interval(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DismissDialogFunction(button))
        }
    }

    enum class SpinState {
        NONE,
        SPIN_FIRST,
        SPIN
    }
}
