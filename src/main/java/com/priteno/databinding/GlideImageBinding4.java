/*
 * Abstract binding base that exposes one GlideImageView from its layout; the constructor hands the
 * binding component, root view and observable-slot count to ViewDataBinding before storing the
 * view.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.GlideImageView;

abstract public class GlideImageBinding4 extends ViewDataBinding {
  @NonNull
  public final GlideImageView imageView;
  protected GlideImageBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      GlideImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
