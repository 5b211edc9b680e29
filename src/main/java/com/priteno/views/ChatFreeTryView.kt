/*
 * Acts as a counter badge that opens or closes a drop-down FreeTryPopupWindow when tapped. A
 * one-second interval stream passes through PopupCounterFunction into PopupStateHandler. The
 * stream starts in init, is disposed on every dismiss, and is restarted when the popup opens
 * again. The image, count and format set from outside are copied into a fresh
 * FreeTryPopupCounterData each time the popup opens, so they must be set before the tap. Detaching
 * dismisses the popup and stops the stream.
 */
package com.priteno.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.widget.PopupWindowCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.R
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import bindings.ChatFreeTryBinding
import bindings.FreeTryPopupBinding
import java.util.concurrent.TimeUnit

class ChatFreeTryView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Holds the popup's contents. Its observable fields let views bound to them refresh when the
     * values change.
     */
    data class FreeTryPopupCounterData (
        val imageRes: Drawable? = null,
        val count: ObservableInt = ObservableInt(0),
        val text: ObservableField<String> = ObservableField<String>(""),
        val timerText: ObservableField<String> = ObservableField<String>("")
    )

    private val popupBinding: FreeTryPopupBinding
    private var timerSubscription: Disposable? = null
    /**
     * Holds the time of the last dismissal and starts at construction time. Because of that
     * starting value, a tap within 150 ms of creation is also ignored.
     */
    private var lastShownTime: Long = System.currentTimeMillis()
    private var popup: FreeTryPopupWindow? = null
    private var counterData: FreeTryPopupCounterData = FreeTryPopupCounterData()
    private var imageRes: Drawable? = null
    private var count: Int = 0
    private var countFormat: String = ""
    private val binding: ChatFreeTryBinding;

    init {
        val inflater = LayoutInflater.from(context)
        binding = ChatFreeTryBinding.inflate(inflater, this, true)
        popupBinding = FreeTryPopupBinding.inflate(inflater, null, false)
        setOnClickListener { togglePopup() }
        startTimer()
    }

    private fun startTimer() {
        val stateHandler = PopupStateHandler(this)
        // The interval emits at once and then every second. switchMap drops the previous inner
        // stream on each tick, and the handler runs on the io scheduler.
        timerSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
            .switchMap { PopupCounterFunction.INSTANCE.invoke(it) }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe { stateHandler.invoke(it) }
    }

    private fun togglePopup() {
        // The test is true whenever a popup reference exists, so any tap while a popup is held
        // closes it.
        if (popup?.isShowing == true || popup != null) {
            dismissPopup()
            return
        }
        // Ignores taps right after the popup was dismissed
        if (System.currentTimeMillis() - lastShownTime > 150) {
            // Takes a snapshot for the new popup. For example, a count of 5 with the format "%d
            // left" gives the text "5 left".
            counterData = FreeTryPopupCounterData(imageRes, ObservableInt(count), ObservableField<String>(String.format(countFormat, count)))
            // The check is true when the subscription is null or disposed, which is the case after
            // any dismiss.
            if (timerSubscription?.isDisposed != false) {
                startTimer()
            }
            popup = FreeTryPopupWindow(this)
            // Shows the popup below the anchor, shifted by the toolbar button width and a vertical
            // dimension, with END gravity.
            PopupWindowCompat.showAsDropDown(
                (popup)!!,
                binding.anchor,
                resources.getDimensionPixelSize(R.dimen.tool_bar_button_width),
                resources.getDimensionPixelSize(R.dimen.dimen_015e),
                Gravity.END
            )
        }
    }

    private fun dismissPopup() {
        // Stamps the time so that a tap arriving within 150 ms does not reopen the popup right
        // away.
        lastShownTime = System.currentTimeMillis()
        if (timerSubscription != null) {
            timerSubscription?.dispose()
        }
        if (popup != null) {
            popup?.dismiss()
            popup = null
        }
        // Clears the timer text on the snapshot that was shown, since the stream that fed it is
        // now stopped.
        counterData.timerText.set("")
    }

    fun setImageRes(drawable: Drawable?) {
        imageRes = drawable
    }

    fun setCount(count: Int) {
        this.count = count
        // Counts above 99 are capped in the badge, so 120 shows as "99+". A count of zero or less
        // disables the counter view.
        binding.counter.setText(if (count > 99) "99+" else count.toString())
        binding.counter.isEnabled = this.count > 0
    }

    fun setCountFormat(format: String) {
        countFormat = format
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Closes the popup and stops the interval stream so neither outlives the view.
        dismissPopup()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
