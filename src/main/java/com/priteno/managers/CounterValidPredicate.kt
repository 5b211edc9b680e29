/*
 * True for every count except -1; zero and other negatives pass.
 */
package com.priteno.managers

object CounterValidPredicate : Function1<Int, Boolean> {
    override fun invoke(count: Int): Boolean {
        return count != -1
    }
}
