/*
 * Declares a public compile-time Long timeout constant that any other file can import.
 */
package com.priteno.server.utils

const val TIMEOUT = 60L
