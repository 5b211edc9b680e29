/*
 * Sets the access-token lifetime: 18 minutes, in milliseconds.
 */
package com.priteno.server.session

const val EXPIRED_ACCESS_TOKEN_TIME = 1000 * 60 * 18
