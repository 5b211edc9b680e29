/*
 * Abstract base binding that keeps one non-null AppCompatTextView reference and passes the binding
 * component, root view and observable slot count up to ViewDataBinding.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  protected TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, View _unused, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

}
