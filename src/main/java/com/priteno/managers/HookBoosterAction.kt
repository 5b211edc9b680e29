/*
 * Ignores the response, consumes a hook booster through PaymentManager, then logs the HOOK booster
 * activation to analytics.
 */
package com.priteno.managers

import com.priteno.model.enums.FeatureBooster
import com.priteno.server.model.BaseData

internal object HookBoosterAction : Function1<BaseData?, Unit> {
    override fun invoke(it: BaseData?) {
        PaymentManager.consumeHookBooster()
        AnalyticsManager.logBoosterActivated(FeatureBooster.HOOK)
    }
}
