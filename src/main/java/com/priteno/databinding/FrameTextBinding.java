/*
 * Abstract binding for the photo upload error layout: it holds the frame and text views, plus a
 * BirthdayViewModel and a label string that the constructor leaves unset.
 */
package com.priteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;

import com.priteno.viewmodels.BirthdayViewModel;

public abstract class FrameTextBinding extends ViewDataBinding {
    protected BirthdayViewModel viewModel;
    public final FrameLayout frame;
    public final AppCompatTextView text;
    protected String label;

    protected FrameTextBinding(Object obj, View view, int i, FrameLayout frameLayout, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.frame = frameLayout;
        this.text = appCompatTextView;
    }

    /**
     * Inflates the layout and attaches it to root (attachToRoot is true), passing no binding
     * component.
     */
    public static FrameTextBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return DataBindingUtil.inflate(inflater, R.layout.photo_upload_error_view, root, true, null);
    }
}
