/*
 * Keeps the server client's authorization in step with the session manager. When a session is set,
 * its access token is written into the shared headers interceptor. When a session is refreshed,
 * app init runs first and then the refresh-token request.
 */
package com.priteno.managers

import com.priteno.server.headers.Headers
import com.priteno.server.model.AuthData
import com.priteno.server.session.Session
import com.priteno.server.session.SessionManager
import io.reactivex.Single

class AuthSessionListener(private val repository: ServerApiManager) : SessionManager.SessionListener {

    override fun onSessionSet(session: Session) {
        repository.apply {
            // The header value is the prefix immediately followed by the token, with nothing added
            // between them.
            headersInterceptor.addHeader(Headers.AUTHORIZATION_HEADER.value, Headers.AUTHORIZATION_PREFIX.value + session.accessToken)
        }
    }

    override fun onSessionRefresh(session: Session): Single<AuthData> {
        // Because of flatMap, the refresh request is only sent after app init succeeds. An init
        // error fails the whole Single without calling the refresh endpoint.
        return repository.requestAppInit()
                .flatMap {
                    repository.retrofitService.requestRefreshToken(session.refreshToken)
                            .compose(withAppInit(repository))
                }
    }

}
