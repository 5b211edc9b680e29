/*
 * Each click calls SurveyAnswersView.notifyClosed for the view captured at construction,
 * independent of which View was clicked.
 */
package com.priteno.views;

import android.view.View;

public final class SurveyAnswersCloseClickListener implements View.OnClickListener {
    public final SurveyAnswersView surveyAnswersView;

    public SurveyAnswersCloseClickListener(SurveyAnswersView view) {
        this.surveyAnswersView = view;
    }

    @Override
    public final void onClick(View view) {
        SurveyAnswersView.notifyClosed(surveyAnswersView);
    }
}
