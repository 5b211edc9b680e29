/*
 * Swallows whatever error it is given, because the invoke body is empty.
 */
package com.priteno.managers

internal object ErrorIgnorerAlt : (Any?) -> Unit {
    
    override fun invoke(e: Any?) {
    }
}
