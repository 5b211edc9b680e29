/*
 * Shows an AlertBanner as an icon, a title taken from its message, and a subtitle scaled by its
 * observable scale value, plus an image view kept by the base class. Changes set bits in
 * dirtyFlags, and executeBindings reads and clears them to decide which views to refresh. Two
 * CallbackListener instances route image and subtitle taps back to onClick by source id: the image
 * dismisses the banner and the subtitle plays its pulse. The constructor must run invalidateAll so
 * the first pass fills every view.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.AlertBanner;

/**
 * Binds an AlertBanner to an icon, a title, a subtitle and the image view held by the base class.
 * Clicks on the image and the subtitle come back through onClick, keyed by source id.
 */
public class ActionItemBinding extends AbstractImageBinding implements CallbackListener.OnClickListener {
    @NonNull
    private final AppCompatImageView iconView;
    /**
     * Sends source id 1 to onClick; it is attached to imageView only during a full rebind.
     */
    private final CallbackListener primaryClickListener;
    private final CallbackListener secondaryClickListener;
    @NonNull
    private final AppCompatTextView subtitleView;
    @NonNull
    private final AppCompatTextView titleView;
    /**
     * Bit 1 means the scale value changed, bit 2 means the view model was replaced, and bit 4
     * means a full rebind; every read and write happens under this object's lock.
     */
    private long dirtyFlags;

    @Override
    public final void onClick(int sourceId) {
        AlertBanner alertBanner;
        boolean z = false;
        switch (sourceId) {
            case 1:
                alertBanner = this.viewModel;
                if (alertBanner != null) {
                    z = true;
                }
                if (z) {
                    alertBanner.dismiss();
                    return;
                }
                return;
            case 2:
                alertBanner = this.viewModel;
                if (alertBanner != null) {
                    z = true;
                }
                if (z) {
                    alertBanner.playPulse();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        if (92 != variableId) {
            return false;
        }
        this.viewModel = (AlertBanner) variableValue;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long currentDirtyFlags;
        String message2FromViewModel = null;
        int iconFromViewModel = 0;
        synchronized (this) {
            currentDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlertBanner viewModel = this.viewModel;
        float scaleFromViewModel = 0.0f;
        ObservableFloat scale = null;
        if ((7 & currentDirtyFlags) != 0) {
            AlertBanner.AlertType alertType = null;
            if ((currentDirtyFlags & 6) != 0) {
                if (viewModel != null) {
                    message2FromViewModel = viewModel.getMessage();
                    alertType = viewModel.getAlertType();
                }
                if (alertType != null) {
                    iconFromViewModel = alertType.getIcon();
                }
            }
            if (viewModel != null) {
                scale = viewModel.getScale();
            }
            // Registers the ObservableFloat as local field 0 so that its changes reach
            // onFieldChange; with a null scale nothing stays registered.
            updateRegistration(0, scale);
            if (scale != null) {
                // Without a view model or a scale, the value stays 0.0f and the subtitle is scaled
                // to zero size.
                scaleFromViewModel = ((ObservableFloat) scale).get();
            }
        }
        // Only bit 4 reaches this block, so the listeners and insets are applied on a full
        // invalidation and never on a view model change.
        if ((currentDirtyFlags & 4) != 0) {
            this.imageView.setOnClickListener(this.primaryClickListener);
            WindowInsetsHelper.applyInsetsAsMargins(this.imageView, false, true, false, false);
            this.subtitleView.setOnClickListener(this.secondaryClickListener);
        }
        if ((6 & currentDirtyFlags) != 0) {
            BindingAdapters.setIconRes(this.iconView, iconFromViewModel);
            TextViewBindingAdapter.setText(this.titleView, message2FromViewModel);
        }
        // setScaleX and setScaleY exist only from API 11.
        if ((7 & currentDirtyFlags) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.subtitleView.setScaleX(scaleFromViewModel);
            this.subtitleView.setScaleY(scaleFromViewModel);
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeScale((ObservableFloat) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeScale(ObservableFloat observable, int fieldId) {
        // Only field id 0, the whole-value notification, marks bit 1; returning true makes the
        // base class schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public ActionItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the five tagged views of the layout into an array that the private constructor
        // indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ActionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the base class image view, and the count 1 reserves the single observable
        // slot used for scale.
        super(bindingComponent, root, 1, (ImageView) bindings[3]);
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings used to find each view.
        this.imageView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (AppCompatTextView) bindings[4];
        this.subtitleView.setTag(null);
        // Stores this binding on the root so that it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 must match the cases in onClick.
        this.secondaryClickListener = new CallbackListener(this, 2);
        this.primaryClickListener = new CallbackListener(this, 1);
        invalidateAll();
    }
}
