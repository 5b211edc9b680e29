/*
 * Abstract binding base that passes the root view and observable count to ViewDataBinding and
 * holds a ProfileViewModel for subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ProfileViewModel;

public abstract class ContainerBinding extends ViewDataBinding {
    protected ProfileViewModel viewModel;

    protected ContainerBinding(Object obj, View view, int i, LinearLayout linearLayout) {
        super(obj, view, i);
    }
}
