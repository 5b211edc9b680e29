/*
 * Runnable that calls the stored action with the boolean captured at construction.
 */
package com.priteno.managers

class DeferredAction(private val action: (Boolean) -> Unit, private val value: Boolean) : Runnable {
    override fun run() {
        action(value)
    }
}
