/*
 * Abstract binding base with no stored views, carrying only a protected PhotoCaptureVM field for a
 * concrete subclass to set and bind.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.priteno.viewmodels.PhotoCaptureVM;

public abstract class ViewModelBaseBinding extends ViewDataBinding {
	protected PhotoCaptureVM viewModel;

	protected ViewModelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
