/*
 * A FrameLayout that shows a count of free likes. Assigning counterData updates the count text,
 * icon, highlight and message, gives the data to the popup binding and restarts a ticker. Once a
 * second the ticker writes the time left until timeToRefresh into timerText. A click on the view
 * toggles a FreeTryPopup below binding.anchor. Dismissing it records the time, so a click within
 * 150 ms of a dismissal leaves it closed. Detaching stops the ticker and dismisses the popup.
 */
package com.priteno.views

import bindings.FreeTryPopupBinding
import bindings.LikesFreeTryCounterBinding
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.PopupWindowCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.server.model.profile.Gender
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import formatting.TimeFormatter

class LikesFreeTryCounter(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private companion object {
        fun onCounterClicked(view: LikesFreeTryCounter) = with(view) {
            // Opens the popup only when none is held. Any other state dismisses it.
            if (popup?.isShowing != true && popup == null) {
                // Example: after a dismissal at time t, a click at t+100 ms does nothing, while a
                // click at t+200 ms opens the popup.
                if (System.currentTimeMillis() - lastDismissTime > 150) {
                    // The ticker is restarted before showing, so the timer text starts filling
                    // immediately.
                    startTicker()
                    popup = FreeTryPopup(this@with)
                    // Drops the popup below the anchor with a vertical offset of
                    // margin_really_growing, aligned to the end.
                    PopupWindowCompat.showAsDropDown(popup!!, binding.anchor, 0,
                        resources.getDimensionPixelSize(R.dimen.margin_really_growing), Gravity.END)
                }
            } else {
                dismissPopup()
            }
        }
    }


    /**
     * Mutable holder for the counter state. The observable fields let the data-bound popup and
     * layout update when their values change.
     */
    class FreeTryCounterData {
        var userGender: Gender = Gender.UNDEFINED
        val count: ObservableInt = ObservableInt(0)
        /**
         * An absolute epoch-millisecond moment, compared against System.currentTimeMillis in the
         * ticker.
         */
        var timeToRefresh: Long = 0L
        val text: ObservableField<String> = ObservableField("")
        val timerText: ObservableField<String> = ObservableField("")

        /**
         * Compares all five fields, each using its own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FreeTryCounterData) return false

            if (userGender != other.userGender) return false
            if (count != other.count) return false
            if (timeToRefresh != other.timeToRefresh) return false
            if (text != other.text) return false
            if (timerText != other.timerText) return false

            return true
        }

        /**
         * Combines the same five fields as equals with the usual 31 multiplier, so equal objects
         * hash alike.
         */
        override fun hashCode(): Int {
            var result = userGender.hashCode()
            result = 31 * result + count.hashCode()
            result = 31 * result + timeToRefresh.hashCode()
            result = 31 * result + text.hashCode()
            result = 31 * result + timerText.hashCode()
            return result
        }

        override fun toString(): String {
            return "FreeTryPopupCounterData(userGender=$userGender, count=$count, timeToRefresh=$timeToRefresh, text=$text, timerText=$timerText)"
        }


    }

    private val binding: LikesFreeTryCounterBinding = LikesFreeTryCounterBinding.inflate(LayoutInflater.from(context), this, true)
    private val popupBinding = FreeTryPopupBinding.inflate(LayoutInflater.from(context))

    private val counterText: AppCompatTextView = binding.counterText
    private val highlightView: AppCompatImageView = binding.highlight
    private val iconView: AppCompatImageView = binding.icon

    private var tickerDisposable: Disposable? = null

    private var popup: FreeTryPopup? = null
    var onDismiss: () -> Unit = {}
    /**
     * Starts at construction time, so a click within 150 ms of creating the view also opens
     * nothing.
     */
    private var lastDismissTime: Long = System.currentTimeMillis()

    private fun startTicker() {
        tickerDisposable?.dispose()
        // Fires at once and then every second, on the io scheduler.
        tickerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe {
                    val diff = counterData.timeToRefresh - System.currentTimeMillis()
                    // After the refresh moment has passed, timerText keeps the last value it was
                    // given.
                    if (diff < 0) return@subscribe
                    counterData.timerText.set(TimeFormatter.formatRemainingTime(diff))
                    // Forces a notification even when set found the text unchanged.
                    counterData.timerText.notifyChange()
                }
    }

    private fun dismissPopup() {
        // Recorded before dismissing so that the 150 ms check in onCounterClicked can see it.
        lastDismissTime = System.currentTimeMillis()
        tickerDisposable?.dispose()
        counterData.timerText.set("")
        popup?.dismiss()
        popup = null
    }

    var counterData: FreeTryCounterData = FreeTryCounterData()

    set(value) {
        field = value
        counterText.text = value.count.get().toString()
        // field was just assigned, so counterData here is the new value.
        val count = counterData.count.get()
        // A positive count hides the highlight and shows the fire icon with the count message.
        // Zero or less shows the highlight, the red icon and the no-tries message.
        if (count > 0) {
            highlightView.visibility = INVISIBLE
            iconView.setImageResource(R.drawable.ic_fire)
            counterData.text.set(resources.getString(R.string.tab_likegenius_likes_freetrycount, counterData.count.get()))
        } else {
            highlightView.visibility = VISIBLE
            iconView.setImageResource(R.drawable.ic_fire_red)
            counterData.text.set(resources.getString(R.string.tab_likegenius_likes_freetrynone))
        }

        popupBinding.data = counterData

        // The ticker restarts on every assignment, whether or not the popup is open.
        startTicker()
    }


    init {
        setOnClickListener {
            onCounterClicked(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        tickerDisposable?.dispose()
        // dismissPopup disposes the ticker again, clears the timer text and releases the popup.
        dismissPopup()
    }
}
