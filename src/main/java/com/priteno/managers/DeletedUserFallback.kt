/*
 * Error-recovery function for one user's profile lookup: a UserDeletedException becomes a
 * successful placeholder profile, while every other error is passed on unchanged as a failed
 * Single.
 */
package com.priteno.managers

import com.priteno.R
import com.priteno.server.exceptions.UserDeletedException
import com.priteno.server.model.profile.Profile
import io.reactivex.Single
import kotlin.jvm.internal.Lambda

internal class DeletedUserFallback(private val userId: String) : Lambda<Single<Profile>>(1), Function1<Throwable, Single<Profile>> {

    override operator fun invoke(error: Throwable): Single<Profile> {
        if (error is UserDeletedException) {
            val context = ProfileManager.context
            // Without a context the placeholder name can't be resolved, so the empty profile is used instead
            val profile = if (context != null) {
                // The placeholder keeps the requested id, takes the localized deleted-user text as
                // its name and is flagged deleted.
                Profile(userId, context.getString(R.string.deleted_user)).apply {
                    isDeleted = true
                }
            } else {
                Profile.EMPTY_PROFILE
            }
            return Single.just(profile)
        }
        return Single.error(error)
    }
}
