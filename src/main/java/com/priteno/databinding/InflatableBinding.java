/*
 * Abstract binding holder for the layout_chat_avatar_tooltip layout, plus a static inflate that
 * builds it from that layout. The constructor stores the root RelativeLayout as container, the
 * text argument as subtitle and the title argument as title. The mapping is by parameter name, so
 * callers must pass views in the declared order.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class InflatableBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  protected InflatableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title, AppCompatImageView image, LinearLayout layout, RelativeLayout root,
      AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = root;
    this.subtitle = text;
    this.title = title;
  }

  @NonNull
  public static InflatableBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root) {
    // the value read here is not used
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // attachToParent is true, so when root is non-null the new view is added to it. The cast
    // throws ClassCastException if the layout maps to a binding that is not an InflatableBinding.
    return (InflatableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_avatar_tooltip, root, true, null);
  }
}
