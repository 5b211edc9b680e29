/*
 * Each click calls SurveyAnswersView.hideErrorView for the view captured at construction,
 * independent of which View was clicked.
 */
package com.priteno.views;

import android.view.View;

public final class SurveyAnswersHideErrorClickListener implements View.OnClickListener {
    public final SurveyAnswersView surveyAnswersView;

    public SurveyAnswersHideErrorClickListener(SurveyAnswersView view) {
        this.surveyAnswersView = view;
    }

    @Override
    public final void onClick(View view) {
        SurveyAnswersView.hideErrorView(surveyAnswersView);
    }
}
