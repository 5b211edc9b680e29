/*
 * Sends a store purchase to the server for verification once the package map is available, then
 * routes the reply to the success or error handler.
 */
package com.priteno.managers

import com.android.billingclient.api.Purchase
import com.priteno.model.payment.GWPackage

/**
 * Функтор для верификации покупки.
 */
internal class PurchaseVerifier(
    private val purchase: Purchase
) : (Map<String, GWPackage>) -> Unit {
    override fun invoke(packages: Map<String, GWPackage>) {
        // If PaymentManager has no server API, nothing is sent and no handler runs.
        PaymentManager.getServerApi()?.let { api ->
            val gwPackage = packages[purchase.d()[0]]
            // If the map has no entry for the purchase's key, the price and currency are sent as
            // null and the in-app flag as false.
            val observable = api.requestVerifyPayment(
                purchase.signature,
                purchase.originalJson,
                gwPackage?.coinPriceValue,
                gwPackage?.currencyCode,
                purchase.a().orEmpty(),
                gwPackage?.getSkuType() == GWPackage.SkuType.INAPP
            )
            val consumer = VerifyPaymentAction(purchase)
            val errorHandler = VerifyPaymentErrorHandler
            // The returned subscription is not kept, so it cannot be disposed from here.
            observable.subscribe(VerifyPaymentSuccessConsumer(consumer), VerifyPaymentErrorConsumer(errorHandler))
        }
    }
}
