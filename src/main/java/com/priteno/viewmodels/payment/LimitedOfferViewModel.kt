/*
 * Backs a limited-time offer screen: it picks an icon from the first non-empty profile, runs a
 * five-minute countdown anchored to a start time kept in PrefsStore, and shows the first
 * LIMITED_OFFER package's price. subscribeToState starts both the timer and the package
 * subscription. clearSubscriptions cancels the timer, so a later subscribeToState can start a new
 * one. OfferCountdownTimer writes the timer text and progress fields, and resets navigation when
 * it finishes.
 */
package com.priteno.viewmodels.payment

import android.annotation.SuppressLint
import android.app.Application
import android.os.CountDownTimer
import android.text.SpannableString
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.bindClickableTerms
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppSessionManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.ProfileManager
import com.priteno.model.enums.analytics.PPActionProperty
import com.priteno.model.payment.GWPackage
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile
import com.priteno.server.responses.DenverUserConfigResponse
import com.priteno.utils.PrefsStore
import com.priteno.viewmodels.BaseViewModel2
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class LimitedOfferViewModel(app: Application) : BaseViewModel2(app)
{
  val iconObservable = ObservableInt(R.drawable.inner_login_guy)
  val progressObservable = ObservableInt(0)
  val timerTextObservable = ObservableField("")
  val priceTextObservable = ObservableField("")

  private var currentPackage: GWPackage? = null
  /**
   * Limits the SHOWN analytics event to one per view model, even if subscribeToState runs again.
   */
  private var shownEvent = false
  /**
   * Cleared on the first continue click so repeated taps do not consume the SKU again; nothing
   * sets it back to true.
   */
  private var canContinue = true

  val termsTextObservable = ObservableField<SpannableString>()

  /**
   * Set by subscribeToState and cleared by the timer's onFinish and by clearSubscriptions.
   */
  var countDownTimer: CountDownTimer? = null

  override fun usesSwipe() = true

  init
  {
    // Only the first real profile sets the icon, chosen from gender, an age of 18 to 40 inclusive,
    // and whether the race id is "3".
    ProfileManager.observeProfile()
      .filter { it != Profile.EMPTY_PROFILE }
      .take(1)
      .subscribe {
        if (it.profileGender == Gender.FEMALE) {
          if (it.age in 18..40) {
            if (it.race?.id == "3") {
              iconObservable.set(R.drawable.young_lesbian)
            } else {
              iconObservable.set(R.drawable.young_straight)
            }
          } else {
            if (it.race?.id == "3") {
              iconObservable.set(R.drawable.nice_lesbian)
            } else {
              iconObservable.set(R.drawable.nice_straight)
            }
          }
        } else {
          if (it.race?.id == "3") {
            iconObservable.set(R.drawable.inner_login_guy)
          } else {
            iconObservable.set(R.drawable.inner_login_girl)
          }
        }
      }

    AppSessionManager.onPaymentScreenShown()

    this.app.bindClickableTerms(termsTextObservable)
  }

  fun onContinueClick()
  {
    // Does nothing until subscribeToState has loaded a package; a null sku is sent as an empty
    // string.
    currentPackage?.let {
      if (canContinue) {
        canContinue = false
        PaymentManager.consumeSku(it.sku ?: "")
        AnalyticsManager.logTimerOfferPayment(PPActionProperty.CONTINUE, it.sku ?: "")
        AnalyticsManager.logTryTrial()
      }
    }
  }

  override fun clearSubscriptions()
  {
    super.clearSubscriptions()
    // Stops the running countdown so it can no longer update fields or reset navigation once the
    // subscriptions are gone.
    countDownTimer?.cancel()
    countDownTimer = null
  }

  override fun subscribeToState()
  {
    super.subscribeToState()

    // Zero means no start time has been stored yet, so only the first visit records it and later
    // visits continue the same countdown.
    if (PrefsStore.introOfferTimerStartTime == 0L) {
      PrefsStore.introOfferTimerStartTime = System.currentTimeMillis()
    }

    val INITIAL_TIMER_MILLIS = TimeUnit.MINUTES.toMillis(5)

    ProfileManager.observeProfile().take(1).subscribe {
      // For example, a start stored two minutes ago leaves 180000 ms; at zero or less no timer
      // starts.
      val timeLeast = TimeUnit.MINUTES.toMillis(5) - (System.currentTimeMillis() - PrefsStore.introOfferTimerStartTime)
      if (timeLeast > 0)
        // The full five minutes is passed separately so progress is measured against the whole
        // duration, not the time left.
        countDownTimer = OfferCountdownTimer(timeLeast, this, INITIAL_TIMER_MILLIS).start()
    }

    val offerObservable = PaymentManager.observeStep(DenverUserConfigResponse.PaymentConfig.PackageType.LIMITED_OFFER)

    val disposable = offerObservable.filter { it.isNotEmpty() }.take(1)
      .subscribe({
        val offers = it

        // Only the first package of the first non-empty emission is used, and errors are ignored.
        currentPackage = offers[0]
        currentPackage?.let {
          priceTextObservable.set(app.resources.getString(R.string.limited_offer_text, it.price, it.priceAfterIntro))
          if (!shownEvent) {
            AnalyticsManager.logTimerOfferPayment(PPActionProperty.SHOWN, it.sku)
            shownEvent = true
          }
        }
      }, {})
    subscriptions.addDisposable(disposable)
  }
}
