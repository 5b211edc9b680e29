/*
 * Binds a SettingListActionItem, a checked flag and a SettingsActionListener to a settings row.
 * The item supplies the label text through the title resource of its action enum, and the flag
 * controls the divider's visibility. A click on the row container forwards the item's action enum
 * to the listener. Each setter marks its own dirty bit and requests a rebind, and executeBindings
 * clears the bits under a lock and updates only the views whose inputs changed.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.R;
import com.priteno.adapters.SettingsAdapter;
import com.priteno.model.SettingListActionItem;
import com.priteno.model.SettingsActionEnum;

public class SettingItemBinding extends SettingListActionItemBinding implements CallbackListener.OnClickListener {

    private static final SparseIntArray sparseViewIds;
    /**
     * Bits: 1 for the item, 2 for checked, 4 for the listener and 8 for a full invalidate. Bits 16
     * and 32 are set only on the local copy during a pass.
     */
    private long dirtyFlags;
    /**
     * Routes container clicks back into onClick with id 1. Because onClick reads the fields when
     * the click happens, a new item or listener takes effect without reattaching it.
     */
    private final CallbackListener clickListener;
    @NonNull
    private final View dividerView;

    static {
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.switch_img, 5);
        sparseViewIds.put(R.id.switch_frame_layout, 4);
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z;
        if (41 == i) {
            this.actionItem = (SettingListActionItem) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(41);
            requestRebind();
            z = true;
        } else if (69 == i) {
            // A null Boolean is kept as is and later unboxed to false.
            this.checked = (Boolean) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(69);
            requestRebind();
            z = true;
        } else if (44 == i) {
            // The listener change still requests a rebind, but no binding step tests bit 4, since
            // onClick reads this field directly.
            this.adapter = (SettingsAdapter.SettingsActionListener) obj;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(44);
            requestRebind();
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    private SettingItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (AppCompatImageView) objArr[5], (LinearLayout) objArr[1], (TextView) objArr[2], (TextView) objArr[4]);
        this.dirtyFlags = -1;
        this.container.setTag((Object) null);
        this.label.setTag((Object) null);
        ((FrameLayout) objArr[0]).setTag((Object) null);
        this.dividerView = (View) objArr[3];
        this.dividerView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Created once and reused. It is attached to the container on the first pass because
        // invalidateAll sets bit 8.
        this.clickListener = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int i) {
        SettingListActionItem settingListActionItem = this.actionItem;
        SettingsAdapter.SettingsActionListener settingsActionListener = this.adapter;
        // Both must be non-null, so a click before the item or listener is set does nothing.
        if (settingsActionListener != null && settingListActionItem != null) {
            settingsActionListener.onSettingsAction(settingListActionItem.getSettingsActionEnum());
        }
    }

    @Override
    protected final void executeBindings() {
        String str;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingListActionItem settingListActionItem = this.actionItem;
        Boolean bool = this.checked;
        int i = 0;
        int i2 = 0;
        // Mask 9 is the item bit plus the invalidate bit.
        if ((j & 9) != 0) {
            // Resolves the title resource id from the item's action enum into a string, using the
            // root view's context.
            SettingsActionEnum settingsActionEnum = settingListActionItem != null ? settingListActionItem.getSettingsActionEnum() : null;
            if (settingsActionEnum != null) {
                i = settingsActionEnum.getTitle();
            }
            str = getRoot().getContext().getString(i);
        } else {
            str = null;
        }
        // Mask 10 is the checked bit plus the invalidate bit. A null or false value gives 8
        // (View.GONE) for the divider, and true gives 0 (View.VISIBLE).
        long j2 = j & 10;
        if (j2 != 0) {
            boolean isChecked = ViewDataBinding.safeUnbox(bool);
            if (j2 != 0) {
                // Records the chosen branch only in the local copy j. dirtyFlags is not affected.
                j = isChecked ? j | 32 : j | 16;
            }
            if (!isChecked) {
                i2 = 8;
            }
        }
        // Only the invalidate bit attaches the click listener, so it is set once per full rebind
        // rather than on every item change.
        if ((j & 8) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
        if ((j & 9) != 0) {
            TextViewBindingAdapter.setText(this.label, str);
        }
        if ((j & 10) != 0) {
            this.dividerView.setVisibility(i2);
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
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    public SettingItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots. Indices 0 to 3 are tagged views (root frame, container, label, divider), and
        // 4 and 5 come from sparseViewIds for the switch frame and image.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sparseViewIds));
    }
}
