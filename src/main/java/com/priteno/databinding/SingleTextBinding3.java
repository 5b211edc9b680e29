/*
 * Base binding for a layout tied to a SurveyViewModel, which is left for subclasses to assign. The
 * constructor forwards only the component, root view and observed-field count.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.SurveyViewModel;

public abstract class SingleTextBinding3 extends ViewDataBinding
{
    protected SurveyViewModel viewModel;
    
    protected SingleTextBinding3(final Object o, final View view, final int n, final AppCompatTextView appCompatTextView) {
        super(o, view, n);
    }
}
