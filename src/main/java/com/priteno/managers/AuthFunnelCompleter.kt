/*
 * Turns auth data into a Single. When the funnel is not yet completed, it waits for the first
 * session emission from the API client and maps it through MarkFunnelCompleted. Already completed
 * data passes straight through.
 */
package com.priteno.managers

import com.priteno.server.model.AuthData
import io.reactivex.Single
import kotlin.jvm.internal.Lambda

internal class AuthFunnelCompleter(private val client: ServerApiManager) : Lambda<Single<AuthData>>(1), (AuthData) -> Single<AuthData> {
    override fun invoke(authData: AuthData): Single<AuthData> = if (!authData.isFunnelCompleted) {
        ServerApiManager.observeSession(client)
                .firstOrError()
                .map(MarkFunnelCompleted(authData))
                .onErrorReturn(AuthDataFallback(authData))
    } else {
        Single.just(authData)
    }
}
