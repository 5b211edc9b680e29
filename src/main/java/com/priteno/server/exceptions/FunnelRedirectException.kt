/*
 * Exception with no message or data, so callers can tell it apart only by its type.
 */
package com.priteno.server.exceptions

class FunnelRedirectException: Exception()
