/*
 * Abstract data-binding base for a toolbar layout. It exposes the navigation icon, the title and
 * subtitle text views and the Toolbar, and declares a setter for a BaseViewModel that subclasses
 * implement.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.BaseViewModel;

public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView navIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Null until a subclass assigns it.
     */
    protected BaseViewModel toolbarViewModel;

    /**
     * titleText and subtitleText are both TextView, so passing them in the wrong order compiles
     * and swaps the two fields.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView navIcon, LinearLayout titleLayout, TextView titleText, TextView subtitleText,
                             Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.navIcon = navIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    public abstract void setToolbarViewModel(BaseViewModel toolbarViewModel);
}
