/*
 * Opens subscriptions for the SKU held in a pair's first element.
 */
package com.priteno.viewmodels

import com.priteno.managers.AppManager

public object PairFirstStringHandler: Function1<Pair<String?, *>?, Unit> {
	override public fun invoke(result: Pair<String?, *>?) {
		// A null pair throws; a null SKU is skipped.
		val sku = result!!.first
		if (sku != null) {
			AppManager.openSubscriptionsForSku(sku)
		}
	}

}
