/*
 * Binds an avatar-style list item to a ChatMessageViewModel4: the outer layout's top margin, the
 * root's background tint, a frame's visibility, an icon and a gradient on a label. Two observables
 * are registered, the icon id under local id 0 and the colour array under id 1, and they set dirty
 * bits 1 and 2. A new view model sets 4 and a full rebind sets 8. The other values come from plain
 * getters, so they are reread only on bits 4 or 8. executeBindings() takes and clears the bits
 * under a lock and reapplies only the views whose masks they hit.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.priteno.BindingAdapters;
import com.priteno.viewmodels.ChatMessageViewModel4;
import com.priteno.views.GlideImageView;

public class ImageItemBinding extends AvatarCardBinding {
    /**
     * Bits: 1 icon, 2 colours, 4 view model, 8 full rebind, guarded by synchronized(this) after
     * construction. Bits 16 to 128 appear only on the local copy in executeBindings().
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout2;

    public ImageItemBinding(DataBindingComponent component, @NonNull View view) {
        // Five slots, all filled from the layout's binding tags; there is no extra view-id table.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    private ImageItemBinding(DataBindingComponent component, View view, Object[] objArr) {
        // The 2 matches the two observable ids, 0 and 1, handled in onFieldChange() and passed to P() in executeBindings().
        super(component, view, 2, (LinearLayout) objArr[3], (FrameLayout) objArr[1], (GlideImageView) objArr[2], (AppCompatTextView) objArr[4]);
        // All bits are set until invalidateAll() below narrows the flags to the full-rebind bit 8.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout2 = linearLayout;
        linearLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.frameLayout.setTag(null);
        this.imageView.setTag(null);
        this.labelView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Maps observable id i to bit 1 << i: id 0 (icon) to 1 and id 1 (colours) to 2. Only property
     * id 0, a change to the whole observable, counts and returns true. Anything else returns false
     * without marking a bit.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            ObservableInt observableInt = (ObservableInt) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        } else if (i != 1) {
            return false;
        } else {
            ObservableField observableField = (ObservableField) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 92 is accepted. It replaces viewModel and sets bit 4, so the next executeBindings()
     * rereads margin, visibility, tint, icon and gradient.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (92 == i) {
            this.viewModel = (ChatMessageViewModel4) obj;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(92);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long j;
        // Snapshots and clears the bits under the lock, so changes that arrive during this pass
        // schedule another one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChatMessageViewModel4 chatMessageViewModel4 = this.viewModel;
        int i = 0;
        int visibility = 0;
        int color = 0;
        int topMargin = 0;
        int[] iArr = null;
        if ((j & 15) != 0) {
            // Mask 12 is bits 8 and 4, for the values the view model exposes only through getters.
            long j4 = j & 12;
            if (j4 != 0) {
                boolean z;
                boolean z2;
                if (chatMessageViewModel4 != null) {
                    z = chatMessageViewModel4.isSelected();
                    z2 = chatMessageViewModel4.isEnabled();
                    // The top margin is taken from getBadgeCount(). With no view model it stays 0,
                    // and selected and enabled default to false.
                    topMargin = chatMessageViewModel4.getBadgeCount();
                } else {
                    z = false;
                    z2 = false;
                }
                if (j4 != 0) {
                    j |= z ? 32L : 16L;
                }
                if ((j & 12) != 0) {
                    j |= z2 ? 128L : 64L;
                }
                // Selected shows the frame (View.VISIBLE, 0). Otherwise it is View.INVISIBLE (4),
                // which keeps its space in the layout.
                visibility = z ? 0 : 4;
                // Enabled picks one background tint colour resource; disabled, or no view model,
                // picks the other.
                if (z2) {
                    color = ViewDataBinding.getColorFromResource(this.rootLayout, R.color.container_layout_background_tint_00f4);
                } else {
                    color = ViewDataBinding.getColorFromResource(this.rootLayout, R.color.container_layout_background_tint);
                }
            }
            if ((j & 13) != 0) {
                ObservableInt observableInt;
                if (chatMessageViewModel4 != null) {
                    observableInt = chatMessageViewModel4.getGenderIcon();
                } else {
                    observableInt = null;
                }
                // Id 0 must match the i == 0 branch of onFieldChange(), which sets bit 1. With no field, icon
                // 0 is passed on.
                updateRegistration(0, observableInt);
                if (observableInt != null) {
                    i = observableInt.get();
                }
            }
            if ((j & 14) != 0) {
                ObservableField observableField;
                if (chatMessageViewModel4 != null) {
                    observableField = chatMessageViewModel4.getColors();
                } else {
                    observableField = null;
                }
                // Id 1 pairs with bit 2 in onFieldChange(). With no field, a null array reaches
                // applyHorizontalGradient.
                updateRegistration(1, observableField);
                if (observableField != null) {
                    iArr = (int[]) observableField.get();
                }
            }
        }
        // Example: a new colour array sets only bit 2. Then j & 12 and j & 13 are zero and only
        // applyHorizontalGradient runs, leaving margin, visibility, tint and icon as they are.
        if ((j & 12) != 0) {
            BindingAdapters.setTopMargin(this.rootLayout2, topMargin);
            this.frameLayout.setVisibility(visibility);
            // Background tint lists need SDK level 21, so on older levels the layout keeps its own
            // background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.rootLayout.setBackgroundTintList(ColorStateList.valueOf(color));
            }
        }
        if ((j & 13) != 0) {
            BindingAdapters.setIconRes(this.imageView, i);
        }
        if ((j & 14) != 0) {
            BindingAdapters.applyHorizontalGradient(this.labelView, iArr);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets only bit 8, which masks 12, 13 and 14 all include, so the next executeBindings() redoes every view.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }
}
