/*
 * Binds a card layout to a BenefitsViewModel. setViewModel stores the model, sets a dirty bit and
 * requests a rebind. executeBindings then reads the model's title field, benefits adapter and
 * premium-visible flag, registers listeners on the two observables, and pushes the values to the
 * title text, the RecyclerView and four image views. Changes to either observable come back
 * through onFieldChange, which only sets a dirty bit, so each update is applied by the next
 * executeBindings pass. Dirty bits: 0x1 title, 0x2 visibility flag, 0x4 view model, 0x8 full
 * invalidation.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.priteno.R;

public class PostRegPpBinding extends StoryCardBinding {
    private long mDirtyFlags = -1;
    public PostRegPpBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots; sViewsWithIds sends R.id.recyclerView, R.id.welcomeText and
        // R.id.defaultAva to slots 8, 9 and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private PostRegPpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding listens to: slot 0 for the title field
        // and slot 1 for the visibility flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (com.airbnb.lottie.LottieAnimationView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.animationView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only this method sets 0x8. It is part of every mask in executeBindings and is
                // the sole trigger for loading the Lottie asset, so the animation is set once per
                // full invalidation.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 92 is accepted, and it is routed through setViewModel; other ids
            // return false.
            if (92 == variableId) {

                setViewModel((com.priteno.viewmodels.payment.BenefitsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setViewModel(com.priteno.viewmodels.payment.BenefitsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int field) {
        // Dispatches on the registration slot given to updateRegistration in executeBindings: slot
        // 0 is the title ObservableField and slot 1 the ObservableBoolean. The handlers only mark
        // bits, and returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField) object, field);
            case 1 :
                return onChangeViewModelAlternateIconsVisible((androidx.databinding.ObservableBoolean) object, field);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField object, int fieldId) {
        // Only a whole-value change (field id 0) marks the title dirty; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlternateIconsVisible(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priteno.viewmodels.payment.BenefitsViewModel viewModel = PostRegPpBinding.this.viewModel;
        java.lang.String viewModelTitleTextGet = null;
        androidx.databinding.ObservableBoolean viewModelAlternateIconsVisible = null;
        com.priteno.adapters.PostRegSplitBenefitAdapter viewModelBenefitAdapter = null;
        boolean viewModelAlternateIconsVisibleGet = false;
        int viewModelAlternateIconsVisibleViewVISIBLEViewGONE = 0;
        int viewModelAlternateIconsVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the title bit, a new view model or a full invalidation; only then is the
            // title field re-read and re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitle();
                    }
                    // Registering the current field, even when it is null, replaces any listener
                    // on the previous view model's field, so changes on a discarded model stop
                    // reaching this binding.
                    updateRegistration(0, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
            }
            // The adapter is not observed, so it is re-read only when the view model is replaced
            // or everything is invalidated (mask 0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.benefitAdapter
                        viewModelBenefitAdapter = viewModel.getBenefitsAdapter();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alternateIconsVisible
                        viewModelAlternateIconsVisible = viewModel.getPremiumVisible();
                    }
                    updateRegistration(1, viewModelAlternateIconsVisible);


                if (viewModelAlternateIconsVisible != null) {
                    // read viewModel.alternateIconsVisible.get()
                    viewModelAlternateIconsVisibleGet = viewModelAlternateIconsVisible.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelAlternateIconsVisibleGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (viewModel.alternateIconsVisible.get()) ? View.GONE : View.VISIBLE
                    viewModelAlternateIconsVisibleViewGONEViewVISIBLE = ((viewModelAlternateIconsVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (viewModel.alternateIconsVisible.get()) ? View.VISIBLE : View.GONE
                    viewModelAlternateIconsVisibleViewVISIBLEViewGONE = ((viewModelAlternateIconsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: with getPremiumVisible() true, image views 1 and 2 become GONE and 3 and 4
        // become VISIBLE. A false flag or a null view model gives the opposite, because the local
        // defaults to false.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewModelAlternateIconsVisibleViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelAlternateIconsVisibleViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelAlternateIconsVisibleViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelAlternateIconsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model or adapter passes null, which detaches any adapter the
            // RecyclerView had.
            this.recyclerView.setAdapter(viewModelBenefitAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The asset name is a constant, so it is applied only on the full invalidation from
            // the constructor or a later invalidateAll.
            com.priteno.BindingAdapters.setLottieAsset(this.animationView, "anim_post_reg_pp_stars.lottie");
        }
    }
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.welcomeText, 9);
        sViewsWithIds.put(R.id.defaultAva, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
}
