/*
 * Abstract binding holder for an avatar layout that contains a ShapeableImageView and an image
 * view; the constructor exposes only the viewsDurationFrame argument, as the avatarContainer
 * field.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeableAvatarBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout avatarContainer;

  protected ShapeableAvatarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView card, AppCompatImageView scaleType, FrameLayout viewsDurationFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarContainer = viewsDurationFrame;
  }
}
