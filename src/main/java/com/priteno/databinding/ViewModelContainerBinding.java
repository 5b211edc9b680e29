/*
 * Declares a binding base whose one public view is the RelativeLayout passed as relativeLayout and
 * kept as container, plus a protected PromoViewModel slot that subclasses fill.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.PromoViewModel;

public abstract class ViewModelContainerBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;

    protected PromoViewModel mViewModel;

    /**
     * The local field count is passed straight to ViewDataBinding for the subclass's observables.
     */
    protected ViewModelContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imageView, RelativeLayout relativeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = relativeLayout;
    }

}
