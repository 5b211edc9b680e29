/*
 * Abstract data-binding base for a search header layout that exposes its container and three text
 * views and holds a PublicIdViewModel variable for subclasses.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.PublicIdViewModel;

public abstract class SearchHeaderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Null until a subclass assigns it; no setter is declared here.
     */
    protected PublicIdViewModel searchViewModel;

    /**
     * Arguments arrive in layout order, not field order. countText, titleText and subtitleText
     * share one type, so swapping any two at a call site compiles but binds text to the wrong
     * view.
     */
    protected SearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatImageView infoIcon, AppCompatTextView labelText, AppCompatTextView countText,
                                  AppCompatTextView titleText, AppCompatTextView subtitleText, LinearLayout container,
                                  View viewInfoBorderEnd) {
        super(_bindingComponent, _root, _localFieldCount);

        this.countText = countText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
    }
}
