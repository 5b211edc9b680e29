/*
 * Abstract binding that holds only a post-registration split benefit item for subclasses to bind,
 * and has no view fields.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priteno.model.BenefitItem;

public abstract class SplitBenefitBinding extends ViewDataBinding {
    protected BenefitItem.PostRegSplitBenefitItem benefit;

    protected SplitBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
