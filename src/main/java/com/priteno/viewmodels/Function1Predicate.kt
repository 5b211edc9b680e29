/*
 * Wraps a Boolean-returning lambda as a java.util.function Predicate whose test returns the
 * lambda's result.
 */
package com.priteno.viewmodels

import java.util.function.Predicate

class Function1Predicate(val function: (Any?) -> Boolean) : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        return function.invoke(t)
    }

}
