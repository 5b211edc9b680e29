/*
 * Declares a layout with a single text view and protected slots for a PoliticsTypeModel and a
 * marked flag that a generated subclass binds onto the text.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.PoliticsTypeModel;

public abstract class PoliticsTypeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView text;
    /**
     * Defaults to false until the subclass assigns it.
     */
    protected boolean marked;
    protected PoliticsTypeModel model;

    protected PoliticsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
}
