/*
 * Exception that signals by type alone; it carries no message, data or cause.
 */
package com.priteno.server.exceptions

class NotEnoughCoinsException : Exception()
