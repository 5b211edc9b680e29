package com.priteno.managers

private object ListUpdateHandler : Function1<List<*>, Unit> {
    override fun invoke(list: List<*>) {
        // LikeBook profiles are removed first, then profile activity is filtered by the same list.
        LikeBookManager.removeLikeBookProfiles(list)
        ProfileActivityManager.filterByProfileIds(list)
    }
}
