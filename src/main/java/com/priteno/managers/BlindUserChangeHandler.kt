/*
 * When a non-empty blind user arrives, clears the existing blind dates first, then starts a new
 * search; EMPTY_BLIND_USER is ignored.
 */
package com.priteno.managers

import com.priteno.model.BlindUserData
import kotlin.jvm.internal.Lambda

internal object BlindUserChangeHandler : Lambda<Unit>(1), Function1<BlindUserData, Unit> {
    override fun invoke(it: BlindUserData) {
        if (it != BlindUserData.EMPTY_BLIND_USER) {
            BlindDateManager.resetBlindDates()
            BlindDateManager.startSearch()
        }
    }
}
