package com.priteno.managers

import kotlin.jvm.functions.Function1

internal object PostRegSplitSelector : Function1<Boolean, String> {
    /**
     * Returns the split key for true and "default" for false.
     */
    override fun invoke(available: Boolean) = if (available)
        "postregUltraSplit"
    else "default"
}
