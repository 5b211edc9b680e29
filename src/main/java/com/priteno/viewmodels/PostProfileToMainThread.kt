/*
 * No-argument callback that posts a ReportDialogRunnable for the held profile to the main looper,
 * so the runnable runs on the main thread whichever thread invokes the callback.
 */
package com.priteno.viewmodels

import android.os.Handler
import android.os.Looper
import com.priteno.server.model.likebook.LikeBookProfile
import kotlin.jvm.internal.Lambda

internal class PostProfileToMainThread(
    internal val profile: LikeBookProfile
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        Handler(Looper.getMainLooper()).post(ReportDialogRunnable(profile))
    }
}
