package com.priteno.managers


/**
 * Accepts queries of at least two characters.
 */
internal object QueryLengthValidator : Function1<String, Boolean> {
    /**
     * Length counts UTF-16 units; a single surrogate-pair emoji already passes.
     */
    override fun invoke(p1: String) = p1.isNotEmpty() && p1.length >= 2
}
