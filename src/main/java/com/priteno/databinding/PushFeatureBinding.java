/*
 * Binds a feature prompt screen with two tap targets. Both clear the view model's navigation, and
 * one also starts the purchase flow for the push-feature target. The view model set under id 92 is
 * kept only for those clicks. executeBindings acts only on the full-rebind bit: it attaches both
 * callbacks, paints a gradient on the label, and has WindowInsetsHelper apply insets as padding to
 * the container.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.managers.PaymentManager;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.PlainViewModel;

/**
 * Dirty bits: 0x1 viewModel (id 92) and 0x2 for a full rebind from invalidateAll().
 */
public class PushFeatureBinding extends ProfileInfoBinding implements CallbackListener.OnClickListener {
    /**
     * Source id 1, on iconView. A click only clears navigation.
     */
    private final CallbackListener callback1;
    /**
     * Source id 2, on valueView. A click clears navigation and then starts a purchase.
     */
    private final CallbackListener callback2;
    private long dirtyFlags = -1;
    @NonNull
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.profile_photo, 4);
        VIEW_IDS.put(R.id.profileIcon, 5);
        VIEW_IDS.put(R.id.textAboutMe, 6);
    }


    @Override
    protected final boolean onFieldChange(int arg0, @Nullable Object arg2, int arg1) {
        return false;
    }

    @Override
    public final boolean setVariable(int arg0, @Nullable Object arg1) {
        boolean variableSet = true;
        if (92 == arg0) {
            // The model is only stored. The 0x1 bit makes hasPendingBindings() true, but no view
            // is updated from it.
            this.viewModel = (PlainViewModel) arg1;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(92);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final void onClick(int sourceId) {
        BaseViewModel2 viewModel;
        // Any other source id is ignored. With no view model set, neither case does anything, and
        // no purchase is started.
        switch (sourceId) {
            case 2:
                viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    // Navigation is reset before the purchase flow starts. The null second
                    // argument is passed unchanged.
                    viewModel.resetNavigation();
                    PaymentManager.INSTANCE.startPurchaseFlow(PaymentManager.PaymentTarget.PUSH_GOTO_FEATURE, null);
                }
                break;
            case 1:
                viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.resetNavigation();
                }
                break;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit matters. After construction this block runs once, and a pass
        // caused by setting the view model later changes nothing.
        long flag1 = dirtyFlags & 0x2;
        if (flag1 != 0) {
            iconView.setOnClickListener(callback1);
            BindingAdapters.applyGradient(labelView, getColorFromResource(labelView, R.color.status_text_get_context), getColorFromResource(this.labelView, R.color.green_light_color), 0);
            valueView.setOnClickListener(callback2);
            WindowInsetsHelper.applyInsetsAsPadding(container, false, true, false, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    public PushFeatureBinding(@Nullable DataBindingComponent BindingComponent, @NonNull View ViewRoot) {
        this(BindingComponent, ViewRoot, ViewDataBinding.mapBindings(BindingComponent, ViewRoot, 7, null, PushFeatureBinding.VIEW_IDS));
    }

    private PushFeatureBinding(DataBindingComponent BindingComponent, View ViewRoot, Object[] objects) {
        // The superclass order differs from the index order, so the objects are read as 1, 5, 2,
        // 6, 3, 0, 4. Indexes 4 to 6 come from VIEW_IDS.
        super(BindingComponent, ViewRoot, 0, (AppCompatImageView) objects[1], (AppCompatImageView) objects[5], (AppCompatTextView) objects[2], (AppCompatTextView) objects[6], (AppCompatTextView) objects[3], (FrameLayout) objects[0], (LinearLayout) objects[4]);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.container.setTag(null);
        ViewRoot.setTag(R.id.dataBinding, this);
        this.callback1 = new CallbackListener(this, 1);
        this.callback2 = new CallbackListener(this, 2);
        invalidateAll();
    }
}
