/*
 * Predicate that passes only timer values above zero; zero and negative values fail.
 */
package com.priteno.viewmodels

object TimerPositiveFilter : (Long) -> Boolean {
    override fun invoke(timer: Long): Boolean = timer > 0
}
