/*
 * Abstract binding for a chat item layout with one text view, exposed as a final field, and a
 * protected HookChatItemViewModel that concrete subclasses set and read when binding the text.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.HookChatItemViewModel;

public abstract class RabbitChatBinding extends ViewDataBinding {

  protected HookChatItemViewModel viewModel;

  @NonNull
  public final AppCompatTextView textView;

  protected RabbitChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
