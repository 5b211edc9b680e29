/*
 * Abstract binding holder for a single title text view, with a protected string variable and a
 * static bind that attaches to a view inflated from the item_location layout.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding4 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;

    protected String text;

    protected TitleTextBinding4(Object component, View root, int localFieldCount,
                                AppCompatTextView titleView) {
        super(component, root, localFieldCount);
        this.titleView = titleView;
    }

    public static TitleTextBinding4 bind(@NonNull View view) {
        // the value read here is not used
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The returned binding is cast to this type, which requires the view to come from
        // item_location.
        return (TitleTextBinding4) ViewDataBinding.bind(null, view, R.layout.item_location);
    }

}
