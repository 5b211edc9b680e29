/*
 * Exposes a title item's LinearLayout and name text, and holds a title string for subclasses to
 * bind; all binding logic is left to subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final AppCompatTextView nameText;
    /**
     * Title slot for subclasses; this class declares no setter and does not read it.
     */
    protected String title;

    /**
     * The name text is the second view argument and the layout the third, so subclasses must pass
     * them in that order.
     */
    protected TitleItemBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.nameText = appCompatTextView;
        this.itemLayout = linearLayout;
    }
}
