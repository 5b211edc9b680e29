/*
 * Backs a survey prompt card in the like book. The title comes from the first survey of the first
 * list the survey stream emits. "No thanks" ends the swipe, logs the click and stores the current
 * time as the survey banner date. OK calls showG2bFragment(false) and logs both the click and a
 * survey start from the like book card.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.adapters.LikeBookAdapter
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.SurveyManager
import com.priteno.model.enums.analytics.Source
import com.priteno.model.enums.analytics.UserAction
import com.priteno.utils.PrefsStore

@SuppressLint("CheckResult")
class SurveyPromptViewModel(
    val listener: LikeBookAdapter.LikeBookListener,
    context: Context
) {

    val title = ObservableField<String>()
    /**
     * The time is saved last, after the listener and analytics calls, each time this action runs.
     */
    val notThanksAction: () -> Unit = {
        listener.onSwipeEnded()
        AnalyticsManager.logSurveyLbCardClicked(UserAction.NOTHANKS)
        PrefsStore.surveyBannerDate = System.currentTimeMillis()
    }
    val okAction: () -> Unit = OkAction
    /**
     * Margin is resolved to pixels once, when the model is built.
     */
    val margin = ObservableField<Int>(context.resources.getDimensionPixelOffset(R.dimen.likebook_lock_margin))

    init {
        // take(1) ends the subscription after the first emission, so later survey updates do not
        // change the title.
        SurveyManager.getSurveysStream().take(1).subscribe { surveys ->
            title.set(surveys[0].title)
        }
    }

    private object OkAction : Function0<Unit> {
        override fun invoke() {
            AppManager.showG2bFragment(false)
            AnalyticsManager.logSurveyLbCardClicked(UserAction.OK)
            AnalyticsManager.logSurveyStarted(Source.LIKEBOOK_CARD)
        }
    }
}
