/*
 * Turns any throwable into a Single failing with that same error, typed as Nothing.
 */
package com.priteno.managers

import io.reactivex.Single

internal object ErrorToSingle : (Throwable) -> Single<Nothing> {

    override fun invoke(e: Throwable): Single<Nothing> {
        return Single.error(e)
    }
}
