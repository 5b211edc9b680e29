package com.priteno.viewmodels

import com.priteno.managers.ChatManager
import io.reactivex.Observable

/**
 * Each call gives a new view of visitorsSubject mapped through HookListMapper for the given paid
 * flag.
 */
internal object PaidStatusMapper : (Boolean) -> Observable<*> {
    override fun invoke(isPaid: Boolean) = ChatManager.visitorsSubject.map(HookListMapper(isPaid))
}
