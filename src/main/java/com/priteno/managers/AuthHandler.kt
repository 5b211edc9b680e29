/*
 * Callback that casts its argument to AuthData and hands it to the owner's sessionManager,
 * throwing UninitializedPropertyAccessException when that manager is null.
 */
package com.priteno.managers

import com.priteno.server.model.AuthData

class AuthHandler(private val owner: ServerApiManager) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (owner.sessionManager ?: throw UninitializedPropertyAccessException("lateinit property sessionManager has not been initialized"))
                .onUserAuth(p1 as AuthData)
    }
}
