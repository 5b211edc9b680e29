package com.priteno.viewmodels

/**
 * Passes a matches count once it is known: the counter starts at -1 until the server tells it.
 */
internal object UsedSkipFilter : (Int) -> Boolean {
    override fun invoke(count: Int): Boolean = count >= 0
}
