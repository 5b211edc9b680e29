/*
 * Abstract binding base for a text input layout. It keeps final references to a title, a subtitle,
 * the TextInputEditText and its container, plus a protected PhoneLoginViewModel2 field that
 * concrete subclasses set through the abstract setViewModel.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.PhoneLoginViewModel2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

abstract public class TextInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;
  @NonNull
  public final AppCompatTextView subtitleView;
  @NonNull
  public final TextInputEditText inputField;
  @NonNull
  public final LinearLayout inputContainer;
  protected PhoneLoginViewModel2 viewModel;
  /**
   * The subtitleView field is filled from the emailText argument, and inputContainer from
   * containerLayout.
   */
  protected TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatTextView messageView, AppCompatTextView emailText,
      TextInputEditText inputField, TextInputLayout editText, LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = emailText;
    this.inputField = inputField;
    this.inputContainer = containerLayout;
  }

  public abstract void setViewModel(PhoneLoginViewModel2 viewModel);
}
