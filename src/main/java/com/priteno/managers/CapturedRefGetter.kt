/*
 * Ignores its Unit argument and returns the Ref holder's element as it is at call time.
 */
package com.priteno.managers

import kotlin.jvm.internal.Ref

class CapturedRefGetter(private val holder: Ref.ObjectRef<*>) : (Unit) -> Any? {
    override fun invoke(p1: Unit): Any? {
        return holder.element
    }
}
