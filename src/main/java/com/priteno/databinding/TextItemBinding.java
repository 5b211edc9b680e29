/*
 * Exposes one AppCompatTextView label and holds a TitledItemAdapter.TitledItem for subclasses to
 * bind.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.adapters.TitledItemAdapter;

public abstract class TextItemBinding extends ViewDataBinding {
    /**
     * Item slot for subclasses; this class declares no setter and does not read it.
     */
    protected TitledItemAdapter.TitledItem adapterCallback;
    @NonNull
    public final AppCompatTextView labelText;

    protected TextItemBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.labelText = appCompatTextView;
    }
}
