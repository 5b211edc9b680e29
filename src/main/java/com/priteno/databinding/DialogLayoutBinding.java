/*
 * Abstract data-binding base for a dialog layout that exposes the title, message and button-row
 * views and holds a dismiss click handler variable. The constructor receives an image view and two
 * text views as well, but stores none of them.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.dialogs.DismissClickHandler;

public abstract class DialogLayoutBinding extends ViewDataBinding {
    protected DismissClickHandler dialogData;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView messageView;

    protected DialogLayoutBinding(final Object o, final View view, final int n, final AppCompatTextView titleView, final ImageView imageView, final LinearLayout buttonsLayout, final TextView textView, final TextView textView2, final AppCompatTextView messageView) {
        super(o, view, n);
        this.titleView = titleView;
        this.buttonsLayout = buttonsLayout;
        this.messageView = messageView;
    }
}
