/*
 * Counts down for LimitedOfferViewModel in 200 ms ticks, writing mm:ss text and progress, and
 * resets the view model's navigation when it ends.
 */
package com.priteno.viewmodels.payment

import android.os.CountDownTimer
import com.priteno.utils.TimeFormatter

class OfferCountdownTimer(
  millisInFuture: Long,
  private val viewModel: LimitedOfferViewModel,
  private val durationMillis: Long
) : CountDownTimer(millisInFuture, 200)
{
  override fun onFinish()
  {
    viewModel.countDownTimer = null
    viewModel.resetNavigation()
  }

  override fun onTick(millisUntilFinished: Long)
  {
    viewModel.timerTextObservable.set(TimeFormatter.formatMinutesSeconds(millisUntilFinished, "%02d:%02d"))
    // Progress is in thousandths of the full duration: 150000 ms left of 300000 gives 500.
    viewModel.progressObservable.set((millisUntilFinished * 1000 / durationMillis).toInt())
  }
}
