/*
 * View model for the free spin secret prize offer. It waits for the first non-empty package list
 * of that type, keeps its first package and exposes that package's prices as bindable fields. A
 * continue click logs the event and consumes the selected SKU.
 */
package com.priteno.viewmodels.payment

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.PaymentManager
import com.priteno.model.enums.analytics.PPActionProperty
import com.priteno.model.payment.GWPackage
import com.priteno.server.responses.DenverUserConfigResponse
import com.priteno.viewmodels.BaseViewModel2

@SuppressLint("CheckResult")
class PaymentPackageViewModel2(app: Application) : BaseViewModel2(app) {
    val currencyPrice = ObservableField<String>()
    val priceText = ObservableField<String>()
    val priceAfterIntro = ObservableField<String>()

    /**
     * Null until the first package arrives; while null, onContinueClicked does nothing.
     */
    private var selectedPackage: GWPackage? = null

    init {
        PaymentManager.observeStep(DenverUserConfigResponse.PaymentConfig.PackageType.FREE_SPIN_SECRET_PRIZE)
                .filter { it.isNotEmpty() }
                .take(1)
                .map { it[0] }
                .subscribe { selectedPackage = it
                    currencyPrice.set(it.currencyCodePrice)
                    // The button description is a string resource formatted with the price after
                    // the intro period.
                    priceText.set(app.resources.getString(R.string.spin_dialog_offer_redeem_button_description, it.priceAfterIntro))
                    priceAfterIntro.set(it.priceAfterIntro)
                    // Logged once, since take(1) lets only one package through.
                    AnalyticsManager.logSpinOfferPayment(PPActionProperty.SHOWN, it.sku)
                }
    }

    override fun usesSwipe(): Boolean = true

    fun onContinueClicked() {
        selectedPackage?.let {
            AnalyticsManager.logSpinOfferPayment(PPActionProperty.CONTINUE, it.sku)
            PaymentManager.consumeSku(it.sku)
        }
    }
}
