/*
 * Pushes each Boolean it receives into LikeBookManager.likeLimitSubject.
 */
package com.priteno.managers

internal object BooleanEmitter2 : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        LikeBookManager.likeLimitSubject.onNext(b)
    }
}
