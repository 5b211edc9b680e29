/*
 * Abstract binding for one survey answer row, with a single text view and two variables: the
 * answer and whether it is selected.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.server.model.SurveyListResponse;

public abstract class SurveyAnswerItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textView;

    protected SurveyListResponse.SurveyAnswer answer;
    /**
     * A boxed Boolean, so null is possible alongside true and false.
     */
    protected Boolean selected;

    protected SurveyAnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
