/*
 * Binds one boolean, checked, to the visibility of the root container: checked shows it, and
 * unchecked hides it with GONE. setVariable or setChecked stores the value and sets dirty bit 1,
 * invalidateAll sets bit 2, and executeBindings applies visibility when either bit is set. The
 * constructor also binds seven included sub-layouts through CompactListBinding when they are
 * present.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VisibilityBinding2 extends ToggleBinding {
	/**
	 * Slots 8 to 16 are id-bearing views passed to the superclass; slots 1 to 7 are the
	 * sub-layouts bound in the constructor.
	 */
	private static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		viewIdMap.put(R.id.visibility_segment, 8);
		viewIdMap.put(R.id.header_layout_028d, 9);
		viewIdMap.put(R.id.visibility_segment_028f, 10);
		viewIdMap.put(R.id.visibility_segment_0290, 11);
		viewIdMap.put(R.id.visibility_segment_0291, 12);
		viewIdMap.put(R.id.visibility_segment_0292, 13);
		viewIdMap.put(R.id.visibility_segment_0293, 14);
		viewIdMap.put(R.id.visibility_segment_0294, 15);
		viewIdMap.put(R.id.visibility_segment_0295, 16);
	}

	private long dirtyFlags;

	public VisibilityBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewIdMap));
	}

	@Override
	protected final boolean onFieldChange(int i, Object obj, int i2) {
		// No observable fields are registered, so no field change ever needs a rebind.
		return false;
	}

	@Override
	public final boolean setVariable(int i, Object obj) {
		// Only variable id 91 is accepted. setChecked takes a primitive, so passing a null Boolean
		// throws on unboxing.
		boolean z = 91 == i;
		if (z) {
			setChecked((Boolean) obj);
		}
		return z;
	}

	@Override
	public final void setChecked(boolean z) {
		this.checked = z;
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		notifyPropertyChanged(91);
		requestRebind();
	}

	@Override
	protected final void executeBindings() {
		long j;
		synchronized (this) {
			j = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean z = this.checked;
		int i = 0;
		// 3 covers bit 1 (checked changed) and bit 2 (full rebind). Example: setChecked(false)
		// leaves j at 1, z is false, i becomes 8, and the container is set to GONE; with true, i
		// stays 0, which is View.VISIBLE.
		if ((j & 3) != 0) {
			if ((j & 3) != 0) {
				if (z) {
					j |= 8;
				} else {
					j |= 4;
				}
			}
			// Hidden (GONE) while not checked
			if (!z) {
				i = 8;
			}
		}
		if ((3 & j) != 0) {
			this.container.setVisibility(i);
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
			// Bit 2 makes the next pass reapply visibility from the current checked value.
			this.dirtyFlags = 2;
		}
		requestRebind();
	}

	private VisibilityBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
		// Passes 0 local fields. Slot 0 is the root container, slot 9 is the header, and slots 8
		// and 10 to 16 are the segment views, in the superclass's parameter order.
		super(bindingComponent, view, 0, (LinearLayout) objArr[0], (LinearLayout) objArr[9], (View) objArr[8], (View) objArr[10], (View) objArr[11], (View) objArr[12], (View) objArr[13], (View) objArr[14], (View) objArr[15], (View) objArr[16]);
		this.dirtyFlags = -1;
		this.container.setTag(null);
		// Each slot is bound only when mapBindings found a view for it.
		if (objArr[1] != null) {
			CompactListBinding.bind((View) objArr[1]);
		}
		if (objArr[2] != null) {
			CompactListBinding.bind((View) objArr[2]);
		}
		if (objArr[3] != null) {
			CompactListBinding.bind((View) objArr[3]);
		}
		if (objArr[4] != null) {
			CompactListBinding.bind((View) objArr[4]);
		}
		if (objArr[5] != null) {
			CompactListBinding.bind((View) objArr[5]);
		}
		if (objArr[6] != null) {
			CompactListBinding.bind((View) objArr[6]);
		}
		if (objArr[7] != null) {
			CompactListBinding.bind((View) objArr[7]);
		}
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
}
