/*
 * Holds one purchasable package shown in a list, with a mutable selection flag and two computed
 * price strings.
 */
package com.priteno.model

import com.priteno.managers.SplitManager
import com.priteno.views.PhotoLayoutMode
import com.priteno.views.SubscriptionPeriod

data class PaymentPackageListItem(
    val sku: String,
    val planTitleText: String?,
    val planPriceText: String,
    val priceValue: Double,
    val isMostPopular: Boolean,
    val isTrial: Boolean,
    val isDefault: Boolean,
    val discountPercents: Int,
    val currencyName: String,
    val afterTrialPaymentTime: SubscriptionPeriod = SubscriptionPeriod.NONE,
    var isSelected: Boolean = false,
    var period: String = "",
    val type: PhotoLayoutMode?,
    val split: SplitManager.GroupVersion?,
    val trialPeriod: Long = 0,
    val priceWeekly : String? = null
) {

    /**
     * Recovers the pre-discount price: priceValue 7.5 with discountPercents 25 gives 7.5*100/75,
     * shown as currencyName then 10.00; zero or negative percents give an empty string.
     */
    val priceOffText: String
        get() = if(discountPercents > 0) "${currencyName}%.2f".format(priceValue*100/(100-discountPercents)) else ""

    /**
     * Trial packages show a zero price.
     */
    val priceValueWithTrial: String
        get() = if(isTrial) "${currencyName} 0.00" else planPriceText

}
