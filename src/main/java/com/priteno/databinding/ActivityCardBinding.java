/*
 * Abstract data-binding holder for a card layout that extends ViewDataBinding and keeps four of
 * the views it is given as public final fields: a root RelativeLayout, a CardView and a title and
 * subtitle text view.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCardBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout layoutRoot;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final CardView cardView;

    /**
     * The view arguments are matched by position, not by name: layoutRoot takes the second
     * RelativeLayout, titleView the third AppCompatTextView and subtitleView the second.
     */
    protected ActivityCardBinding(Object obj, View view, int i, ImageView imageView, LinearLayout linearLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, LinearLayout linearLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, CardView cardView2) {
        super(obj, view, i);
        this.layoutRoot = relativeLayout2;
        this.titleView = appCompatTextView3;
        this.subtitleView = appCompatTextView2;
        this.cardView = cardView2;
    }
}
