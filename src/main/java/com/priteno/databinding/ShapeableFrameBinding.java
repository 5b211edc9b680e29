/*
 * Abstract binding base for a shaped-image layout. Of the three views its constructor receives,
 * only the frame is stored, as containerLayout; backSide and contentView are dropped.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeableFrameBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout containerLayout;

	protected ShapeableFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView backSide, AppCompatImageView contentView, FrameLayout frameView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.containerLayout = frameView;
	}
}
