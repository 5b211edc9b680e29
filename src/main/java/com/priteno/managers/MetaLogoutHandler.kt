/*
 * Logs out through AuthManager only for a MetaException whose meta code is 302; every other error
 * is ignored.
 */
package com.priteno.managers

import com.priteno.server.exceptions.MetaException

internal object MetaLogoutHandler : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        if (error is MetaException && error.meta.code == 302) AuthManager.logout()
    }
}
