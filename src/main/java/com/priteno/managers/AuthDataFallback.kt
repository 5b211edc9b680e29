/*
 * Turns any error into the AuthData given at construction, as onErrorReturn expects.
 */
package com.priteno.managers

import com.priteno.server.model.AuthData
import io.reactivex.functions.Function

class AuthDataFallback(val authData: AuthData) : Function<Throwable, AuthData> {
    override fun apply(it: Throwable): AuthData {
        return authData
    }
}
