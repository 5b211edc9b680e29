/*
 * Identity on Boolean: each input is returned unchanged, true stays true.
 */
package com.priteno.managers


internal object BooleanPassThrough : Function1<Boolean, Boolean> {
    override fun invoke(p1: Boolean) = p1
}
