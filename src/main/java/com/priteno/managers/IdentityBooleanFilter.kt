/*
 * Filter predicate returning the Boolean itself, so only true values pass through.
 */
package com.priteno.managers

private val IDENTITY_BOOLEAN_FILTER: (Boolean) -> Boolean = { boolean: Boolean -> boolean }
