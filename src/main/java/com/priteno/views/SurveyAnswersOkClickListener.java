/*
 * Each click calls SurveyAnswersView.onOkClicked for the view captured at construction; the
 * clicked View is ignored.
 */
package com.priteno.views;

import android.view.View;

public final class SurveyAnswersOkClickListener implements View.OnClickListener {
    public final SurveyAnswersView surveyAnswersView;

    public SurveyAnswersOkClickListener(SurveyAnswersView view) {
        this.surveyAnswersView = view;
    }

    @Override
    public final void onClick(View view) {
        SurveyAnswersView.onOkClicked(surveyAnswersView);
    }
}
