/*
 * When the BaseData response arrives, logs out through AuthManager first, then runs the caller's
 * callback; the response is not read.
 */
package com.priteno.managers

import com.priteno.server.model.BaseData

internal class LogoutThenCallbackHandler(
    private val callback: () -> Unit
) : Function1<BaseData, Unit> {
    override fun invoke(baseData: BaseData) {
        AuthManager.logout()
        callback.invoke()
    }
}
