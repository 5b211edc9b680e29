/*
 * Turns a profile's photos into one Boolean on the given emitter: true only when at least one
 * photo is approved, otherwise false plus a side effect that depends on the case.
 */
package com.priteno.managers

import com.priteno.R
import com.priteno.viewmodels.StatePredicate
import com.priteno.server.model.profile.Profile
import io.reactivex.ObservableEmitter
import io.reactivex.internal.functions.Functions
import kotlin.jvm.internal.Lambda

internal class PhotoApprovalEmitter(private val emitter: ObservableEmitter<Boolean>) : Lambda<Unit>(1), Function1<Profile, Unit> {

    override operator fun invoke(profile: Profile) {
        // Branches are checked in order, so a single approved photo yields true even if other
        // photos are still waiting for approval.
        when {
            profile.photos.isEmpty() -> {
                AppManager.subscribeToStateChanges()
                emitter.onNext(false)
            }
            profile.photos.any { it.isPhotoApproved() } -> emitter.onNext(true)
            profile.photos.any { it.isPhotoWaitingForApprove() } -> {
                DialogManager.showTextToastById(R.string.photo_is_uploading, true)
                emitter.onNext(false)
            }
            else -> {
                // Photos exist but none is approved or waiting: dismiss the keyboard and react to
                // light sensor states until one matches HiddenPredicate, with sensor errors
                // ignored.
                AppManager.dismissKeyboard()
                LightSensorManager.stateObservable
                        .takeUntil(StatePredicate(HiddenPredicate))
                        .subscribe(MediaActionConsumer(HiddenStatusHandler), Functions.emptyConsumer())
                emitter.onNext(false)
            }
        }
    }
}
