/*
 * Abstract data-binding base with no view fields: it forwards construction to ViewDataBinding and
 * holds a ProfilePhotoViewModel field for subclasses to set and read.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.dialog.ProfilePhotoViewModel;

public abstract class AbstractDialogBinding extends ViewDataBinding {
  protected ProfilePhotoViewModel viewModel;

  protected AbstractDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
