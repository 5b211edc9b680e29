/*
 * True when the Session's refreshToken is non-empty, false when it is empty.
 */
package com.priteno.managers

import com.priteno.server.session.Session

internal object HasRefreshTokenPredicate : Function1<Session, Boolean> {
    override fun invoke(session: Session) = session.refreshToken.isNotEmpty()
}
