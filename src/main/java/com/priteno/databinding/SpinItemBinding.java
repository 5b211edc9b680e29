/*
 * Exposes a spin progress row's label, icon, root layout and subtitle as typed fields, plus a
 * protected slot for its SpinProgressItem.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priteno.model.spin.SpinProgressItem;

public abstract class SpinItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView subtitle;
    protected SpinProgressItem mItem;

    /**
     * Parameter names differ from the fields: rating becomes label, playIcon becomes icon,
     * soundLayout becomes root and soundView becomes subtitle, while item is the observed field
     * count.
     */
    protected SpinItemBinding(Object component, View holder, int item, LinearLayout fixedSize, TextView rating, ImageView playIcon, ConstraintLayout soundLayout, TextView soundView) {
        super(component, holder, item);
        this.label = rating;
        this.icon = playIcon;
        this.root = soundLayout;
        this.subtitle = soundView;
    }
}
