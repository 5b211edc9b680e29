/*
 * Exposes a promo row's icon, layout, title and subtitle as typed fields, plus a protected slot
 * for its PromoSecureItem. The base ViewDataBinding constructor runs before the views are stored.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.enums.PromoSecureItem;

public abstract class PromoSecureBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    protected PromoSecureItem mItem;

    /**
     * Parameters map by position: imageView to icon, linearLayout to layout, the first TextView to
     * title and the second to subtitle.
     */
    protected PromoSecureBinding(Object component, View root, int localFieldCount, AppCompatImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(component, root, localFieldCount);
        this.icon = imageView;
        this.layout = linearLayout;
        this.title = textView;
        this.subtitle = textView2;
    }
}
