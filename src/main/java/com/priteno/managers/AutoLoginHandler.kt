/*
 * Ignores the AuthData and emits SessionEvent.AUTO_LOGIN on AuthManager's session subject.
 */
package com.priteno.managers

import com.priteno.server.model.AuthData

internal object AutoLoginHandler : Function1<AuthData, Unit> {
    override fun invoke(sessionData: AuthData) {
        AuthManager.getSessionSubject().onNext(AuthManager.SessionEvent.AUTO_LOGIN)
    }
}
