/*
 * Holds a survey answers view and routes each click to its static second-click handler, ignoring
 * the clicked view.
 */
package com.priteno.views;

import android.view.View;

public final class SurveyAnswersSecondClickListener implements View.OnClickListener {
    public final SurveyAnswersView surveyAnswersView;

    public SurveyAnswersSecondClickListener(SurveyAnswersView surveyAnswersView) {
        this.surveyAnswersView = surveyAnswersView;
    }

    @Override
    public final void onClick(View obj) {
        SurveyAnswersView.handleSecondClick(this.surveyAnswersView);
    }
}
