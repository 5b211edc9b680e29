/*
 * True for any count except -1, so zero and other negatives pass.
 */
package com.priteno.managers

internal object CountNotMinusOnePredicate : Function1<Int, Boolean> {
    override operator fun invoke(count: Int): Boolean = count != -1
}
