/*
 * Abstract binding base holding an ApplicationViewModel slot for a layout with one mapped text
 * view. It passes the component, root and observed-field count to ViewDataBinding.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ApplicationViewModel;

public abstract class ViewModelBinding4 extends ViewDataBinding {

    protected ApplicationViewModel mViewModel;

    protected ViewModelBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView version1) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
