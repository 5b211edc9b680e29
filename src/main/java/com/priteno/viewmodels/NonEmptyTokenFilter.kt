/*
 * Passes only non-empty strings, such as deep-link action tokens.
 */
package com.priteno.viewmodels

internal object NonEmptyTokenFilter : kotlin.jvm.functions.Function1<kotlin.String, kotlin.Boolean> {
    override fun invoke(token: String): Boolean = token.isNotEmpty()
}
