/*
 * Casts its argument to Boolean and returns that same value.
 */
package com.priteno.viewmodels

internal object BooleanStatusMapper : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val status = p1 as Boolean
        return status
    }
}
