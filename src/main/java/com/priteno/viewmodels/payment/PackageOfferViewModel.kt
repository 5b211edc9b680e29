/*
 * Drives a single-package offer screen through data-bound fields. Construction builds the footer
 * with a clickable decline text that pops the current fragment, and reports the offer as shown to
 * AppSessionManager. subscribeToState waits for the first non-empty SUSPICIOUS package list, then
 * applies its first package to the price fields and remembers it. purchasePackage consumes that
 * package's SKU, and errors from the stream are dropped.
 */
package com.priteno.viewmodels.payment

import android.annotation.SuppressLint
import android.app.Application
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.formatClickableSpan
import com.priteno.managers.AppManager
import com.priteno.managers.AppSessionManager
import com.priteno.managers.PaymentManager
import com.priteno.model.payment.GWPackage
import com.priteno.server.responses.DenverUserConfigResponse
import com.priteno.viewmodels.BaseViewModel2

class PackageOfferViewModel(application: Application) : BaseViewModel2(application) {
    val currencyPrice = ObservableField<String>()
    val strikethroughPrice = ObservableField<SpannableString>()
    val priceDescription = ObservableField<String>()
    val footerText = ObservableField<SpannableString>()
    val discountText = ObservableField<String>("60% ".plus(app.getString(R.string.ppo_discount)))
    /**
     * Null until the first package list arrives, and purchasePackage does nothing while it stays
     * null.
     */
    private var selectedPackage: GWPackage? = null

    init {
        val text = app.getString(R.string.no_thanks)
        // Line separators inside the resource text are removed, and a single one is appended at
        // the end.
        val footerString = app.getString(R.string.package_offer_footer).replace(System.lineSeparator(), "") +
                System.lineSeparator()
        val s = footerString.formatClickableSpan(text) { AppManager.popFragmentIfPossible() }
        footerText.set(s)
        AppSessionManager.onOfferShown()
    }

    private object NonEmptyPackagesFilter : Function1<List<GWPackage>, Boolean> {
        override fun invoke(list: List<GWPackage>): Boolean {
            return list.isNotEmpty()
        }
    }

    private object ErrorIgnoringHandler : Function1<Throwable, Unit> {
        override fun invoke(p1: Throwable) {
            // ignore
        }
    }

    private fun applyPackage(gwPackage: GWPackage) {
        selectedPackage = gwPackage
        currencyPrice.set(gwPackage.currencyCodePrice)
        val text = SpannableString("\$11.99")
        text.setSpan(StrikethroughSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        strikethroughPrice.set(text)
        val priceText = app.resources.getString(R.string.ppo_daily_price_description,
                String.format("%.2f", gwPackage.priceValue / gwPackage.subscriptionDays))
        priceDescription.set(priceText)
    }

    @SuppressLint("CheckResult")
    override fun subscribeToState() {
        // take(1) applies only the first non-empty list, so later emissions are never seen. Errors
        // reach ErrorIgnoringHandler, which leaves the fields as they were.
        subscriptions.addDisposable(PaymentManager.observeStep(DenverUserConfigResponse.PaymentConfig.PackageType.SUSPICIOUS)
                .filter(NonEmptyPackagesFilter)
                .take(1)
                .subscribe({ packages ->
                    applyPackage(packages[0])
                }, ErrorIgnoringHandler))
    }

    override fun usesSwipe(): Boolean {
        return true
    }

    fun purchasePackage(view: View) {
        selectedPackage?.let { p -> PaymentManager.consumeSku(p.sku) }
    }
}
