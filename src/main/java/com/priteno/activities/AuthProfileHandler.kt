package com.priteno.activities

import com.priteno.managers.ProfileManager
import com.priteno.server.model.profile.Profile
import io.reactivex.functions.Consumer
import android.util.Log
import kotlin.jvm.internal.Lambda

internal class AuthProfileHandler( private val activity: AuthActivity)
    :Lambda<Unit>(1),
    Function1<Profile,Unit>{
    override fun invoke(profile: Profile) {
                // A new subscription is made on each call. The activity's disposables own it so it
                // ends with the activity. Errors are logged.
                val disposable = ProfileManager.observeProfileWithCount()
                    .subscribe( SubscribeConsumer(PostRegistrationHandler(profile, activity)), Consumer<Throwable> { e -> Log.e("AuthProfileHandler", "Profile observation failed", e) })
                if (disposable != null)
                    activity.disposables.addDisposable(disposable)
    }

}
