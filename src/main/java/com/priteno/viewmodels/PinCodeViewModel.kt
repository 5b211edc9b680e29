/*
 * Backs a pin code screen with a resend cool-down countdown. startCoolDown works out the remaining
 * time, and startTimer runs a CoolDownTimer that ticks each second to write timerText. When the
 * timer finishes it clears both texts and sets timerRunning to false. Pin edits arrive through
 * onPinChanged, while reset and pause2 cancel the timer and drop it.
 */
package com.priteno.viewmodels

import android.app.Application
import android.os.CountDownTimer
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.server.model.CoolDownData
import com.priteno.utils.TimeFormatter
import com.priteno.views.PinCodeView
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.MINUTES

class PinCodeViewModel(app: Application) : BaseViewModel2(app),
                                            PinCodeView.PinChangeListener {

    var pinCode = ""
        private set

    val phone = ObservableField<String>()
    /**
     * Sixty thousand ms, used both as the fallback cool-down and as the cut-off below which onTick
     * shows seconds only.
     */
    val defaultCoolDownMillis = MINUTES.toMillis(1)

    init {
        // Result is not kept
        TimeUnit.DAYS.toMillis(1)
    }

    val timerRunning = ObservableBoolean(true)
    val canResend = ObservableBoolean()
    val pinEnabled = ObservableBoolean(true)
    val hintText = ObservableField("")
    val timerText = ObservableField("")
    val pinError = ObservableBoolean()

    /**
     * Any pin edit clears the hint and takes the error flag exactly as the view reports it.
     */
    override fun onPinChanged(pinCode: String, hasError: Boolean) {
        hintText.set("")
        pinError.set(hasError)
        this.pinCode = pinCode
    }

    fun reset() {
        phone.set("")
        hintText.set("")
        timerText.set("")
        canResend.set(false)
        timerRunning.set(false)
        // pinEnabled keeps its value; this only re-notifies bound views of it.
        pinEnabled.notifyChange()
        pinError.set(false)
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun startCoolDown(phone: String, data: CoolDownData?) {
        this.phone.set(phone)
        // availableAt is multiplied by 1000, so it is read as epoch seconds, and 90 s ahead gives
        // about 90,000 ms. Null data uses one minute. A past time gives a non-positive length, and
        // CountDownTimer then calls onFinish at once.
        startTimer(data?.let { (it.availableAt * 1000) - System.currentTimeMillis() }
                ?: defaultCoolDownMillis)
    }

    private class CoolDownTimer(millisInFuture: Long, private val viewModel: PinCodeViewModel) : CountDownTimer(millisInFuture,
                                                                                                                1000) {
        override fun onFinish() {
            viewModel.hintText.set("")
            viewModel.timerText.set("")
            viewModel.timerRunning.set(false)
        }

        override fun onTick(millisUntilFinished: Long) {
            // Within the last minute only seconds remain: 45,000 ms shows 45, and 60,000 ms shows
            // 60.
            if (millisUntilFinished <= viewModel.defaultCoolDownMillis) {
                viewModel.timerText.set(String.format(viewModel.app.getString(R.string.auth_pin_code_retry_timer),
                                                      MILLISECONDS.toSeconds(millisUntilFinished)))
            } else {
                viewModel.timerText.set(TimeFormatter.formatHoursMinutesSeconds(millisUntilFinished,
                                                                                "%02d:%02d:%02d"))
            }
        }
    }

    private var countDownTimer: CountDownTimer? = null

    /**
     * timerRunning is set before start, and CountDownTimer delivers its first onTick right away,
     * so the text and flag appear together.
     */
    fun startTimer(timeMillis: Long) {
        timerRunning.set(true)
        countDownTimer = CoolDownTimer(timeMillis, this)
        countDownTimer?.start()
    }

    override fun pause2() {
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
