/*
 * Abstract binding holder whose constructor only forwards the root and observable slot count to
 * ViewDataBinding; it keeps no view fields.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextViewsBinding extends ViewDataBinding {
  protected TwoTextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView subtitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
