/*
 * Holds a survey answers view and routes each click to its static first-click handler; the clicked
 * view is ignored.
 */
package com.priteno.views;

import android.view.View;

public final class SurveyAnswersClickListener implements View.OnClickListener {
    public final SurveyAnswersView surveyAnswersView;

    public SurveyAnswersClickListener(SurveyAnswersView surveyAnswersView) {
        this.surveyAnswersView = surveyAnswersView;
    }

    @Override
    public final void onClick(View obj) {
        SurveyAnswersView.handleFirstClick(this.surveyAnswersView);
    }
}
