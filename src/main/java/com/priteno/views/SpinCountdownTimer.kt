/*
 * Counts down in 250 ms ticks and writes the time left as hh:mm:ss into the animation's
 * placeholder text. When it finishes, it shows the button's ready label and calls onAvailable if a
 * listener is set.
 */
package com.priteno.views

import android.os.CountDownTimer
import com.airbnb.lottie.TextDelegate
import com.priteno.utils.TimeFormatter

class SpinCountdownTimer(
	millisInFuture: Long,
	private val animationView: TextDelegate,
	private val button: SpinStartButton
): CountDownTimer(millisInFuture, 250) {

	override fun onTick(millisUntilFinished: Long) {
		val value = TimeFormatter.formatHoursMinutesSeconds(
			millisUntilFinished,
			"%02d:%02d:%02d"
		)
		animationView.setText(button.placeholderTime, value)
	}

	override fun onFinish() {
		animationView
			.setText(
				button.placeholderTime,
				button.readyLabel
			)
		button.listener?.onAvailable()
	}
}
