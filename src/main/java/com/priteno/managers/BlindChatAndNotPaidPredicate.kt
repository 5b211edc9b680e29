/*
 * Stateless predicate over two Booleans, true only when isPaid is false and isBlindDateChat is
 * true.
 */
package com.priteno.managers

internal class BlindChatAndNotPaidPredicate private constructor() :
    (Boolean, Boolean) -> Boolean {
    override fun invoke(isPaid: Boolean, isBlindDateChat: Boolean): Boolean {
        return !isPaid && isBlindDateChat
    }

    companion object {
        val instance = BlindChatAndNotPaidPredicate()
    }
}
