/*
 * Identity predicate: only true LikeBook-enabled values pass the filter.
 */
package com.priteno.viewmodels

internal object ShowStateMapper : kotlin.jvm.functions.Function1<Boolean, Boolean> {
    override fun invoke(show: Boolean): Boolean = show
}
