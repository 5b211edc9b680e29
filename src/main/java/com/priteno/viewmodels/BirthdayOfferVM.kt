/*
 * Drives the birthday offer screen. On subscription it clears the stored show-offer flag, waits
 * for the first non-empty list of birthday-offer packages and fills the bound price fields from
 * the first package. Separately, it sets the greeting once a real profile arrives. Both streams
 * take one value and add their disposables to subscriptions. A load failure resets navigation,
 * which also tells AppManager to close, and observeBirthdayOffer repeats the same lookup to log
 * the continue event and consume the SKU.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.ProfileManager
import com.priteno.model.enums.analytics.PPActionProperty
import com.priteno.model.payment.GWPackage
import com.priteno.server.model.profile.Profile
import com.priteno.server.responses.DenverUserConfigResponse
import com.priteno.utils.PrefsStore
import io.reactivex.Observable

class BirthdayOfferVM(app: Application) : BaseViewModel2(app) {

    val currencyCode = ObservableField<String>()
    val introPriceText = ObservableField<String>()
    val priceAfterIntro = ObservableField<String>()
    val greetingText = ObservableField<String>()

    override fun subscribeToState() {
        super.subscribeToState()
        // The flag is cleared as soon as the screen subscribes, whether or not a package ever
        // loads.
        PrefsStore.clearShowBirthdayOffer()
        loadBirthdayOffer()
                .subscribe(::showPackage, { resetNavigation() })
                .let { subscriptions.add(it) }

        ProfileManager
                .observeProfile()
                .filter { it != Profile.EMPTY_PROFILE }
                .take(1)
                .subscribe { greetingText.set(app.getString(R.string.hi_name, it.profileScreenName)) }
                .let { subscriptions.add(it) }
    }

    override fun resetNavigation() {
        super.resetNavigation()
        AppManager.notifyClose()
    }

    // Emits the first package of the birthday offer once it is available.
    private fun loadBirthdayOffer(): Observable<GWPackage> = PaymentManager
            .observeStep(DenverUserConfigResponse.PaymentConfig.PackageType.BIRTHDAY_OFFER)
            .filter { it.isNotEmpty() }
            .take(1)
            .map { it[0] }


    private fun showPackage(offer: GWPackage) {
        currencyCode.set(offer.currencyCodePrice)
        introPriceText.set(app.getString(R.string.offer_intro_pricing, offer.priceAfterIntro))
        priceAfterIntro.set(offer.priceAfterIntro)
        AnalyticsManager.logOfferPayment(PPActionProperty.SHOWN, offer.sku)
    }

    fun observeBirthdayOffer() {
        // take(1) inside loadBirthdayOffer ends this subscription after one package, so each call
        // logs and consumes at most one SKU.
        loadBirthdayOffer().subscribe { offer ->
            offer?.let {
                AnalyticsManager.logOfferPayment(PPActionProperty.CONTINUE, it.sku)
                PaymentManager.consumeSku(it.sku)
            }
        }.let { subscriptions.add(it) }
    }
}
