/*
 * Discards the counter and maps it to the stored flag for whether the rate-us pop-up was shown.
 */
package com.priteno.managers

import com.priteno.model.RateUsCounter
import com.priteno.utils.PrefsStore
import kotlin.jvm.internal.Lambda

internal object RateUsCounterMapper : Lambda<Any?>(1), Function1<RateUsCounter, Any?> {
    override fun invoke(it: RateUsCounter) = PrefsStore.isRateUsPopUpShown
}
