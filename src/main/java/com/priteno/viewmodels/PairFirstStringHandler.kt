package com.priteno.viewmodels

import androidx.core.util.Pair
import com.priteno.managers.NavigationManager

public object PairFirstStringHandler: Function1<Pair<String?, Array<String?>?>?, Unit> {
	override public fun invoke(result: Pair<String?, Array<String?>?>?) {
		// Only the first element is used; a null SKU opens nothing and a null pair throws.
		val sku = result!!.first
		if (sku != null) {
			NavigationManager.openSubscriptionsForSku(sku)
		}
	}

}
