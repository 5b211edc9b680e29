/*
 * Inflates the fast_messages_styles_popup_view layout and exposes its LinearLayout container. The
 * binding holds no variables.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListContainerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    protected ListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static ListContainerBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // This inflates with no parent and attachToParent false. The caller must add the returned
        // root to a hierarchy, and no parent-derived layout params are applied.
        return (ListContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fast_messages_styles_popup_view, null, false, null);
    }

}
