/*
 * Base for a single-label binding that stores a selected flag and a title. Subclasses implement
 * the setters, and the getters return the stored fields directly.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView label;
    protected boolean selected;
    protected String title;

    public abstract void setSelected(boolean z);

    /**
     * Reflects only what a subclass setter wrote into the field, and is false before any call.
     */
    public boolean getSelected() {
        return selected;
    }

    public String getTitle() {
        return title;
    }

    public abstract void setTitle(String str);

    protected TextBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.label = appCompatTextView;
    }
}
