/*
 * Declares a binding with one AppCompatTextView and a text variable that a concrete subclass
 * applies through setText. The static inflate method builds it from a fixed layout resource
 * without attaching it to the given parent, and returns the result cast to this type.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  protected String text;

  protected SimpleTextBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatTextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.textView = textView;
  }

  public abstract void setText(String text);

  /**
   * Passing the parent lets the inflater build the root's layout params for that parent's type.
   * Because attachToParent is false, adding the view is left to the caller.
   */
  @NonNull
  public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    androidx.databinding.DataBindingComponent componentInit = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (SimpleTextBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.rate_us_secondary_bar_item, parent, false, null);
  }
}
