/*
 * Binds an upgrade banner to an OwnProfileViewModel. Three labels show the model's banner titles,
 * and the root is shown only when two observable booleans are both true. Tapping the root starts
 * the profile-upgrade payment flow and logs a click. The observables occupy registration slots 0,
 * 1 and 2, which onFieldChange turns into dirty bits 1, 2 and 4. setViewModel sets bit 8 and
 * invalidateAll sets bit 16, and executeBindings updates only the views whose bits are set.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.managers.AnalyticsManager;
import com.priteno.managers.ProfileManager;
import com.priteno.managers.PaymentManager;
import com.priteno.viewmodels.OwnProfileViewModel;

import java.util.List;

public class ProfileUpgradeBinding extends TextQuadBinding implements CallbackListener.OnClickListener {
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * One listener, built in the constructor, that sends root taps back to onClick.
     */
    private final CallbackListener clickListener;
    /**
     * Bits 1, 2 and 4 mark the three observables, 8 the view model and 16 a full rebind; -1 lasts
     * only until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        viewIds.put(R.id.btnRefuse, 5);
        viewIds.put(R.id.cardNameText, 6);
        viewIds.put(R.id.cardNumText, 7);
        viewIds.put(R.id.lblPayWeek, 8);
    }

    public ProfileUpgradeBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIds));
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the registration slot and i2 the property id. Only i2 0, meaning the whole
        // observable changed, marks a bit, and the returned true tells the caller a rebind is
        // needed.
        boolean z = false;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        z = true;
                    }
                }
                return z;
            }
            ObservableBoolean observableBoolean2 = (ObservableBoolean) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    z = true;
                }
            }
            return z;
        }
        ObservableField observableField = (ObservableField) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 92 is the only variable id this layout accepts; the cast throws ClassCastException for
        // any other object type.
        if (92 != i) {
            return false;
        }
        setViewModel((OwnProfileViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(OwnProfileViewModel ownProfileViewModel) {
        this.viewModel = ownProfileViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    public final void onClick(int i) {
        // With no view model attached the tap is dropped; otherwise the payment flow starts for
        // the current user id and the click is logged, whatever the model holds.
        OwnProfileViewModel ownProfileViewModel = this.viewModel;
        if (ownProfileViewModel != null) {
            ownProfileViewModel.getClass();
            PaymentManager paymentManager = PaymentManager.INSTANCE;
            PaymentManager.PaymentTarget target = PaymentManager.PaymentTarget.PROFILE_UPGRADE;
            String userId = ProfileManager.INSTANCE.getUserId();
            paymentManager.getClass();
            paymentManager.startPaymentFlow(target, userId);
            AnalyticsManager.INSTANCE.getClass();
            AnalyticsManager.INSTANCE.logPpBannerClick();
        }
    }

    @Override
    protected final void executeBindings() {
        String str;
        String str2;
        String str3;
        String str4;
        boolean z;
        long j;
        int i;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OwnProfileViewModel ownProfileViewModel = this.viewModel;
        boolean z2 = false;
        // 31 is 1|2|4|8|16, so this block runs whenever any bit is set. Mask 25 (1, 8, 16)
        // refreshes the titles, and mask 30 (2, 4, 8, 16) refreshes the visibility.
        if ((31 & j) != 0) {
            if ((j & 25) != 0) {
                ObservableField<List<String>> labelsField = ownProfileViewModel != null ? ownProfileViewModel.getBannerTitles() : null;
                // Registering in slot 0 replaces whatever observable was tracked there, so a new
                // model's titles take over from the old one's.
                updateRegistration(0, labelsField);
                List<String> list = labelsField != null ? labelsField.get() : null;
                if (list != null) {
                    // List positions 1, 2 and 0 feed the second, fourth and first labels.
                    // getFromList returns null outside the list, so a one-item list leaves the
                    // second and fourth labels empty.
                    str = (String) ViewDataBinding.getFromList(list, 1);
                    str2 = (String) ViewDataBinding.getFromList(list, 2);
                    str3 = (String) ViewDataBinding.getFromList(list, 0);
                } else {
                    str2 = null;
                    str3 = null;
                    str = null;
                }
            } else {
                str = null;
                str2 = null;
                str3 = null;
            }
            long j3 = 30 & j;
            if (j3 != 0) {
                ObservableBoolean enabledField = ownProfileViewModel != null ? ownProfileViewModel.isSpinLocked() : null;
                updateRegistration(1, enabledField);
                if (enabledField != null) {
                    z2 = enabledField.get();
                }
                if (j3 != 0) {
                    // Bit 64 records that the lock flag was true, bit 32 that it was false; only
                    // 64 is tested below.
                    j = z2 ? j | 64 : j | 32;
                }
                str4 = str3;
                z = z2;
            } else {
                str4 = str3;
                z = false;
            }
        } else {
            str = null;
            str2 = null;
            str4 = null;
            z = false;
        }
        // The second flag is only read while the first one is set.
        if ((j & 64) != 0) {
            ObservableBoolean allowedField = ownProfileViewModel != null ? ownProfileViewModel.isLoaded() : null;
            updateRegistration(2, allowedField);
            // When this block is skipped, z2 keeps the false it was given above, so the combined
            // test below fails.
            z2 = allowedField != null ? allowedField.get() : false;
        }
        if ((j & 30) != 0) {
            boolean z3 = z && z2;
            if ((j & 30) != 0) {
                j = z3 ? j | 256 : j | 128;
            }
            // VISIBLE (0) only when both flags are true, otherwise GONE (8); for example, lock
            // true and loaded false gives 8.
            i = z3 ? 0 : 8;
        } else {
            i = 0;
        }
        if ((25 & j) != 0) {
            TextViewBindingAdapter.setText(this.firstLabel, str4);
            TextViewBindingAdapter.setText(this.secondLabel, str);
            TextViewBindingAdapter.setText(this.fourthLabel, str2);
        }
        // Bit 16 comes only from invalidateAll, so the listener and the premium gradient on the
        // third label are applied on full rebinds, not on model or field changes.
        if ((j & 16) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
            AppCompatTextView appCompatTextView = this.thirdLabel;
            BindingAdapters.applyGradient(appCompatTextView, ViewDataBinding.getColorFromResource(appCompatTextView, R.color.colorPremium), ViewDataBinding.getColorFromResource(this.thirdLabel, R.color.colorPremiumLight), 0);
        }
        if ((j & 30) != 0) {
            this.rootLayout.setVisibility(i);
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
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    private ProfileUpgradeBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 3 observable slots are reserved; slot 0, the root RelativeLayout, is kept in this class
        // instead of being passed up.
        super(bindingComponent, view, 3, (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[5]);
        this.firstLabel.setTag(null);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listener is created before invalidateAll so that the first pass, with bit 16 set,
        // attaches a non-null listener. Id 1 reaches onClick, which ignores it.
        this.clickListener = new CallbackListener(this, 1);
        invalidateAll();
    }
}
