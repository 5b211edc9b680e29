/*
 * Binds a package-offer layout to a PackageOfferViewModel: five observable fields fill text views,
 * a tap on one view closes through AppManager and a tap on another purchases the package. Each
 * change sets a bit in mDirtyFlags: 1, 2, 4, 8 and 16 for the fields, 32 for the view model and 64
 * for a full rebind. executeBindings takes and clears those bits, re-registers listeners on the
 * fields and refreshes only the views whose mask contains a set bit. onFieldChange and setVariable
 * mark bits and lead to a rebind, and invalidateAll makes every view refresh.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.managers.AppManager;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.payment.PackageOfferViewModel;

public class LinkTextBinding extends ItemBindingBase implements CallbackListener.OnClickListener {
    /**
     * The ids here fill slots 9 to 18 of the 19-slot bindings array; slots 0 to 8 are found
     * through view tags in the layout, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 64 before
     * any binding pass; every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1;
    private final CallbackListener closeClickListener;
    /**
     * Created lazily in executeBindings and reused across passes; only its view model is swapped.
     */
    private ClickListener purchasePackageClickListener;

    // Layout view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.link_text_divider, 9);
        sViewsWithIds.put(R.id.footer_text_0d0f, 10);
        sViewsWithIds.put(R.id.left_label, 11);
        sViewsWithIds.put(R.id.avatar_layout_04d3, 12);
        sViewsWithIds.put(R.id.footer_layout, 13);
        sViewsWithIds.put(R.id.footer_caption, 14);
        sViewsWithIds.put(R.id.actions_layout, 15);
        sViewsWithIds.put(R.id.header_text, 16);
        sViewsWithIds.put(R.id.header_layout, 17);
        sViewsWithIds.put(R.id.status_icon_053c, 18);
    }

    public LinkTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot per view index used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private LinkTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can register, matching indices 0 to 4
        // in onFieldChange; views reach ItemBindingBase strictly by argument position.
        super(bindingComponent, root, 5, (RelativeLayout) bindings[17], (TextView) bindings[16], (TextView) bindings[8], (View) bindings[9], (AppCompatTextView) bindings[7], (AppCompatImageView) bindings[1], (FrameLayout) bindings[12], (View) bindings[18], (AppCompatImageView) bindings[2], (TextView) bindings[3], (RelativeLayout) bindings[0], (TextView) bindings[6], (AppCompatTextView) bindings[4], (LinearLayout) bindings[15], (TextView) bindings[5], (LinearLayout) bindings[13], (TextView) bindings[14], (TextView) bindings[11], (TextView) bindings[10]);
        // Clears the tags that mapBindings used to locate these nine views.
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.avatarImage.setTag(null);
        this.actionImage.setTag(null);
        this.statusText.setTag(null);
        this.contentLayout.setTag(null);
        this.timeText.setTag(null);
        this.counterText.setTag(null);
        this.footerText.setTag(null);
        // Tag id under which data binding stores the binding on its root view
        root.setTag(R.id.dataBinding, this);
        // This is the only click callback, so onClick ignores its flag.
        this.closeClickListener = new CallbackListener(this, 1);
        // Sets bit 64, so the first executeBindings pass wires the listeners and fills every view.
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int index, Object obj, int id) {
        switch (index) {
            case 0:
                return onChangeStrikethroughPrice((ObservableField<?>) obj, id);
            case 1:
                return onChangePriceDescription((ObservableField<?>) obj, id);
            case 2:
                return onChangeCurrencyPrice((ObservableField<?>) obj, id);
            case 3:
                return onChangeDiscountText((ObservableField<?>) obj, id);
            case 4:
                // Footer text follows the same rule inline and sets bit 16, which reaches
                // primaryText through mask 112.
                ObservableField<?> obs = (ObservableField<?>) obj;
                if (id != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 8 reaches footerText through mask 104 (64 + 32 + 8) in executeBindings.
     */
    private boolean onChangeDiscountText(ObservableField<?> counterTextViewModelStrikethroughPrice, int id) {
        if (id != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 4 reaches statusText through mask 100.
     */
    private boolean onChangeCurrencyPrice(ObservableField<?> counterTextViewModelStrikethroughPrice, int id) {
        if (id != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 2 reaches timeText through mask 98.
     */
    private boolean onChangePriceDescription(ObservableField<?> counterTextViewModelStrikethroughPrice, int id) {
        if (id != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 1 reaches counterText through mask 97.
     */
    private boolean onChangeStrikethroughPrice(ObservableField<?> counterTextViewModelStrikethroughPrice, int id) {
        if (id != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (92 == variableId) {
            this.viewModel = (PackageOfferViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            // Notifies observers of this binding, then schedules executeBindings.
            notifyPropertyChanged(92);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void onClick(int flag) {
        PackageOfferViewModel viewModel = this.viewModel;
        boolean realViewModel = viewModel != null;
        if (realViewModel) {
            viewModel.resetNavigation();
            AppManager.INSTANCE.notifyClose();
        }
    }

    /**
     * A single instance per binding is kept in purchasePackageClickListener. withViewModel swaps
     * its model and returns itself so the call can be chained. onClick needs a model already set,
     * and executeBindings only attaches the listener when the model is non-null.
     */
    public static class ClickListener implements View.OnClickListener {
        private PackageOfferViewModel viewModel;

        public final ClickListener withViewModel(PackageOfferViewModel viewModel) {
            this.viewModel = viewModel;
            return this;
        }

        @Override
        public final void onClick(View view) {
            this.viewModel.purchasePackage(view);
        }
    }

    @Override
    protected final void executeBindings() {
        long j;
        ClickListener counterTextViewModelPurchasePackageAndroidViewView1;
        SpannableString counterTextViewModelStrikethroughPriceGet;
        // Starts as null because the footer-text block leaves it unassigned when the field is
        // null, and the else branch never sets it.
        SpannableString primaryTextViewModelFooterTextGet = null;
        String timeTextViewModelPriceDescriptionGet;
        String statusTextViewModelCurrencyPriceGet;
        String footerTextViewModelDiscountTextGet;
        // Snapshot and clear the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PackageOfferViewModel viewModel = this.viewModel;
        // 127 covers bits 1 through 64. Each inner block reads its field only when its own bit,
        // bit 32 or bit 64 is set. For example, a strikethrough-price change gives j = 1, so only
        // the 97 block runs and only counterText is updated below.
        if ((127 & j) != 0) {
            if ((j & 97) != 0) {
                ObservableField<SpannableString> counterTextViewModelStrikethroughPrice = viewModel != null ? viewModel.getStrikethroughPrice() : null;
                // Registers a listener on this field in slot 0 so that its later changes reach
                // onFieldChange case 0; a null field clears the slot. Slots 1 to 4 below work the
                // same way.
                updateRegistration(0, counterTextViewModelStrikethroughPrice);
                counterTextViewModelStrikethroughPriceGet = counterTextViewModelStrikethroughPrice != null ? counterTextViewModelStrikethroughPrice.get() : null;
            } else {
                counterTextViewModelStrikethroughPriceGet = null;
            }
            if ((98 & j) != 0) {
                ObservableField<String> timeTextViewModelPriceDescription = viewModel != null ? viewModel.getPriceDescription() : null;
                updateRegistration(1, timeTextViewModelPriceDescription);
                timeTextViewModelPriceDescriptionGet = timeTextViewModelPriceDescription != null ? timeTextViewModelPriceDescription.get() : null;
            } else {
                timeTextViewModelPriceDescriptionGet = null;
            }
            // With a null view model the listener stays null, so secondaryText gets no click
            // handler rather than one without a model.
            if ((j & 96) != 0 && viewModel != null) {
                counterTextViewModelPurchasePackageAndroidViewView1 = this.purchasePackageClickListener;
                if (counterTextViewModelPurchasePackageAndroidViewView1 == null) {
                    counterTextViewModelPurchasePackageAndroidViewView1 = new ClickListener();
                    this.purchasePackageClickListener = counterTextViewModelPurchasePackageAndroidViewView1;
                }
                counterTextViewModelPurchasePackageAndroidViewView1 = counterTextViewModelPurchasePackageAndroidViewView1.withViewModel(viewModel);
            } else {
                counterTextViewModelPurchasePackageAndroidViewView1 = null;
            }
            if ((j & 100) != 0) {
                ObservableField<String> statusTextViewModelCurrencyPrice = viewModel != null ? viewModel.getCurrencyPrice() : null;
                updateRegistration(2, statusTextViewModelCurrencyPrice);
                statusTextViewModelCurrencyPriceGet = statusTextViewModelCurrencyPrice != null ? statusTextViewModelCurrencyPrice.get() : null;
            } else {
                statusTextViewModelCurrencyPriceGet = null;
            }
            if ((104 & j) != 0) {
                ObservableField<String> footerTextViewModelDiscountText = viewModel != null ? viewModel.getDiscountText() : null;
                updateRegistration(3, footerTextViewModelDiscountText);
                footerTextViewModelDiscountTextGet = footerTextViewModelDiscountText != null ? footerTextViewModelDiscountText.get() : null;
            } else {
                footerTextViewModelDiscountTextGet = null;
            }
            if ((112 & j) != 0) {
                ObservableField<SpannableString> primaryTextViewModelFooterText = viewModel != null ? viewModel.getFooterText() : null;
                updateRegistration(4, primaryTextViewModelFooterText);
                if (primaryTextViewModelFooterText != null) {
                    primaryTextViewModelFooterTextGet = primaryTextViewModelFooterText.get();
                }
            }
        } else {
            // These values are never applied, because every view update below is guarded by a mask
            // that j fails on this path.
            statusTextViewModelCurrencyPriceGet = null;
            footerTextViewModelDiscountTextGet = null;
            counterTextViewModelStrikethroughPriceGet = null;
            timeTextViewModelPriceDescriptionGet = null;
            counterTextViewModelPurchasePackageAndroidViewView1 = null;
        }
        // Bit 64 is only set on a full rebind
        if ((j & 64) != 0) {
            // LinkMovementMethod makes clickable spans inside the footer text respond to taps.
            this.primaryText.setMovementMethod(LinkMovementMethod.getInstance());
            this.avatarImage.setOnClickListener(this.closeClickListener);
            WindowInsetsHelper.applyInsetsAsPadding(this.avatarImage, false, true, false, false);
            WindowInsetsHelper.applyInsetsAsMargins(this.actionImage, false, true, false, false);
        }
        if ((j & 112) != 0) {
            BindingAdapters.setSpannableText(this.primaryText, primaryTextViewModelFooterTextGet);
        }
        if ((j & 96) != 0) {
            this.secondaryText.setOnClickListener(counterTextViewModelPurchasePackageAndroidViewView1);
        }
        if ((j & 100) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusTextViewModelCurrencyPriceGet);
        }
        if ((j & 98) != 0) {
            TextViewBindingAdapter.setText(this.timeText, timeTextViewModelPriceDescriptionGet);
        }
        if ((j & 97) != 0) {
            TextViewBindingAdapter.setText(this.counterText, counterTextViewModelStrikethroughPriceGet);
        }
        if ((j & 104) != 0) {
            TextViewBindingAdapter.setText(this.footerText, footerTextViewModelDiscountTextGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }
}
