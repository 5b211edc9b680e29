/*
 * Abstract binding for a survey prompt that exposes a container and a SurveyAnswersView, binds a
 * SurveyPromptViewModel through setViewModel, and offers a static inflate helper.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.SurveyPromptViewModel;
import com.priteno.views.SurveyAnswersView;

public abstract class SurveyAnswersLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerView;
    @NonNull
    public final SurveyAnswersView answersView;

    protected SurveyPromptViewModel viewModel;

    protected SurveyAnswersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerView, SurveyAnswersView answersView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
        this.answersView = answersView;
    }

    public abstract void setViewModel(SurveyPromptViewModel viewModel);

    public static SurveyAnswersLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A null component makes DataBindingUtil use its default component. The result is cast to
        // this type, so the layout must produce a binding of this class or the call fails with
        // ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.priteno.R.layout.lb_survey_banner_layout, root, attachToRoot, null);
    }
}
