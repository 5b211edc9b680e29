/*
 * Wraps a Play Billing ProductDetails and turns it into display prices, periods and trial facts.
 * Most getters read the first offer's first paid pricing phase through getFirstProductPrices,
 * while in-app items use the one-time offer. price and getCurrencyCode pick their source from the
 * string stored by setSkuType, so it must be set before they are read. The nested PaymentPeriod
 * enum maps billing-period codes to day counts and string resources.
 */
package com.priteno.model.payment

import android.content.Context
import com.android.billingclient.api.ProductDetails
import com.priteno.R
import com.google.gson.annotations.Expose
import java.util.Currency
import java.util.Locale

class GWPackage(val productDetails: ProductDetails) {

    @Expose
    var isDefault: Boolean = false
        private set
    var isBestOffer: Boolean = false

    /**
     * Only the value "subs" counts as a subscription; the empty default and any other value make
     * getSkuType return INAPP.
     */
    private var skuType: String = ""

    val currencySymbol: String?
        get() = Currency.getInstance(getFirstProductPrices()?.priceCurrencyCode).symbol

    val price: String
        get() {
            return if (getSkuType() == SkuType.SUBS) getFirstProductPrices()?.formattedPrice ?: ""
            else productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
        }

    /**
     * Micros to units, e.g. 4990000 becomes 4.99; 0.0 without a subscription phase.
     */
    val priceValue: Double
        get() = getFirstProductPrices()?.priceAmountMicros?.toDouble()?.div(1000000) ?: 0.0

    /**
     * Rounded to two decimals by formatting then parsing; Locale.ENGLISH keeps a dot separator so
     * toFloat can parse it, e.g. 4.567 becomes 4.57.
     */
    val coinPriceValue: Float
        get() = productDetails.oneTimePurchaseOfferDetails?.priceAmountMicros?.toDouble()
            ?.div(1_000_000)?.let { String.format(Locale.ENGLISH, "%.2f", it).toFloat() } ?: 0f

    /**
     * Second phase of the first offer; empty for single-phase offers and in-app items.
     */
    val priceAfterIntro: String
        get() = if (getSkuType() == SkuType.SUBS) productDetails.subscriptionOfferDetails?.let { if (it[0].pricingPhases.pricingPhaseList.size > 1) it[0].pricingPhases.pricingPhaseList[1].formattedPrice else "" } ?: "" else ""

    val subscriptionPeriod: String?
        get() = getFirstProductPrices()?.billingPeriod

    /**
     * Spreads the price over a week by day counts, e.g. a monthly 9.99 gives 9.99 / 30 * 7 =
     * 2.331, shown as the symbol, a space and 2.33; null for other periods.
     */
    val weeklyPrice: String?
        get() = when (subscriptionPeriod?.let { PaymentPeriod.from(it) }) {
            PaymentPeriod.ONE_WEEK -> String.format("$currencySymbol %.2f", priceValue)
            PaymentPeriod.ONE_MONTH -> String.format("$currencySymbol %.2f", priceValue / 30 * 7)
            PaymentPeriod.THREE_MONTH -> String.format("$currencySymbol %.2f", priceValue / 90 * 7)
            PaymentPeriod.ONE_YEAR -> String.format("$currencySymbol %.2f", priceValue / 365 * 7)
            else -> null
        }

    val sku: String
        get() = productDetails.productId

    fun getSkuType(): SkuType = if (skuType == "subs") SkuType.SUBS else SkuType.INAPP

    val subscriptionPeriodEnum: PaymentPeriod
        get() = PaymentPeriod.from(getFirstProductPrices()?.billingPeriod ?: "") ?: PaymentPeriod.UNKNOWN

    /**
     * Day count of the period, e.g. P1Y gives 365; 0 when nothing matches.
     */
    val subscriptionDays: Int
        get() = PaymentPeriod.from(getFirstProductPrices()?.billingPeriod ?: "")?.periodTitle ?: 0

    val title: String
        get() = productDetails.title


    fun setSkuType(skuType: String) {
        this.skuType = skuType
    }

    fun getCurrencyCode(): String {
        return if (getSkuType() == SkuType.SUBS) {
            getFirstProductPrices()?.priceCurrencyCode ?: ""
        } else {
            productDetails.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""
        }
    }

    val currencyCodePrice: String
        get() = getFirstProductPrices()?.formattedPrice ?: ""
    val isIntroAvailable: Boolean
        get() =
        productDetails.subscriptionOfferDetails?.isNotEmpty() == true && productDetails.subscriptionOfferDetails?.size!! > 1

    // First paid pricing phase of the first offer; a free first phase is skipped.
    private fun getFirstProductPrices(): ProductDetails.PricingPhase? {
        var product =
            productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)
        // A zero price marks a free phase, so the next phase holds the price actually charged.
        if (product?.priceAmountMicros == 0L) {
            product =
                productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)
        }
        return product
    }
    /**
     * Fills the matching entry's string resource with its day count, e.g. P3D gives the trial text
     * with 3; with no trial the empty code matches UNKNOWN, so only unlisted codes return an empty
     * string.
     */
    fun getFreeTrialPeriod(context: Context): String {
        return when (getTrialPricingOrNull()?.billingPeriod ?: "") {
            PaymentPeriod.THREE_DAYS_TRAIL.period -> context.getString(
                PaymentPeriod.THREE_DAYS_TRAIL.periodDate,
                PaymentPeriod.THREE_DAYS_TRAIL.periodTitle
            )
            PaymentPeriod.ONE_WEEK.period -> context.getString(
                PaymentPeriod.ONE_WEEK.periodDate,
                PaymentPeriod.ONE_WEEK.periodTitle
            )
            PaymentPeriod.ONE_MONTH.period -> context.getString(
                PaymentPeriod.ONE_MONTH.periodDate,
                PaymentPeriod.ONE_MONTH.periodTitle
            )
            PaymentPeriod.THREE_MONTH.period -> context.getString(
                PaymentPeriod.THREE_MONTH.periodDate,
                PaymentPeriod.THREE_MONTH.periodTitle
            )
            PaymentPeriod.ONE_YEAR.period -> context.getString(
                PaymentPeriod.ONE_YEAR.periodDate,
                PaymentPeriod.ONE_YEAR.periodTitle
            )
            PaymentPeriod.UNKNOWN.period -> context.getString(
                PaymentPeriod.UNKNOWN.periodDate,
                PaymentPeriod.UNKNOWN.periodTitle
            )
            else -> ""
        }
    }

    /**
     * First digit of the trial billing period, e.g. P3D gives 3; without a trial the text is
     * "null", which has no digit, so the result is null.
     */
    val freeTrialPeriod: Long? get() {
        val regex = Regex("\\d")
        val matchResult = regex.find(getTrialPricingOrNull()?.billingPeriod.toString())
        return matchResult?.value?.toLong()
    }

    val isTrial: Boolean get() {
        return productDetails.subscriptionOfferDetails?.filter { it.pricingPhases.pricingPhaseList.any { it.priceAmountMicros == 0L } }?.isNotEmpty() == true
    }

    /**
     * Chooses by the last letter of the paid billing period: D and W each have their own resource,
     * and anything else falls back to the third.
     */
    @Suppress("KotlinConstantConditions")
    val periodText: Int
        get() = if (getFirstProductPrices()?.billingPeriod
            ?.endsWith("D") == true
    ) R.string.time_main_period_2 else if (getFirstProductPrices()?.billingPeriod?.endsWith("W") == true) R.string.time_main_period_1 else R.string.id_issue_status_today

    /**
     * First phase of the first offer containing a zero-price phase; null when no offer has one.
     */
    private fun getTrialPricingOrNull(): ProductDetails.PricingPhase? {
        return productDetails.subscriptionOfferDetails
            ?.firstOrNull { offer -> offer.pricingPhases.pricingPhaseList.any { it.priceAmountMicros == 0L } }
            ?.run { pricingPhases.pricingPhaseList[0] }
    }

    enum class SkuType {
        SUBS, INAPP
    }

    /**
     * period is compared with billingPeriod codes, periodTitle is a day count and periodDate a
     * string resource formatted with it.
     */
    enum class PaymentPeriod(val period: String, val periodTitle: Int, val periodDate: Int) {
        THREE_DAYS_TRAIL("P3D", 3, R.string.time_main_auto_charge_trial),
        ONE_WEEK("P1W", 7, R.string.time_main_auto_charge),
        ONE_MONTH("P1M", 30, R.string.time_main_auto_charge),
        THREE_MONTH("P3M", 90, R.string.time_main_auto_charge),
        ONE_YEAR("P1Y", 365, R.string.time_main_auto_charge),
        UNKNOWN("", 0, R.string.time_main_auto_charge);

        companion object {
            /**
             * Exact match or null; an empty code matches UNKNOWN.
             */
            fun from(period: String): PaymentPeriod? = entries.firstOrNull { it.period == period }
        }
    }
}
