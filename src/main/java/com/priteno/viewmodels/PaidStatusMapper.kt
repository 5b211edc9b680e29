/*
 * Turns a paid flag into ChatManager's visitors stream, with each emitted value mapped through a
 * HookListMapper built with that flag.
 */
package com.priteno.viewmodels

import com.priteno.managers.ChatManager
import com.priteno.model.activity.ActivityListItem
import io.reactivex.Observable

internal object PaidStatusMapper : (Boolean) -> Observable<List<ActivityListItem>> {
    override fun invoke(isPaid: Boolean): Observable<List<ActivityListItem>> = ChatManager.visitorsSubject.map(HookListMapper(isPaid)::invoke)
}
