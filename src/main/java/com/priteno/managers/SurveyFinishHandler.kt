/*
 * After survey answers are saved, resyncs surveys, signals a refresh and logs a finish event.
 */
package com.priteno.managers

import com.priteno.server.model.BaseData

internal object SurveyFinishHandler : Function1<BaseData, Unit> {
    override fun invoke(baseData: BaseData) {
        SurveyManager.syncProfile()
        SurveyManager.getRefreshSubject().onNext(true)
        AnalyticsManager.logEvent("Survey_Finished")
    }
}
