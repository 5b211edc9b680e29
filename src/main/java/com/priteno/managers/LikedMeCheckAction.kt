/*
 * Flags a potential match when any liked-me profile id equals the manager's userId. It then hands
 * the next like-book profile to LikedMeSubscriber, and calls onComplete without waiting for that
 * emission.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

class LikedMeCheckAction(private val manager: ProfileLikeState?, private val onComplete: () -> Unit) : Function2<Profile, List<Profile>, Unit> {
    override fun invoke(profile: Profile, likedMeList: List<Profile>) {
        manager?.setPotentialMatch(likedMeList.any { it.id == manager.userId })
        val subscriber = LikedMeSubscriber(manager)
        LikeBookManager.likeBookProfileSubject.take(1).subscribe { subscriber.invoke(it) }
        onComplete.invoke()
    }
}
