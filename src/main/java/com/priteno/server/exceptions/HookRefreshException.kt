/*
 * Data-class exception pairing a message with an expiredAt Long; equality compares both fields.
 */
package com.priteno.server.exceptions

data class HookRefreshException(override val message: String, val expiredAt: Long): Exception(message)
