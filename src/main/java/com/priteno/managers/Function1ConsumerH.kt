/*
 * RxJava Consumer of a nullable Purchase that hands each value, null included, to the function.
 */
package com.priteno.managers

import com.android.billingclient.api.Purchase
import io.reactivex.functions.Consumer

internal class Function1ConsumerH(private val function: Function1<Purchase?, kotlin.Unit>) : Consumer<Purchase?> {
    override fun accept(p0: Purchase?) {
        function.invoke(p0)
    }
}
