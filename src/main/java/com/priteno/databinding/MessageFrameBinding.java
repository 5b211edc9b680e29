/*
 * Abstract binding base that holds a frame container and a message text view, both passed in by a
 * concrete subclass from its inflated layout, plus its observable slot count.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MessageFrameBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout frameContainer;
	@NonNull
	public final TextView messageText;

	protected MessageFrameBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout frameContainer, TextView messageText) {
		super(bindingComponent, view, localFieldCount);
		this.frameContainer = frameContainer;
		this.messageText = messageText;
	}
}
