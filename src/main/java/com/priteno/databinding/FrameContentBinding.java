/*
 * Abstract binding holder for a frame layout that exposes one view: the constructor stores the
 * progressContainer argument as the public container field, and passes the root and observable
 * slot count to ViewDataBinding.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected FrameContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, FrameLayout progressContainer, FrameLayout root,
      AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = progressContainer;
  }
}
