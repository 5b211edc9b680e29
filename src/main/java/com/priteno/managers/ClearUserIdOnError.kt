package com.priteno.managers


/**
 * Emits an empty id on error.
 */
internal object ClearUserIdOnError : Function1<Throwable, Unit> {
    /**
     * The error itself is discarded; subscribers get a value rather than the failure.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") p1: Throwable) {
        ProfileManager.userIdSubject.onNext("")
    }
}
