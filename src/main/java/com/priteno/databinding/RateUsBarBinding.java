/*
 * Binds a rating bar layout to a RatingVM: a spannable title, a rating image, a slider listener
 * and the alpha of one text view follow the model, and three taps route to navigation or rating
 * actions. onFieldChange marks one dirty bit per observable, setVariable marks the model bit and
 * invalidateAll the full bit. executeBindings swaps the bits out, recomputes only the values whose
 * masks they hit, and registers each observable again so later changes keep arriving.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.adapters.MainPagerAdapter;
import com.priteno.managers.AppManager;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.RatingVM;
import com.priteno.views.RateUsSecondaryBar;

import kotlin.jvm.functions.Function1;

public class RateUsBarBinding extends ProfileBinding2 implements CallbackListener.OnClickListener {
    /**
     * Bits: 1 subtitle field, 2 rating-visible flag, 4 rating count, 8 new view model, 16 full
     * invalidation; the initial -1 is replaced when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final AppCompatImageView leftIcon;

    @NonNull
    private final AppCompatImageView rightIcon;

    @NonNull
    private final AppCompatTextView titleText;

    @NonNull
    private final RateUsSecondaryBar rateBar;

    @NonNull
    private final AppCompatTextView subtitleText;

    @NonNull
    private final AppCompatTextView dismissText;
    private final CallbackListener firstClickListener;
    private final CallbackListener secondClickListener;
    private final CallbackListener thirdClickListener;

    public RateUsBarBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int localFieldId) {
        // i is the registration slot from updateRegistration: 0 the SpannableString field, 1 the
        // ObservableBoolean, 2 the ObservableInt. Only localFieldId 0, a change of the whole
        // observable, marks a bit; other ids return false.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                if (localFieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            if (localFieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (92 != variableId) {
            return false;
        }
        // The cast throws ClassCastException for anything but a RatingVM; null is accepted, and
        // the next pass then binds no title, false and 0.
        this.viewModel = (RatingVM) obj;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(int i) {
        // Id 1 pops the back stack and opens the chats tab, id 2 calls onRateUsClicked and id 3
        // resetNavigation; each runs only while a view model is bound.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    BaseViewModel2 vm = this.viewModel;
                    if (vm != null) {
                        vm.resetNavigation();
                    }
                }
            } else {
                RatingVM vm2 = this.viewModel;
                if (vm2 != null) {
                    vm2.onRateUsClicked();
                }
            }
        } else {
            RatingVM vm3 = this.viewModel;
            if (vm3 != null) {
                // Both steps go through the same AppManager singleton, the pop before the tab
                // switch.
                AppManager navigationManager = AppManager.INSTANCE;
                AppManager.INSTANCE.popBackStack();
                navigationManager.showTabFragment(MainPagerAdapter.Tab.CHATS);
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RatingVM vm = this.viewModel;
        // Defaults used when the model or a field is null: alpha 0, no listener, no title, image
        // 0.
        float rateAlpha = 0.0F;
        Function1 rateListener = null;
        SpannableString title = null;
        int imageRes = 0;
        // 31 is the union of the five bits. Each sub-mask is one field's bit plus 8 and 16, and 24
        // is just 8 and 16, so a new model or a full invalidation recomputes every value.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 24) != 0 && vm != null) {
                rateListener = vm.getSliderListener();
            }
            if ((dirtyFlags & 25) != 0) {
                ObservableField<SpannableString> titleField = vm != null ? vm.getSubtitle() : null;
                // Re-registering slot 0 replaces any field observed before, so a replaced model
                // stops reporting changes to this binding.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
            // Example: if only the rating-visible flag changes, flags are 2; 2&31 enters the
            // block, but only 2&26 is nonzero, so just the alpha is recomputed and applied while
            // listeners, image, title and slider stay as they are.
            if ((dirtyFlags & 26) != 0) {
                ObservableBoolean rateEnabled = vm != null ? vm.getRatingVisible() : null;
                updateRegistration(1, rateEnabled);
                // A missing model or flag counts as false, so the text view gets alpha 0.2.
                boolean enabled = rateEnabled != null ? rateEnabled.get() : false;
                dirtyFlags |= enabled ? 64L : 32L;
                // The rate button is dimmed until it is enabled
                rateAlpha = enabled ? 1.0F : 0.2F;
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableInt ratingImage = vm != null ? vm.getRatingCount() : null;
                updateRegistration(2, ratingImage);
                if (ratingImage != null) {
                    imageRes = ratingImage.get();
                }
            }
        }
        // Listeners are attached only on full invalidation; they read viewModel at tap time, so a
        // new model needs no reattaching.
        if ((dirtyFlags & 16) != 0) {
            this.leftIcon.setOnClickListener(this.firstClickListener);
            this.subtitleText.setOnClickListener(this.secondClickListener);
            this.dismissText.setOnClickListener(this.thirdClickListener);
        }
        if ((dirtyFlags & 28) != 0) {
            BindingAdapters.setImageRes(this.rightIcon, imageRes);
        }
        if ((dirtyFlags & 25) != 0) {
            BindingAdapters.setSpannableText(this.titleText, title);
        }
        if ((dirtyFlags & 24) != 0) {
            // The Function1 from getSliderListener is cast to RatingVM.IntCallback; null is passed
            // when no model is bound.
            this.rateBar.setListener((RatingVM.IntCallback) rateListener);
        }
        // setAlpha exists only from API level 11, hence the build SDK check.
        if ((dirtyFlags & 26) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.subtitleText.setAlpha(rateAlpha);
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
            // Overwrites any pending bits; 16 is in every mask in executeBindings, so nothing is
            // skipped.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    private RateUsBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 3 is the count of observable registration slots used by onFieldChange and
        // executeBindings.
        super(bindingComponent, view, 3);
        ((LinearLayout) bindings[0]).setTag(null);
        this.leftIcon = (AppCompatImageView) bindings[1];
        // Each view's binding tag is cleared after mapBindings has read it, for the root
        // LinearLayout and every child.
        this.leftIcon.setTag(null);
        this.rightIcon = (AppCompatImageView) bindings[2];
        this.rightIcon.setTag(null);
        this.titleText = (AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.rateBar = (RateUsSecondaryBar) bindings[4];
        this.rateBar.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[5];
        this.subtitleText.setTag(null);
        this.dismissText = (AppCompatTextView) bindings[6];
        this.dismissText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.firstClickListener = new CallbackListener(this, 1);
        this.secondClickListener = new CallbackListener(this, 2);
        this.thirdClickListener = new CallbackListener(this, 3);
        // Runs last, once the listeners exist, because the first pass attaches them.
        invalidateAll();
    }
}
