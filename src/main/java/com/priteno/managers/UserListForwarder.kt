/*
 * Pushes each received user list, unchanged, onto LikeBookManager's banned-list subject.
 */
package com.priteno.managers

internal object UserListForwarder : Function1<List<Any>, Unit> {
    override fun invoke(users: List<Any>) {
        LikeBookManager.getBannedListSubject().onNext(users)
    }
}
