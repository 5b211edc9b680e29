/*
 * Pairs a level that may be null with a rate that may not be null.
 */
package com.priteno.server.model.likebook

data class Attributes(
	val level: String?,
	val rate: String
)
