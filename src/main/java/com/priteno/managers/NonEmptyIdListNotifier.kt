/*
 * Forwards user ids to ProfileManager.notifyListIds, dropping empty lists so no request is made
 * for them.
 */
package com.priteno.managers

import kotlin.jvm.internal.Lambda

internal object NonEmptyIdListNotifier : Lambda<Unit>(1), Function1<List<String>, Unit> {
    override fun invoke(ids: List<String>) {
        if (ids.any()) {
            ProfileManager.notifyListIds(ids)
        }
    }
}
