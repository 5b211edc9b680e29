/*
 * Error handler that accepts a Throwable and does nothing with it at all.
 */
package com.priteno.managers

private val IGNORE_ERROR_ACTION = { _: Throwable -> }
