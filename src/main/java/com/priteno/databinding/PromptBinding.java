/*
 * Declares an abstract layout binding with no view fields that holds a ChatViewModel; subclasses
 * implement setViewModel to bind it to the layout.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.ChatViewModel;

public abstract class PromptBinding extends ViewDataBinding {
  protected ChatViewModel viewModel;

  protected PromptBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(ChatViewModel viewModel);
}
