/*
 * Abstract data-binding base holding a list row's title and subtitle text views, two icons and an
 * inner container, with no binding variables of its own.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding2 extends ViewDataBinding {
    /**
     * The first LinearLayout argument is not stored; container comes from the second one,
     * linearLayout2.
     */
    protected ListItemBinding2(Object obj, View view, int i, LinearLayout linearLayout, TextView textView, ImageView imageView, ImageView imageView2, LinearLayout linearLayout2, TextView textView2) {
        super(obj, view, i);
        this.titleText = textView;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.container = linearLayout2;
        this.subtitleText = textView2;
    }

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final TextView titleText;
}
