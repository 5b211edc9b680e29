/*
 * Immutable holder for one string id, compared by value.
 */
package com.priteno.model

data class RevealCompatibility(val id: String)
