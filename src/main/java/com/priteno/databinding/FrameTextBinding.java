package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.BirthdayViewModel;

/**
 * Holds only the BirthdayViewModel slot. The view arguments are not kept as fields.
 */
public abstract class FrameTextBinding extends ViewDataBinding {
    protected BirthdayViewModel viewModel;

    protected FrameTextBinding(Object obj, View view, int i, FrameLayout frameLayout, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
    }
}
