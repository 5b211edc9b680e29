/*
 * Abstract binding that exposes a NoSpacesEditText input, an AppCompatEditText, a container
 * LinearLayout and a NestedScrollView, along with an EmailChangeViewModel reference that
 * subclasses can reach because it is protected.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.EmailChangeViewModel;
import com.priteno.views.NoSpacesEditText;

public abstract class NoSpacesEditBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatEditText editField;
    @NonNull
    public final NoSpacesEditText inputField;
    protected EmailChangeViewModel viewModel;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Fields are taken by parameter position: inputField is the first view, editField the second,
     * container the first LinearLayout and scrollView the NestedScrollView, so callers must pass
     * the views in this order.
     */
    protected NoSpacesEditBinding(Object obj, View view, int i, NoSpacesEditText noSpacesEditText, AppCompatEditText appCompatEditText, LinearLayout linearLayout, LinearLayout linearLayout2, NestedScrollView nestedScrollView, TextView textView, View view2) {
        super(obj, view, i);
        this.inputField = noSpacesEditText;
        this.editField = appCompatEditText;
        this.container = linearLayout;
        this.scrollView = nestedScrollView;
    }
}
