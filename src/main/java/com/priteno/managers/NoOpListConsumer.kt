/*
 * Success handler for lists that ignores the list it receives.
 */
package com.priteno.managers

internal val NoOpListConsumer: (List<*>) -> Unit = {}
