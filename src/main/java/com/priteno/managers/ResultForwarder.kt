/*
 * Passes the like state to LikeBookManager.setRewindSyncData; a null input throws through !!.
 */
package com.priteno.managers

internal object ResultForwarder : Function1<ProfileLikeState?, Unit> {
    override fun invoke(p1: ProfileLikeState?) {
        LikeBookManager.setRewindSyncData(p1!!)
    }
}
