/*
 * Emits each received blind-user list unchanged on BlindDateManager's blind users subject.
 */
package com.priteno.managers

import com.priteno.model.BlindUserData
import kotlin.Unit

internal object ListPublisher : Function1<List<BlindUserData>, Unit> {
    override fun invoke(t: List<BlindUserData>) {
        BlindDateManager.blindUsersSubject.onNext(t)
    }
}
