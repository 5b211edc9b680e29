/*
 * Returns true as soon as any BlindUserData in the list has fromUserId equal to
 * PrefsStore.activeBlindDateUserId, and false for an empty list or no match.
 */
package com.priteno.viewmodels

import com.priteno.model.BlindUserData
import com.priteno.utils.PrefsStore

internal object CurrentUserMatchPredicate : Function1<List<BlindUserData>, Boolean> {
    override fun invoke(list: List<BlindUserData>): Boolean {
        if (list.isEmpty()) return false
        for (item in list) {
            if (item.fromUserId != PrefsStore.activeBlindDateUserId) continue
            return true
        }
        return false
    }
}
