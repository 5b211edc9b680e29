/*
 * Abstract data-binding base for a card item layout: the constructor hands the binding component,
 * root view and observable-field count to ViewDataBinding, then keeps four of the supplied views
 * as non-null public fields so subclasses and callers can reach the image, container, title text
 * and card directly.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemCardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final CardView cardView;

    protected BaseItemCardBinding(Object o, View view, int i, RelativeLayout rl, View view2,
                                  ImageView imageView, AppCompatImageView ai, LinearLayout li1, AppCompatTextView ati,
                                  AppCompatTextView ati2, AppCompatTextView ati3, AppCompatTextView ati4,
                                  AppCompatTextView ati5, AppCompatTextView ati6, AppCompatTextView ati7,
                                  View view3, CardView cardView){

        // The super call must come first; i is the count of observable fields the subclass tracks,
        // which ViewDataBinding uses to size its listener slots.
        super(o, view, i);
        this.imageView = ai;
        this.container = li1;
        this.titleText = ati;
        this.cardView = cardView;
    }
}
