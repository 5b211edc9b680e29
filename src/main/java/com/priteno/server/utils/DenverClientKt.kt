/*
 * Holds a file-private compile-time constant that gives an API version string.
 */
package com.priteno.server.utils

private const val API_VERSION: String = "v5"
