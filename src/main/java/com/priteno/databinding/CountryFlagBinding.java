package com.priteno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.managers.AuthManager;

public class CountryFlagBinding extends HeaderBinding2  {

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the first executeBindings() clears the flags.
     */
    private long mDirtyFlags = -1;

    public CountryFlagBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private CountryFlagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (LinearLayout) bindings[0]
            );
        this.icon.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() replaces the all-ones start value with 0x2, the full-rebind bit, so the first executeBindings()
        // writes every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int viewModelFieldIndex) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 41 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (41 == variableId) {
            setViewModel((AuthManager.PhoneCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(AuthManager.PhoneCode ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change made while executeBindings() runs marks the
            // binding dirty again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIcon = 0;
        String viewModelCode = null;
        String viewModelCountryName = null;
        AuthManager.PhoneCode viewModel = CountryFlagBinding.this.viewModel;


        // 0x3 is viewModel (0x1) or full rebind (0x2), and either one rewrites all three views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null PhoneCode the views get icon 0 and null text.
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                    // read viewModel.countryName
                    viewModelCountryName = viewModel.getCountryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setImageRes(this.icon, viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelCountryName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
