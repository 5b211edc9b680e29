/*
 * Abstract data-binding base for a search screen with a text input, an icon, a title and a result
 * list. The constructor accepts eight views but keeps only five as public fields; iconImage,
 * frameLayout and layout are dropped. Generated subclasses supply the views and the binding logic.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

abstract public class SearchListBinding extends ViewDataBinding {
    /**
     * Nullable view model, kept protected so subclasses can read it when evaluating bindings.
     */
    @Nullable
    protected com.priteno.viewmodels.CitySearchViewModel mViewModel;

    protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText searchInput,
        androidx.appcompat.widget.AppCompatImageView iconImage, androidx.appcompat.widget.AppCompatImageView iconView,
        androidx.appcompat.widget.AppCompatTextView titleView, android.widget.FrameLayout frameLayout,
        android.widget.LinearLayout contentLayout, android.widget.LinearLayout layout, androidx.recyclerview.widget.RecyclerView recyclerView) {
        // _localFieldCount tells ViewDataBinding how many observable fields subclasses will
        // register listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.iconView = iconView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
}
