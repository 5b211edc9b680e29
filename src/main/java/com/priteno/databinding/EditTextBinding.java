/*
 * Base binding for the pin_item layout. It holds that layout's single AppCompatEditText, and its
 * static inflate() creates the concrete binding from the layout.
 */
package com.priteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.priteno.R;

public abstract class EditTextBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText editText;

    protected EditTextBinding(Object obj, View view, int i, AppCompatEditText appCompatEditText) {
        super(obj, view, i);
        this.editText = appCompatEditText;
    }

    @NonNull
    public static EditTextBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passing false for attach leaves the new view detached, so the parent only supplies
        // layout params and the caller must add the view itself. The null argument means no custom
        // DataBindingComponent is used.
        return (EditTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pin_item, viewGroup, false, null);
    }
}
