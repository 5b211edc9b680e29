/*
 * Wraps a fixed nullable Boolean as a Long function that ignores its argument.
 */
package com.priteno.viewmodels

class ConstantBooleanFunction(val value: Boolean?) : Function1<Long, Boolean?> {
    override fun invoke(p1: Long) : Boolean? = value
}
