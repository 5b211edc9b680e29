/*
 * Runs when the hook grade prompt is shown. It records in PrefsStore that the prompt for this
 * badge tier was seen, and other tiers record nothing. Three seconds later, on the main looper, it
 * clears the view model's promptShown flag.
 */
package com.priteno.viewmodels

import android.os.Handler
import android.os.Looper
import com.priteno.utils.PrefsStore
import com.priteno.views.CountBadge
import kotlin.Unit

internal class DelayedResetAction(private val badge: CountBadge, private val viewModel: LikeBookViewModel2) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke(): Unit {
        when (this.badge) {
            CountBadge.ONE_TWO -> PrefsStore.markOneTwoHookGradeTooltipShown()
            CountBadge.THREE_MORE -> PrefsStore.markThreeMoreHookGradeTooltipShown()
            else -> {
            }
        }
        Handler(Looper.getMainLooper()).postDelayed({ LikeBookViewModel2.clearPromptShown(this.viewModel)
        }, 3000L)
        return
    }
}
