package com.priteno.managers

/**
 * Empty action for callers that must supply a () -> Unit.
 */
private val UNIT_ACTION: () -> Unit = {
    // No op
}
