package com.priteno.managers

import com.priteno.server.model.profile.Profile
import io.reactivex.disposables.Disposable

/**
 * On subscription, emits the captured [profile] via the profile subject.
 */
internal class ProfileEmitter(private val profile: Profile) : Function1<Disposable, Unit> {
    /**
     * The disposable is not used; only the captured profile reaches the subject.
     */
    override fun invoke(d: Disposable) {
        ProfileManager.getProfileSubject().onNext(profile)
    }
}
