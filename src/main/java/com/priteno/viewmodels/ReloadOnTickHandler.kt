/*
 * Ignores the tick value and asks the owner to update its timer.
 */
package com.priteno.viewmodels

internal class ReloadOnTickHandler(val owner: PhoneLoginViewModel2) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        owner.updateTimer()
    }
}
