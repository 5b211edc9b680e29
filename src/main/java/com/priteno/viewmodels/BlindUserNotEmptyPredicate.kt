/*
 * Predicate that returns true for any BlindUserData not equal to BlindUserData.EMPTY_BLIND_USER.
 */
package com.priteno.viewmodels

import com.priteno.model.BlindUserData

internal object BlindUserNotEmptyPredicate : Function1<BlindUserData, Boolean> {
    override fun invoke(user: BlindUserData): Boolean {
        return user != BlindUserData.EMPTY_BLIND_USER
    }

}
