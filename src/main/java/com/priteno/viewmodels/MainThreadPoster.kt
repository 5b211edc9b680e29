/*
 * When invoked, posts a SuperLikeTask for the given profile to the main looper, so the task runs
 * later on the main thread.
 */
package com.priteno.viewmodels

import android.os.Handler
import android.os.Looper
import com.priteno.server.model.likebook.LikeBookProfile
import kotlin.jvm.internal.Lambda

internal class MainThreadPoster(private val profile: LikeBookProfile) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        Handler(Looper.getMainLooper()).post(SuperLikeTask(profile))
    }
}
