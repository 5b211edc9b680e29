/*
 * Abstract binding holding a single AppCompatTextView, passed in by the subclass constructor and
 * exposed as a public final field.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textView;

    protected SingleTextBinding(Object obj, View view, int i, AppCompatTextView textView2) {
        super(obj, view, i);
        this.textView = textView2;
    }
}
