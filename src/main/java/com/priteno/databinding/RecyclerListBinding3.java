/*
 * Abstract binding for a settings screen that exposes a container, an image, a RecyclerView and a
 * title, plus a SettingsViewModel2 reference for subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.viewmodels.SettingsViewModel2;

public abstract class RecyclerListBinding3 extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;
    protected SettingsViewModel2 viewModel;

    /**
     * Fields are taken by parameter position: container is the first LinearLayout, image the
     * ImageView, title the last TextView and recyclerView the RecyclerView, so callers must pass
     * the views in exactly this order.
     */
    protected RecyclerListBinding3(Object obj, View view, int i, AppCompatImageView appCompatImageView, LinearLayout linearLayout, LinearLayout linearLayout2, NestedScrollView nestedScrollView, RecyclerView recyclerView2, TextView textView, ImageView imageView, LinearLayout linearLayout3, TextView textView2,
                                Toolbar toolbar) {
        super(obj, view, i);
        this.container = linearLayout;
        this.recyclerView = recyclerView2;
        this.image = imageView;
        this.title = textView2;
    }
}
