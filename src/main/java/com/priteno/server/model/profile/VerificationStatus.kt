/*
 * Gives each verification state a fixed integer code from 1 to 3.
 */
package com.priteno.server.model.profile

enum class VerificationStatus(val code: Int) {
	VERIFIED(1),
	NOT_VERIFIED(2),
	UNDEFINED(3)
}
