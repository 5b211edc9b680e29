/*
 * Picks the split name from availability: "postregUltraSplit" when available, otherwise "default".
 */
package com.priteno.managers


internal object PostRegSplitSelector : Function1<Boolean, String> {
    override fun invoke(available: Boolean) = if (available)
        "postregUltraSplit"
    else "default"
}
