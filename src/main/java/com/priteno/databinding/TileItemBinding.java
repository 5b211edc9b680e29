/*
 * Abstract data-binding base for a tile layout with two images, two labels, two RelativeLayouts
 * and a TileImageView; it declares four variables, which subclasses must expose through the
 * abstract setters.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.TileImageView;

public abstract class TileItemBinding extends ViewDataBinding {
    /**
     * item, firstLabel and secondLabel start null and count starts at 0; the constructor sets none
     * of them.
     */
    protected jp.wasabeef.glide.transformations.BlurTransformation item;
    protected String firstLabel;
    protected String secondLabel;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final RelativeLayout rootCard;
    @NonNull
    public final TileImageView tileImage;
    @NonNull
    public final TextView textTwo;
    protected int count;

    /**
     * rootLayout is the first RelativeLayout argument and rootCard the second; imageOne and
     * imageTwo take the second and third ImageView arguments, and textOne and textTwo the two
     * TextViews in order.
     */
    protected TileItemBinding(Object object, View view, int n, FrameLayout frameLayout, ImageView imageView, CardView cardView, ImageView imageView2, ImageView imageView3, RelativeLayout relativeLayout, TextView textView, RelativeLayout relativeLayout2, TileImageView tileImageView, TextView textView2) {
        super(object, view, n);
        this.imageOne = imageView2;
        this.imageTwo = imageView3;
        this.rootLayout = relativeLayout;
        this.textOne = textView;
        this.rootCard = relativeLayout2;
        this.tileImage = tileImageView;
        this.textTwo = textView2;
    }

    public abstract void setFirstLabel(String firstLabel);

    public abstract void setCount(int count);

    public abstract void setSecondLabel(String secondLabel);

    public abstract void setItem(jp.wasabeef.glide.transformations.BlurTransformation item);
}
