/*
 * Publishes the given value on ProfileActivityManager.historySubject; a null or non-List value
 * makes the cast throw.
 */
package com.priteno.managers

import com.priteno.server.model.likebook.HistoryListItem

internal object ListEmitter2 : Function1<Any?, Unit> {
    override fun invoke(list: Any?) {
        ProfileActivityManager.historySubject.onNext(list as List<HistoryListItem>)
    }
}
