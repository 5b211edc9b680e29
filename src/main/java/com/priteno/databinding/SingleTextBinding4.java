/*
 * Holds a binding whose only stored view is one TextView.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding4 extends ViewDataBinding {
    @NonNull
    public final TextView text;

    protected SingleTextBinding4(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.text = textView;
    }
}
