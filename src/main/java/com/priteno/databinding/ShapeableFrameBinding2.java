/*
 * Abstract binding holder for a layout with a ShapeableImageView and an image view; the
 * constructor exposes only the viewsDurationFrame frame, as the container field.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeableFrameBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected ShapeableFrameBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView card, AppCompatImageView scaleType, FrameLayout viewsDurationFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = viewsDurationFrame;
  }
}
