package com.priteno.managers

import kotlin.jvm.functions.Function1

/**
 * Identity on Boolean; as a filter it keeps only true values.
 */
internal object BooleanPassThrough : Function1<Boolean, Boolean> {
    override fun invoke(p1: Boolean) = p1
}
