/*
 * Holds mutable access and refresh tokens plus a start time, and all-default values form an empty
 * session.
 */
package com.priteno.server.session

class Session(
	var accessToken: String = "",
	var refreshToken: String = "",
	var sessionStartTime: Long = 0) {

	companion object {
		val EMPTY_SESSION = Session()
	}

	override fun toString(): String = "AT $accessToken; RT $refreshToken; SST $sessionStartTime"
}
