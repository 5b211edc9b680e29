/*
 * When notifications are available, it waits for the first profile that passes
 * NonEmptyProfileFilter3 and emits RegisteredAtSelector's value for it. Otherwise it emits -1 at
 * once.
 */
package com.priteno.managers

import io.reactivex.Observable

internal object NotifAvailabilityMapper :
    Function1<Boolean, Observable<Long>> {
    override fun invoke(isNotifAvailable: Boolean) = if (isNotifAvailable)
        ProfileManager.observeProfile()
            .filter(NonEmptyProfileFilter3)
            .take(1)
            .map(RegisteredAtSelector)
    else Observable.just(-1L)
}
