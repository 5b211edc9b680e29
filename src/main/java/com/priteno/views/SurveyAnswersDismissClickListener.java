/*
 * Each click calls SurveyAnswersView.notifyDismissed for the view captured at construction,
 * independent of which View was clicked.
 */
package com.priteno.views;

import android.view.View;

public final class SurveyAnswersDismissClickListener implements View.OnClickListener {
    public final SurveyAnswersView surveyAnswersView;

    public SurveyAnswersDismissClickListener(SurveyAnswersView view) {
        this.surveyAnswersView = view;
    }

    @Override
    public final void onClick(View view) {
        SurveyAnswersView.notifyDismissed(surveyAnswersView);
    }
}
