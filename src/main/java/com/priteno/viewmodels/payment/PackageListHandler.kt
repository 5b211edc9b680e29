/*
 * Turns a loaded package list into display items on the owning view model. The owner sorts the
 * packages, and the first sorted package is marked selected. Each package gets a saving percent
 * relative to the highest per-day price, and all items share one photo layout mode. After storing
 * the items, the handler binds the terms text, queues showPackages on the main thread, calls the
 * owner's purchase callbacks and logs the shown SKUs.
 */
package com.priteno.viewmodels.payment

import android.os.Handler
import android.os.Looper
import com.priteno.bindClickableTerms
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.PaymentManager
import com.priteno.model.PaymentPackageListItem
import com.priteno.model.enums.analytics.PPActionProperty
import com.priteno.model.payment.GWPackage
import com.priteno.views.PhotoLayoutMode
import com.priteno.views.SubscriptionPeriod
import kotlin.math.roundToInt

internal class PackageListHandler(
        private val owner: PaymentPackageViewModel3) : Function1<List<GWPackage>, Unit> {
    override fun invoke(packages: List<GWPackage>) {
        val sortedPackages = owner.sortPackages(packages)
        // Highest price per day among all packages; throws on an empty list
        val pricePerDay = packages.maxOf { it.priceValue / it.subscriptionDays }
        val selectedPackage = sortedPackages[0]
        // A trial anywhere in the list wins over the count. A list of one, or of more than three,
        // non-trial packages gets no layout mode.
        val photoLayoutMode = if (sortedPackages.any { it.isTrial }) PhotoLayoutMode.COMBINED
        else if (sortedPackages.size == 2) PhotoLayoutMode.TWO_PP
        else if (sortedPackages.size == 3) PhotoLayoutMode.THREE_PP
        else null
        val paymentPackagesListItems = sortedPackages.map {
            // For per-day prices 1.00 and 0.50, pricePerDay is 1.00, so the items get 0 and 50
            // percent. If that maximum is zero, the division yields NaN and roundToInt throws.
            val savePercent = ((pricePerDay - it.priceValue / it.subscriptionDays) / pricePerDay * 100).roundToInt()
            PaymentPackageListItem(
                    sku = it.sku,
                    planTitleText = PaymentManager.getPlanTitle(it.sku, it.subscriptionPeriodEnum, it.isTrial),
                    planPriceText = it.price,
                    priceValue = it.priceValue,
                    isMostPopular = it.isBestOffer,
                    isSelected = selectedPackage == it,
                    isTrial = it.isTrial,
                    isDefault = it.isDefault,
                    discountPercents = savePercent,
                    currencyName = it.getCurrencyCode(),
                    afterTrialPaymentTime = SubscriptionPeriod.parseSubscriptionPeriod(it.subscriptionPeriod ?: ""),
                    period = owner.app.getString(it.periodText),
                    type = photoLayoutMode,
                    split = null,
                    trialPeriod = it.freeTrialPeriod ?: 0L,
                    priceWeekly = it.weeklyPrice
            )
        }
        owner.packageItems.set(paymentPackagesListItems)
        owner.app.bindClickableTerms(owner.descriptionText)
        val handler = Handler(Looper.getMainLooper())
        // The post queues showPackages on the main looper. When invoke already runs on the main
        // thread, showPackages runs only after this method returns, so after the purchase
        // callbacks and the analytics log below.
        handler.post { owner.showPackages() }
        owner.onPurchaseStarted()
        owner.onPurchaseConfirmed()
        AnalyticsManager.logStandardPaymentOffer(PPActionProperty.SHOWN, paymentPackagesListItems.map { it.sku })
    }
}
