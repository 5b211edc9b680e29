/*
 * Holds typed references to a survey answers layout (its close button, its answers container and
 * its SurveyAnswersView), plus a protected SurveyViewModel3 slot for concrete subclasses. The
 * constructor forwards obj, view and i to ViewDataBinding and stores the three views in the order
 * it receives them.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.SurveyViewModel3;
import com.priteno.views.SurveyAnswersView;

public abstract class SurveyAnswersBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout answersContainer;
    @NonNull
    public final SurveyAnswersView answersView;
    @NonNull
    public final AppCompatImageView closeButton;
    protected SurveyViewModel3 mViewModel;

    protected SurveyAnswersBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, RelativeLayout relativeLayout, SurveyAnswersView surveyAnswersView) {
        super(obj, view, i);
        this.closeButton = appCompatImageView;
        this.answersContainer = relativeLayout;
        this.answersView = surveyAnswersView;
    }
}
