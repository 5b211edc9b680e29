/*
 * Describes one day of spin progress and runs a countdown toward its opening time. rescheduleTimer
 * cancels any running timer, then starts a CountDownTimer that writes the remaining time into
 * timerText on each tick and calls the listener when it ends. The timer and the text are not
 * parceled, so an item restored from a Parcel has no countdown until rescheduleTimer is called
 * again.
 */
package com.priteno.model.spin

import android.os.CountDownTimer
import android.os.Parcelable
import androidx.databinding.ObservableField
import com.priteno.utils.TimeFormatter
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpinProgressItem(
    var day: Int = 1,
    var state: SpinState = SpinState.LOCKED,
    var timeUntilOpen: Long = 0L,
    var reward: Reward? = null
) : Parcelable {

    @IgnoredOnParcel
    val timerText = ObservableField("")
    @IgnoredOnParcel
    private var spinTimer : CountDownTimer? = null

    fun hasReward() = reward != null

    private fun finishTimer(){
        spinTimer?.cancel()
        spinTimer = null
    }

    fun rescheduleTimer(listener: (() -> Unit)){
        finishTimer()
        // timeUntilOpen is an absolute epoch time in milliseconds; if it has already passed, no
        // timer is started.
        val millisUntilFinished = timeUntilOpen - System.currentTimeMillis()
        if (millisUntilFinished > 0){
            spinTimer = object : CountDownTimer(millisUntilFinished, 250) {
                override fun onFinish() {
                    listener.invoke()
                    timerText.set("")
                }

                override fun onTick(millisUntilFinished: Long) {
                    timerText.set(TimeFormatter.formatHoursMinutesSeconds(millisUntilFinished, "%02d:%02d:%02d"))
                }
            }.also {
                it.start()
            }
        }
    }
}
