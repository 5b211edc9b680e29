/*
 * Function object that accepts any throwable, including null, and discards it.
 */
package com.priteno.managers

import kotlin.Unit

object ErrorIgnorer : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        // intentionally ignore
    }
}
