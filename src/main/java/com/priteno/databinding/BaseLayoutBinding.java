/*
 * Abstract data-binding base that only forwards its component, root view and observed-field count
 * to ViewDataBinding.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
  protected BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
