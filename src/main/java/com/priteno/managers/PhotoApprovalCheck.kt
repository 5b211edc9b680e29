/*
 * Emits whether a profile has a usable primary photo, waiting on a photo update when needed.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import io.reactivex.ObservableEmitter

internal class PhotoApprovalCheck(private val emitter: ObservableEmitter<Boolean>) : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        // Only approved photos count; an unapproved primary photo alone does not give true.
        val hasPrimaryPhoto = profile.photos.filter { it.isPhotoApproved() }
                .any { it.isPrimaryPhoto() }
        if (hasPrimaryPhoto) {
            emitter.onNext(true)
        } else {
            // Otherwise it watches the first photo's update and emits true when one arrives; the
            // error path wraps EmitFalseOnError. Example: photos [A approved, not primary; B
            // primary, unapproved] give no match here, so A is observed.
            val disposable = profile.photos.getOrNull(0)
                    ?.run {
                        ProfileManager.observePhotoUpdate(this.id
                                .orEmpty())
                                .subscribe({ emitter.onNext(true) },
                                        MediaActionConsumer(EmitFalseOnError(emitter)))
                    }
            // The subscription is null only when the profile has no photos, and then false is
            // emitted at once.
            if (disposable == null) {
                emitter.onNext(false)
            }
        }
    }
}
