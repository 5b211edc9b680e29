/*
 * Binds a PaymentFeatureViewModel to a layout with a Lottie animation, a clickable image and an
 * included header binding. Setting the view model, or a change in one of its observable fields,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then copies and clears the
 * flags, reads only the fields whose bits are set, re-registers listeners on those observables and
 * pushes the values into the header binding. One-off setup of the animation asset, click listener
 * and insets runs only when the full-invalidate bit 0x40 is set. Clicks on the image reach onClick
 * through a CallbackListener.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priteno.databinding.CallbackListener;

public class HookPpFragmentBinding extends LottieBinding implements CallbackListener.OnClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has six slots. The root at slot 0 includes item_micro_feature, whose
        // binding is placed in slot 3 and becomes headerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"item_micro_feature"},
            new int[] {3},
            new int[] {com.priteno.R.layout.item_micro_feature});
        // These two text views are found by id rather than by a binding expression, and are placed
        // in slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.footer_text_0d0f, 4);
        sViewsWithIds.put(R.id.add_text, 5);
    }
    /**
     * This is the image view from slot 1 that gets the click listener and the inset padding.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Created once in the constructor, so every rebind attaches the same listener. It reports id 1
     * to onClick.
     */
    private final CallbackListener mCallback1;

    public HookPpFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a six-element array ordered by the slot
        // numbers set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HookPpFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding can listen to. It matches local field ids 0
        // to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.priteno.databinding.TextFieldsBinding2) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.animationView.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView2.setTag(null);
        // Registers the included header as a child binding of this one.
        setContainedBinding(this.headerView);
        // Lets this binding be looked up later from its root view.
        root.setTag(com.priteno.R.id.dataBinding, this);
        mCallback1 = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, but every mask in executeBindings includes it. So a full
                // invalidate re-reads every field and also runs the one-off setup block. The
                // header is invalidated as well.
                mDirtyFlags = 0x40L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any own dirty bit is set or if the included header still has work pending.
     * The own flags are checked first, under the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is accepted; it is stored as the view model and sets bit 0x20. Any
        // other id returns false so the caller knows the variable was not consumed.
        if (92 == variableId) {
            this.viewModel = (com.priteno.viewmodels.PaymentFeatureViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(92);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 ctaText, 2 priceText, 3
        // iconResId, 4 descriptionText. Slot 1 is the contained header. Unknown ids return false
        // and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCtaText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeaderView((com.priteno.databinding.TextFieldsBinding2) object, fieldId);
            case 2 :
                return onChangeViewModelPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIconResId((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDescriptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCtaText(androidx.databinding.ObservableField<java.lang.String> ViewModelCtaText, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Any other property id
        // returns false.
        if (fieldId != com.priteno.BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeHeaderView(com.priteno.databinding.TextFieldsBinding2 HeaderView, int fieldId) {
        // Sets bit 0x2 so hasPendingBindings reports work. The header's own values are refreshed
        // by executeBindingsOn at the end of each pass.
        if (fieldId != com.priteno.BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelPriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceText, int fieldId) {
        // Same rule as for ctaText, marking bit 0x4.
        if (fieldId != com.priteno.BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelIconResId(androidx.databinding.ObservableInt ViewModelIconResId, int fieldId) {
        // Same rule, marking bit 0x8.
        if (fieldId != com.priteno.BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelDescriptionText(androidx.databinding.ObservableField<java.lang.String> ViewModelDescriptionText, int fieldId) {
        // Same rule, marking bit 0x10.
        if (fieldId != com.priteno.BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while this pass runs
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null or 0, so a null view model or a null observable pushes null or 0
        // into the header.
        java.lang.String viewModelCtaTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceText = null;
        java.lang.String viewModelDescriptionTextGet = null;
        com.priteno.viewmodels.MicroFeaturePurchaseViewModel.ConfirmListener viewModelPurchaseCallback = null;
        com.priteno.viewmodels.PaymentFeatureViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelIconResId = null;
        java.lang.String viewModelPriceTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescriptionText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCtaText = null;
        int viewModelIconResIdGet = 0;

        // 0x7d covers every bit except 0x2, so a header-only change skips all view-model reads.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x61 is 0x40 (full invalidate) plus 0x20 (new view model) plus 0x1 (ctaText
            // changed). For example, setVariable sets only 0x20, which still passes every mask
            // below because each one includes 0x20.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ctaText
                        viewModelCtaText = viewModel.getCtaText();
                    }
                    // Moves listener slot 0 to the current ctaText observable. With a null view
                    // model, null is passed and the slot is left unregistered.
                    updateRegistration(0, viewModelCtaText);


                    if (viewModelCtaText != null) {
                        // read viewModel.ctaText.get()
                        viewModelCtaTextGet = viewModelCtaText.get();
                    }
            }
            // The purchase callback is read directly, without an observable. It is re-read only on
            // a new view model or a full invalidate (0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.purchaseCallback
                        viewModelPurchaseCallback = viewModel.getPurchaseCallback();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelPriceText = viewModel.getPriceText();
                    }
                    updateRegistration(2, viewModelPriceText);


                    if (viewModelPriceText != null) {
                        // read viewModel.priceText.get()
                        viewModelPriceTextGet = viewModelPriceText.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconResId
                        viewModelIconResId = viewModel.getIconResId();
                    }
                    updateRegistration(3, viewModelIconResId);


                    if (viewModelIconResId != null) {
                        // read viewModel.iconResId.get()
                        viewModelIconResIdGet = viewModelIconResId.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionText
                        viewModelDescriptionText = viewModel.getDescriptionText();
                    }
                    updateRegistration(4, viewModelDescriptionText);


                    if (viewModelDescriptionText != null) {
                        // read viewModel.descriptionText.get()
                        viewModelDescriptionTextGet = viewModelDescriptionText.get();
                    }
            }
        }
        // Runs only after invalidateAll, not after setVariable. So the animation asset, click
        // listener and inset padding are applied once per full invalidate.
        if ((dirtyFlags & 0x40L) != 0) {

            com.priteno.BindingAdapters.setLottieAsset(this.animationView, "anim_hook_pp.lottie");
            this.mboundView2.setOnClickListener(mCallback1);
            com.priteno.utils.WindowInsetsHelper.applyInsetsAsPadding(this.mboundView2, false, true, false, false);
        }
        // Each header setter uses the same mask as the read of its value, so it runs only when
        // that value was re-read. priceText goes to the description, descriptionText to the
        // subtitle, ctaText to the title, iconResId to the count and the purchase callback to the
        // header's view model.
        if ((dirtyFlags & 0x64L) != 0) {

            this.headerView.setDescription(viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.headerView.setSubtitle(viewModelDescriptionTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.headerView.setTitle(viewModelCtaTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.headerView.setCount(viewModelIconResIdGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.headerView.setViewModel(viewModelPurchaseCallback);
        }
        // Runs the header's pending bindings in this same pass instead of waiting for its own
        // scheduled rebind.
        executeBindingsOn(headerView);
    }
    @Override
    public final void onClick(int sourceId) {
        // sourceId is ignored because only callback id 1 exists. Without a view model the click
        // does nothing.
        com.priteno.viewmodels.PaymentFeatureViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.resetNavigation();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ctaText
        flag 1 (0x2L): headerView
        flag 2 (0x4L): viewModel.priceText
        flag 3 (0x8L): viewModel.iconResId
        flag 4 (0x10L): viewModel.descriptionText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
