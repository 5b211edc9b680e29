/*
 * Lets through only non-empty tokens from the deep-link action stream.
 */
package com.priteno.viewmodels

internal object TokenNotEmptyPredicate : (String) -> Boolean {

    override fun invoke(token: String): Boolean = token.isNotEmpty()
}
