/*
 * Accepts every counter value except -1, including zero and other negatives.
 */
package com.priteno.managers

object CounterNotMinusOne : (Int) -> Boolean {
    override fun invoke(counter: Int): Boolean = counter != -1
}
