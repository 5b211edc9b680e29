/*
 * Declares the view fields and the ChangePasswordVM variable shared by concrete bindings of a form
 * layout with a scroll view, a title and three input fields. Subclasses supply the views and
 * implement the binding passes.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ChangePasswordVM;
import com.priteno.views.NoSpacesEditText;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FormScreenBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView title;
    @NonNull
    public final NoSpacesEditText input;
    @NonNull
    public final TextInputEditText firstField;
    @NonNull
    public final TextInputEditText secondField;
    // variables
    protected ChangePasswordVM viewModel;

    /**
     * Subclasses pass the views in the layout's order along with their number of observable slots.
     * This class keeps six of the views in public final fields.
     */
    protected FormScreenBinding2(Object bindingComponent, View root, int localFieldCount
        , LinearLayout container
        , LinearLayout footerText
        , NestedScrollView scrollView
        , TextView title
        , View secondFieldLayout
        , View firstFieldLayout
        , NoSpacesEditText input
        , TextInputEditText firstField
        , TextInputEditText secondField
        ) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields by it.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.scrollView = scrollView;
        this.title = title;
        this.input = input;
        this.firstField = firstField;
        this.secondField = secondField;
    }
}
