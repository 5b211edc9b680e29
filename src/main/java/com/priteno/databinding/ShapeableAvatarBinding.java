/*
 * Abstract binding base for an avatar layout. Its constructor receives the image and its frame but
 * keeps only the frame, as containerLayout.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeableAvatarBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout containerLayout;

	protected ShapeableAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView avatarImageView, FrameLayout frameView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.containerLayout = frameView;
	}
}
