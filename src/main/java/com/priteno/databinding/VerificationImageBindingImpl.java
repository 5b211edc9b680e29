/*
 * Binds a layout holding an icon image and a tappable frame to a GenderIconViewModel. The model's
 * observable icon is local field 0 (dirty bit 1); assigning the model sets bit 2, and
 * invalidateAll sets setup bit 4. executeBindings refreshes the icon for any of these bits and
 * attaches the click listener only on setup. A tap starts the verification payment flow when a
 * model is bound.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.managers.PaymentManager;
import com.priteno.viewmodels.GenderIconViewModel;

public class VerificationImageBindingImpl extends ProfileVmBinding implements CallbackListener.OnClickListener {
    /**
     * Built with this binding as its listener; the setup pass attaches it to container so taps
     * reach onClick.
     */
    private final CallbackListener callback;
    private long dirtyFlags;
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final AppCompatImageView imageView;

    /**
     * Only local field 0 with property id 0 sets bit 1 and asks for a rebind; anything else
     * returns false.
     */
    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        ObservableInt observableInt = (ObservableInt) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Only variable id 92 is accepted; assigning it, even to null, sets bit 2 so the icon is
     * re-read from the new model.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (92 != i) {
            return false;
        }
        this.viewModel = (GenderIconViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GenderIconViewModel vm = this.viewModel;
        // Mask 7 is icon bit 1 plus model bit 2 plus setup bit 4; iconRes stays 0 when the model
        // or observable is null, and that 0 still goes to setIconRes.
        long j2 = 7 & j;
        int iconRes = 0;
        ObservableInt icon;
        if (j2 != 0) {
            if (vm != null) {
                icon = vm.getIcon();
            } else {
                icon = null;
            }
            // Re-registers field 0 to the current icon observable, or drops it when null, so its
            // changes return through onFieldChange.
            updateRegistration(0, icon);
            if (icon != null) {
                iconRes = icon.get();
            }
        }
        if (j2 != 0) {
            BindingAdapters.setIconRes(this.imageView, iconRes);
        }
        // Only the setup bit from invalidateAll attaches the listener, once per invalidation.
        if ((j & 4) != 0) {
            this.container.setOnClickListener(this.callback);
        }
    }

    public VerificationImageBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills three slots (root LinearLayout at 0, image at 1, frame at 2), so no id
        // table is passed.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    private VerificationImageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // One local observable field, the icon.
        super(bindingComponent, view, 1);
        this.dirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag(null);
        this.imageView = (AppCompatImageView) objArr[1];
        this.imageView.setTag(null);
        this.container = (FrameLayout) objArr[2];
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.callback = new CallbackListener(this, 1);
        invalidateAll();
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
            // Replaces the flags with setup bit 4, which also passes mask 7, so the next pass
            // rebinds the icon and reattaches the listener.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * The click id is ignored and the model is only checked for null; the flow starts with target
     * VERIFICATION and a null second argument.
     */
    @Override
    public final void onClick(int i) {
        GenderIconViewModel vm = this.viewModel;
        if ((vm != null ? 1 : 0) != 0) {
            PaymentManager.INSTANCE.startPaymentFlow(PaymentManager.PaymentTarget.VERIFICATION, null);
        }
    }
}
