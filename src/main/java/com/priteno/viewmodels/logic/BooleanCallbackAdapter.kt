/*
 * Casts each untyped value to Boolean and hands it to action.
 */
package com.priteno.viewmodels.logic

class BooleanCallbackAdapter(private val action: (Boolean) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        action.invoke(value as Boolean)
    }
}
