/*
 * Abstract data-binding base that keeps a protected AlertBanner view model for subclasses to
 * assign and exposes one non-null ImageView, passing component, root and local field count to
 * ViewDataBinding.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.AlertBanner;

public abstract class AbstractImageBinding extends ViewDataBinding {

    protected AlertBanner viewModel;
    @NonNull
    public final ImageView imageView;

    protected AbstractImageBinding(Object bindingComponent, View root, int localFieldCount,
                                   ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

}
