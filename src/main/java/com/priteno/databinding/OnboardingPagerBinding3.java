/*
 * Binds an onboarding screen to a HistoryAdapterViewModel. It puts the view model's adapter into a
 * ViewPager2 paired with a circle indicator, and sends clicks on the image, title and subtitle
 * back to the view model. No observables are registered, so the only triggers are setVariable (bit
 * 1) and invalidateAll (bit 2). executeBindings reacts to those bits by attaching the click relays
 * and setting the adapter.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.managers.AppManager;
import com.priteno.viewmodels.HistoryAdapterViewModel;

import me.relex.circleindicator.CircleIndicator3;

import com.priteno.databinding.CallbackListener;

public class OnboardingPagerBinding3 extends OnboardingPagerBinding2 implements CallbackListener.OnClickListener {
    /**
     * Bit 1 marks a new view model and bit 2 a full pass; reads and writes after construction
     * happen under synchronized(this).
     */
    private long mDirtyFlags;
    private final CallbackListener mCallback2;
    private final CallbackListener mCallback3;
    private final CallbackListener mCallback1;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The indicator has an id but no binding expression, so it is mapped to slot 5 of the 6.
        sViewsWithIds.put(R.id.indicator, 5);
    }

    public OnboardingPagerBinding3(DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private OnboardingPagerBinding3(DataBindingComponent component, View root,
                                    Object[] bindings) {
        // 0 observable slots: nothing is watched, which is why onFieldChange always returns false.
        super(component, root, 0
                , (ImageView) bindings[1], (TextView) bindings[3]
                , (CircleIndicator3) bindings[5], (TextView) bindings[4]
                , (ViewPager2) bindings[2], (RelativeLayout) bindings[0]
        );
        // invalidateAll at the end of the constructor replaces this value.
        mDirtyFlags = -1L;
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.viewPager.setTag(null);
        this.rootLayout.setTag(null);
        this.getRoot().setTag(R.id.dataBinding, this);

        // Click ids: 1 imageView, 2 titleView, 3 subtitleView, as wired in executeBindings.
        this.mCallback2 = new CallbackListener(this, 2);
        this.mCallback3 = new CallbackListener(this, 3);
        this.mCallback1 = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int arg) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 92 is accepted; it marks bit 1 and schedules a rebind. Any other id
        // returns false.
        if (92 == variableId) {
            this.viewModel = (HistoryAdapterViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            this.notifyPropertyChanged(92);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int clickId) {
        boolean viewModelNonNull1;
        switch (clickId) {
            case 2: {
                viewModelNonNull1 = this.viewModel != null;
                if (viewModelNonNull1) {
                    this.viewModel.resetNavigation();
                    AppManager.INSTANCE.showLaunchProtection();
                }
                break;
            }
            case 3: {
                viewModelNonNull1 = this.viewModel != null;
                if (!(viewModelNonNull1)) {
                    break;
                }
                this.viewModel.resetNavigation();
                break;
            }
            case 1: {
                viewModelNonNull1 = this.viewModel != null;
                if (viewModelNonNull1) {
                    this.viewModel.resetNavigation();
                }
            }
        }
    }

    @Override
    protected final void executeBindings() {

        long mDirtyFlags;
        HistoryAdapterViewModel viewModel;
        com.priteno.adapters.PromoSecureAdapter adapter = null;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        viewModel = this.viewModel;
        // Mask 3 means either trigger; with a null view model the adapter stays null and is still
        // passed on.
        if (((mDirtyFlags & 3) != 0) && (viewModel != null)) {
            adapter = viewModel.getAdapter();
        }
        // Listeners are attached only on a full pass.
        if ((mDirtyFlags & 2) != 0) {
            this.imageView.setOnClickListener(mCallback1);
            this.titleView.setOnClickListener(mCallback2);
            this.subtitleView.setOnClickListener(mCallback3);
        }
        if ((mDirtyFlags & 3) != 0) {
            BindingAdapters.setAdapterWithIndicator(this.viewPager, adapter, this.indicator);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
