/*
 * Pushes a received list into ProfileActivityManager's matches subject for its subscribers.
 */
package com.priteno.managers

private object ChatListForwarder : (ArrayList<*>) -> Unit {
    override fun invoke(t: ArrayList<*>) {
        ProfileActivityManager.getMatchesSubject().onNext(t)
    }
}
