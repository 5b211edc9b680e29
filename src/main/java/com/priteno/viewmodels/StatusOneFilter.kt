/*
 * Passes only the unread status value 1.
 */
package com.priteno.viewmodels

internal object StatusOneFilter : kotlin.jvm.functions.Function1<kotlin.Int, kotlin.Boolean> {
    override fun invoke(status: Int): Boolean {
        return status == 1
    }

}
