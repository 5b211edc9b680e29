package com.priteno.managers

internal object ResultForwarder : Function1<LikeBookRewindData?, Unit> {
    override fun invoke(p1: LikeBookRewindData?) {
        LikeBookManager.setRewindSyncData(p1!!)
    }
}
