/*
 * Abstract binding for a FrameLayout holding title and subtitle text views, driven by a Boolean
 * value that concrete subclasses receive through setEnabled.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleTextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Boxed Boolean, so it can be null as well as true or false; it stays null until assigned.
   */
  protected Boolean enabled;

  protected ToggleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setEnabled(Boolean enabled);
}
