/*
 * Pushes each received list onto ScammersManager's scammers subject unchanged.
 */
package com.priteno.managers

internal object MessageListForwarder : (List<Any>) -> Unit {
    override fun invoke(list: List<Any>) {
        ScammersManager.scammersSubject.onNext(list)
    }
}
