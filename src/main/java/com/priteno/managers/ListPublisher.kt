package com.priteno.managers

import kotlin.Unit

internal object ListPublisher : Function1<List<BlindUserCache>, Unit> {
    override fun invoke(t: List<BlindUserCache>) {
        // The list is passed on unchanged.
        BlindDateManager.blindUsersSubject.onNext(t)
    }
}
