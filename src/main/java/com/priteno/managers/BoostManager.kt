package com.priteno.managers

import com.priteno.server.model.MicroFeatureItem
import io.reactivex.Observable

/**
 * The like book booster the user bought: how long it still runs.
 */
object BoostManager {

    /**
     * Milliseconds left until the booster ends, 0 when none runs.
     */
    fun observeBoostTimeLeft(): Observable<Long> =
        PaymentManager.observeLikeBookBooster(MicroFeatureItem.MicroFeatureType.LIKE_BOOK_BOOSTERS)
            .map { maxOf(0L, it.expiredAt * 1000 - System.currentTimeMillis()) }
}
