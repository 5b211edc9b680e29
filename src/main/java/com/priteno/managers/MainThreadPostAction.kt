/*
 * Posts a LikeBookOpenTask for the profile to the main looper's queue, so it runs on the UI thread
 * whichever thread calls this.
 */
package com.priteno.managers

import android.os.Handler
import android.os.Looper
import com.priteno.server.model.likebook.LikeBookProfile

internal class MainThreadPostAction(
    private val profile: LikeBookProfile,
) : Function0<Unit> {
    override fun invoke() {
        val handler = Handler(Looper.getMainLooper())
        handler.post(LikeBookOpenTask(profile))
    }
}
