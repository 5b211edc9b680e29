/*
 * Loads one String URL into a GlideImageView. setVariable stores the url, marks bit 1 and requests
 * a rebind. executeBindings takes and clears the dirty bits under the lock, then calls loadImage
 * when bit 1 or bit 2 is set. invalidateAll replaces every bit with 2, so the first pass always
 * runs loadImage with whatever url has been set by then.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;

/**
 * Loads imageUrl into image; only variable id 56 is accepted, and the root view itself is the
 * image at entry 0.
 */
public class FullScreenSocialMediaItemBinding extends ImageViewBinding2 {
	/**
	 * Guarded by this object's monitor and read and cleared in one step, so a bit set while a pass
	 * runs is kept for the next pass.
	 */
	private long dirtyFlags;

	public FullScreenSocialMediaItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
	}

	@Override
	protected final boolean onFieldChange(int i, Object obj, int i2) {
		return false;
	}

	@Override
	public final boolean setVariable(int i, Object obj) {
		// Any other id returns false and changes nothing. A value that is not a String throws on
		// the cast.
		boolean z = 56 == i;
		if (z) {
			this.imageUrl = (String) obj;
			synchronized (this) {
				this.dirtyFlags |= 1;
			}
			notifyPropertyChanged(56);
			requestRebind();
		}
		return z;
	}

	@Override
	protected final void executeBindings() {
		long j;
		synchronized (this) {
			j = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String str = this.imageUrl;
		// Mask 3 is bit 1 (url set) or bit 2 (full invalidate); a null url is still handed to
		// loadImage.
		if ((j & 3) != 0) {
			GlideImageBindings.loadImage(this.image, str, null, null, null, null, null, null);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2;
		}
		requestRebind();
	}

	private FullScreenSocialMediaItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
		// Zero observed fields are passed, which fits onFieldChange always returning false.
		super(bindingComponent, view, 0, (GlideImageView) objArr[0]);
		this.dirtyFlags = -1;
		this.image.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
}
