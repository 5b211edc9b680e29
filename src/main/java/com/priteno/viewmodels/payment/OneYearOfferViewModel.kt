/*
 * Backs a one-year offer screen: it builds clickable terms text, flags a discount when a reinstall
 * time is stored, and fills the currency and weekly price fields. Those fields come from combining
 * the switched-package stream with the first non-empty UNSUBSCRIBE_OFFER list. updatePrices also
 * records the special package that onBuyClick consumes, so a buy click before prices arrive does
 * nothing.
 */
package com.priteno.viewmodels.payment

import android.annotation.SuppressLint
import android.app.Application
import android.text.SpannableString
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import com.priteno.R
import com.priteno.formatClickableSpan
import com.priteno.managers.AppSessionManager
import com.priteno.managers.PaymentManager
import com.priteno.model.payment.GWPackage
import com.priteno.server.responses.DenverUserConfigResponse
import com.priteno.utils.PrefsStore
import com.priteno.viewmodels.BaseViewModel2
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit

class OneYearOfferViewModel(app: Application) : BaseViewModel2(app)
{
  val selectedCurrency = ObservableField<String>()
  val oneYearCurrency = ObservableField<String>()
  val weeklyPrice = ObservableField<String>()
  val termsText = ObservableField<SpannableString>()
  val hasDiscount = ObservableBoolean(true)
  /**
   * Holds the stored reinstall time plus seven days in millis, not a difference from the current
   * time.
   */
  val remainingMillis = ObservableLong(TimeUnit.DAYS.toMillis(7) + PrefsStore.reinstallTime)

  private var selectedPackage: GWPackage? = null

  init
  {
    val title = app.getString(R.string.payment_terms_link_title)
    val description = app.getString(R.string.payment_terms_link_description)

    // Description on a single line, followed by one line break
    val bigDescription = description.replace(System.lineSeparator(), "") +
      System.lineSeparator()

    termsText.set(bigDescription.formatClickableSpan(title) { PaymentManager.openTermsUrl() })
    // Replaces the initial true with whether a positive reinstall time is stored.
    hasDiscount.set(PrefsStore.reinstallTime > 0)
    AppSessionManager.onPaymentScreenShown()
  }

  override fun usesSwipe() = true

  @SuppressLint("CheckResult")
  override fun subscribeToState()
  {
    val changedPackages = PaymentManager.observeSwitchedPackages()
    val specialObservable = PaymentManager.observeStep(DenverUserConfigResponse.PaymentConfig.PackageType.UNSUBSCRIBE_OFFER, false)
      .filter { it.isNotEmpty() }.take(1)

    // combineLatest reruns updatePrices for every switched package once the special list has
    // arrived; errors are swallowed.
    val disposable = Observable.
      combineLatest(changedPackages, specialObservable,
      BiFunction { weeksGwp: GWPackage, specials: List<GWPackage> ->
        val special = specials[0]
        updatePrices(special, weeksGwp)
      }
    ).subscribe({ }, { })
    subscriptions.addDisposable(disposable)
  }

  private fun updatePrices(special: GWPackage, gwp: GWPackage) {
    selectedPackage = special
    selectedCurrency.set(special.currencyCodePrice)
    oneYearCurrency.set(gwp.currencyCodePrice)
    // Weekly price is price per day times 7: a priceValue of 49.99 over 365 days gives "0.96",
    // which goes into the price_per_month string.
    val format = "%.2f".format(special.priceValue / special.subscriptionDays * 7)
    weeklyPrice.set(app.resources.getString(R.string.price_per_month, format.toString()))
  }

  fun onBuyClick(view: View)
  {
    selectedPackage?.let { PaymentManager.consumeSku(it.sku) }
  }
}
