/*
 * Callback that records the current time as the last AFK banner motivation time, adds one to the
 * stored shown count, and then plays the like-book animation on the given view and Lottie view.
 */
package com.priteno.viewmodels

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.priteno.utils.PrefsStore

internal class LikeBookAnimationAction(private val vm: LikeBookVM, private val view: View, private val lottie: LottieAnimationView
                                      ) : () -> Unit {
    override fun invoke() {
        PrefsStore.lastAfkBannerMotivationShownTime = System.currentTimeMillis()
        // The count is read and then written back, so a stored 2 becomes 3.
        PrefsStore.afkBannerMotivationShownCount = PrefsStore.afkBannerMotivationShownCount + 1

        LikeBookVM.playLikeBookAnimation(vm, view, lottie)
    }
}
