/*
 * Binds a payment-package view model to a premium-offer screen. Three price strings go into text
 * views, two click targets forward to the model, and constant setup (insets padding, a Lottie
 * asset and a text gradient) runs only on a full refresh. Observable price fields set bits 1, 2
 * and 4 through onFieldChange, a new model sets bit 8 through setVariable, and invalidateAll sets
 * 16. executeBindings copies and clears the mask under the lock and then updates only the views
 * whose bits are set. Clicks arrive through CallbackListener objects with ids 1 and 2, and each
 * calls onClick with its id.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.databinding.CallbackListener;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.payment.PaymentPackageViewModel2;

public class PremiumOfferPart2Binding extends PaymentOptionBinding implements CallbackListener.OnClickListener {

    /**
     * web_container is mapped to slot 8. It is the only view here found by id rather than by a
     * binding tag.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Carries id 1 and is attached to mboundView1. listener1 carries id 2 and is attached to
     * container.
     */
    private final CallbackListener listener;

    @NonNull
    private final AppCompatImageView mboundView1;

    @NonNull
    private final LottieAnimationView mboundView2;

    @NonNull
    private final AppCompatTextView mboundView7;

    @NonNull
    private final RelativeLayout mboundView0;

    private final CallbackListener listener1;

    /**
     * Bits: 1 currency price, 2 price after intro, 4 price text, 8 model replaced, 16 full
     * refresh. Every access takes the object lock.
     */
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.web_container, 8);
    }

    public PremiumOfferPart2Binding(DataBindingComponent component, @NonNull View root) {
        // The 9 slots are tagged views 0 to 7 plus slot 8, which is mapped by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slots: 0 currency price, 1 price after
        // intro, 2 price text. Only a whole-object change (fieldId 0) sets a bit and returns true.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ObservableField observableString = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            ObservableField observableString2 = (ObservableField) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        ObservableField observableString3 = (ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Replacing the model sets bit 8. Because 25, 26 and 28 all include 8, all three prices
        // are re-read, but the setup under bit 16 does not run again.
        if (92 == variableId) {
            this.viewModel = (PaymentPackageViewModel2) variable;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(92);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override // callback.ClickCallback.Listener
    public final void onClick(int sourceId) {
        // Id 1 (mboundView1) calls resetNavigation and id 2 (container) calls onContinueClicked.
        // Other ids, or a null model, do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                PaymentPackageViewModel2 paymentPackageViewModel2 = this.viewModel;
                if ((paymentPackageViewModel2 != null ? 1 : 0) != 0) {
                    paymentPackageViewModel2.onContinueClicked();
                    return;
                }
                return;
            }
            return;
        }
        // The assignment shows that PaymentPackageViewModel2 is a BaseViewModel2, and
        // resetNavigation is called through that type.
        BaseViewModel2 baseViewModel2 = this.viewModel;
        if ((baseViewModel2 != null ? 1 : 0) != 0) {
            baseViewModel2.resetNavigation();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long flags;
        ObservableField<String> observableString;
        ObservableField<String> observableString2;
        ObservableField<String> observableString3;
        // The copy and the reset happen under one lock, so a price change that arrives mid-pass
        // sets a bit for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaymentPackageViewModel2 paymentPackageViewModel2 = this.viewModel;
        String currencyPrice = null;
        String priceAfterIntro = null;
        String priceText = null;
        // 31 is the union of all five bits. With none set, no observable is registered again.
        if ((31 & flags) != 0) {
            // 25 is 16|8|1. For example, flags of 2 skip this block and the 28 block, so only
            // subtitleText is refreshed.
            if ((flags & 25) != 0) {
                if (paymentPackageViewModel2 != null) {
                    observableString3 = paymentPackageViewModel2.getCurrencyPrice();
                } else {
                    observableString3 = null;
                }
                // The registration runs even when the observable is null, which drops any listener
                // still attached to the previous model's observable.
                updateRegistration(0, observableString3);
                if (observableString3 != null) {
                    currencyPrice = observableString3.get();
                }
            }
            if ((flags & 26) != 0) {
                if (paymentPackageViewModel2 != null) {
                    observableString2 = paymentPackageViewModel2.getPriceAfterIntro();
                } else {
                    observableString2 = null;
                }
                updateRegistration(1, observableString2);
                if (observableString2 != null) {
                    priceAfterIntro = observableString2.get();
                }
            }
            if ((flags & 28) != 0) {
                if (paymentPackageViewModel2 != null) {
                    observableString = paymentPackageViewModel2.getPriceText();
                } else {
                    observableString = null;
                }
                updateRegistration(2, observableString);
                if (observableString != null) {
                    priceText = observableString.get();
                }
            }
        }
        // Runs only for bit 16, which comes from invalidateAll or the initial -1 mask. Listeners,
        // padding, the asset and the gradient do not depend on the model, so later model swaps
        // leave them as they are.
        if ((16 & flags) != 0) {
            this.container.setOnClickListener(this.listener1);
            WindowInsetsHelper.applyInsetsAsPadding(this.mboundView0, false, true, false, false);
            this.mboundView1.setOnClickListener(this.listener);
            BindingAdapters.setLottieAsset(this.mboundView2, "anim_premium_offer_part2.lottie");
            AppCompatTextView appCompatTextView = this.mboundView7;
            // Both colours are resolved from resources using mboundView7 before applyGradient
            // receives them.
            BindingAdapters.applyGradient(appCompatTextView, ViewDataBinding.getColorFromResource(appCompatTextView, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(this.mboundView7, R.color.green_light_color), 0);
        }
        if ((flags & 25) != 0) {
            // When the model or the observable is null, the value is null and null is passed to
            // setText.
            TextViewBindingAdapter.setText(this.titleText, currencyPrice);
        }
        if ((flags & 26) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, priceAfterIntro);
        }
        if ((flags & 28) != 0) {
            TextViewBindingAdapter.setText(this.actionText, priceText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is part of every mask tested, so a full refresh re-reads all three prices and
            // repeats the setup.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    private PremiumOfferPart2Binding(DataBindingComponent component, View root, Object[] bindings) {
        // 3 is the number of observable slots, which matches localFieldIds 0 to 2.
        super(component, root, 3, (FrameLayout) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (FrameLayout) bindings[8]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        this.mboundView1 = appCompatImageView;
        appCompatImageView.setTag(null);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) bindings[2];
        this.mboundView2 = lottieAnimationView;
        lottieAnimationView.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[7];
        this.mboundView7 = appCompatTextView;
        appCompatTextView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 must match the branches in onClick. Both listeners are created
        // before invalidateAll, so bit 16 never attaches null.
        this.listener = new CallbackListener(this, 1);
        this.listener1 = new CallbackListener(this, 2);
        // Replaces the -1 mask with 16 and queues the first binding pass, which attaches the
        // listeners created just above.
        invalidateAll();
    }
}
