package com.priteno.activities

import com.priteno.managers.ProfileManager
import com.priteno.server.model.profile.Profile
import io.reactivex.internal.functions.Functions
import kotlin.jvm.internal.Lambda

internal class AuthProfileHandler( private val activity: AuthActivity)
    :Lambda<Unit>(1),
    Function1<Profile,Unit>{
    override fun invoke(profile: Profile) {
                // A new subscription is made on each call. The activity's disposables own it so it
                // ends with the activity. Errors go to an empty consumer and are dropped.
                val disposable = ProfileManager.observeProfileWithCount()
                    .subscribe( SubscribeConsumer(PostRegistrationHandler(profile, activity)), Functions.emptyConsumer())
                if (disposable != null)
                    activity.disposables.addDisposable(disposable)
    }

}
