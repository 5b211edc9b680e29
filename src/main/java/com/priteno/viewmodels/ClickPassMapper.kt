/*
 * Returns its input unchanged, so as an Rx filter only true values pass.
 */
package com.priteno.viewmodels

internal object ClickPassMapper : kotlin.jvm.functions.Function1<Boolean, Boolean> {
    override fun invoke(click: Boolean): Boolean = click
}
