/*
 * Discards any AuthData it receives; invoking it has no effect.
 */
package com.priteno.viewmodels

import com.priteno.server.model.AuthData

internal object AuthDataIgnorer : Function1<AuthData, Unit> {
    override fun invoke(it: AuthData) {

    }
}
