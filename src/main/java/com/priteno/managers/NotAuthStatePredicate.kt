/*
 * True for every SessionEvent except AUTH and TWO_STEP_AUTH; for example IDLE passes, while AUTH
 * is rejected.
 */
package com.priteno.managers

internal object NotAuthStatePredicate : Function1<AuthManager.SessionEvent, Boolean> {
    override fun invoke(subject: AuthManager.SessionEvent) =
        subject != AuthManager.SessionEvent.AUTH && subject != AuthManager.SessionEvent.TWO_STEP_AUTH
}
