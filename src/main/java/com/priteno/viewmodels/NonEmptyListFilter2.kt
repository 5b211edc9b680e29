/*
 * Returns true only when the list has at least one element.
 */
package com.priteno.viewmodels

import kotlin.jvm.internal.Lambda

object NonEmptyListFilter2 : Lambda<Boolean>(1), Function1<List<Any>,Boolean> {
    override fun invoke(data: List<Any>) = !data.isEmpty()
}
