/*
 * Looks up the bought package in the product map by the first element of purchase.d(), and does
 * nothing if the package is absent. A subscription triggers a membership refresh, purchase
 * analytics, polling, counters, saving of the AI banner message and hiding of the like limit.
 * Other package types update membership for the pending coins item and log the coin purchase.
 */
package com.priteno.managers

import com.android.billingclient.api.Purchase
import com.appsflyer.AFInAppEventParameterName
import com.priteno.model.payment.GWPackage
import com.priteno.server.model.profile.CoinsSource
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions

internal class PurchaseResultHandler(private val purchase: Purchase) : (Any?) -> Unit {
    
    override fun invoke(productMap: Any?) {
        val product = (productMap as Map<*, *>)[purchase.d()[0]] as GWPackage?
        product?.let {
            if (it.getSkuType() == GWPackage.SkuType.SUBS) {
                // skip(1) drops the first status the subject delivers, so only the second one
                // reaches the filter and may refresh membership.
                PaymentManager.paymentStatusSubject.skip(1)
                    .take(1)
                    .filter(MembershipStatusMapper)
                    .subscribe {
                        PaymentManager.updateMembershipStatus()
                    }
                val paramMap = HashMap<String, Any>().apply {
                    put(AFInAppEventParameterName.CONTENT_ID, product.sku)
                    put(AFInAppEventParameterName.CONTENT_TYPE, product.getSkuType())
                    put(AFInAppEventParameterName.CURRENCY, product.currencyCode)
                }
                ProfileManager.observeProfile()
                    .filter(NonEmptyProfileFilter)
                    .take(1)
                    .subscribe(PurchaseAnalyticsTracker(product, paramMap, product))
                PaymentManager.resetPendingPurchase()
                SpinStatusManager.startStatusPolling()
                SurveyManager.incrementSubscriptionCount()
                // Waits for the first non-empty profile and the first chat list emission, pairs
                // them, and saves whatever the AI banner mapper emits. Errors are discarded.
                Observable.combineLatest(ProfileManager.observeProfile().filter(ProfileNotEmptyCheck).take(1), ChatManager.observeUserProfiles().take(1), PairBiMapper(ProfileMessagesPairer))
                    .flatMap(ObservableFunctionAdapter(AiBannerFlatMapper))
                    .subscribe(ForwardingConsumer(ChatMessageSaver), Functions.emptyConsumer<Any>())
                LikeLimitManager.hideLikeLimit()
            }
            else {
                // Without a pending coins item, a non-subscription purchase has no effect here.
                PaymentManager.pendingCoinsItem?.let { coinsPaymentItem ->
                    PaymentManager.updateMembershipStatus(PurchaseCoinsActionSubscriber(coinsPaymentItem))
                    ProfileManager.observeProfile()
                        .filter(CoinsProfileFilter)
                        .take(1)
                        .subscribe(AnalyticsCallbackConsumer(CoinsPurchaseAnalytics(coinsPaymentItem)))
                    AnalyticsManager.logCoinBalanceChange(coinsPaymentItem.coinCount, CoinsSource.BUY_COINS.label)
                }
            }
        }
    }
}
