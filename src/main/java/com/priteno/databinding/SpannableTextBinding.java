/*
 * Base binding exposing a title view and a SpannableString variable; subclasses implement
 * setSpannableText, and getSpannableText reads back the protected field.
 */
package com.priteno.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SpannableTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleView;
    /**
     * Left null by the constructor, so getSpannableText returns null until the field is assigned.
     */
    protected SpannableString spannableText;

    protected SpannableTextBinding(Object obj, View view, int i, AppCompatTextView titleView, AppCompatTextView textView) {
        super(obj, view, i);
        this.titleView = titleView;
    }

    public abstract void setSpannableText(SpannableString str);

    public SpannableString getSpannableText() {
        return spannableText;
    }
}
