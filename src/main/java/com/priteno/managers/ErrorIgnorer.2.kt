/*
 * Accepts any error value and drops it without any effect.
 */
package com.priteno.managers

internal object ErrorIgnorer : (Any?) -> Unit {
    
    override fun invoke(e: Any?) {
    }
}
