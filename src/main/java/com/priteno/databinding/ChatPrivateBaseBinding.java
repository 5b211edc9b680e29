/*
 * Abstract binding exposing a layout's LinearLayout container to callers; concrete subclasses
 * supply the inflated views through the constructor and implement setViewModel to push a
 * ChatPrivateVM into the layout.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ChatPrivateVM;

public abstract class ChatPrivateBaseBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  protected ChatPrivateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(ChatPrivateVM viewModel);
}
