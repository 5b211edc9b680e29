/*
 * Binds a VerifyProfileViewModel to a small layout. An overlay flag plays or pauses a Lottie
 * animation, an integer sets an icon and a Spannable title fills a text view, while two views
 * forward clicks to the view model. Observable changes and setVariable set bits in mDirtyFlags and
 * request a rebind. executeBindings clears the bits, reads and re-registers only the affected
 * observables and updates the views. Click listeners and the animation asset are attached only on
 * the full rebind that invalidateAll schedules.
 */
package com.priteno.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.databinding.CallbackListener;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.viewmodels.VerifyProfileViewModel;

public class VerifyBadgeBinding2 extends SingleFrameBinding implements CallbackListener.OnClickListener {
    /**
     * Routes clicks from mboundView5 to onClick with id 2, which calls requestCameraPermission.
     */
    private final CallbackListener mCallback15;
    /**
     * Routes clicks from mboundView1 to onClick with id 1, which calls resetNavigation.
     */
    private final CallbackListener mCallback16;
    /**
     * Pending-change bits: 1 overlay flag, 2 icon value, 4 title, 8 view model replaced, 16 full
     * rebind. Read and written under synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatImageView mboundView2;
    @NonNull
    private final LottieAnimationView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;
    /**
     * Gives spaceArrow, which has an id but no bound value, slot 6 in the array built by
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public VerifyBadgeBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    /**
     * Slot 0 is the overlay flag, 1 the icon value and 2 the title, and slot n sets bit 1 << n.
     * Only property id 0 marks the binding dirty and returns true.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        switch (i) {
            case 0:
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    z = true;
                }
                return z;
            case 1:
                ObservableInt observableInt = (ObservableInt) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    z = true;
                }
                return z;
            case 2:
                ObservableField observableField = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    z = true;
                }
                return z;
            default:
                return false;
        }
    }

    /**
     * Accepts only variable id 92. Bit 8 is in every read mask, so a new view model makes all
     * three observables be read again.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (92 != i) {
            return false;
        }
        this.viewModel = (VerifyProfileViewModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(int i) {
        // Id 1 calls resetNavigation and id 2 calls requestCameraPermission. Other ids, or a null view model,
        // do nothing.
        if (i != 1) {
            if (i == 2) {
                VerifyProfileViewModel verifyProfileViewModel = this.viewModel;
                if (!(!(verifyProfileViewModel != null))) {
                    verifyProfileViewModel.requestCameraPermission();
                }
            }
        } else {
            VerifyProfileViewModel verifyProfileViewModel2 = this.viewModel;
            if (!(!(verifyProfileViewModel2 != null))) {
                verifyProfileViewModel2.resetNavigation();
            }
        }
    }

    /**
     * Each observable is read only when its own bit, 8 or 16 is set, and a missing value becomes
     * false, 0 or null. The masks are 25 (16|8|1) for the overlay, 26 (16|8|2) for the icon and 28
     * (16|8|4) for the title. 31 covers all five bits, so with none of them set no view setter
     * runs.
     */
    @Override
    protected final void executeBindings() {
        long j;
        boolean z;
        int i;
        int i2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VerifyProfileViewModel verifyProfileViewModel = this.viewModel;
        Spannable spannable = null;
        if ((j & 31) != 0) {
            if ((j & 25) != 0) {
                ObservableBoolean observableBoolean;
                if (verifyProfileViewModel != null) {
                    observableBoolean = verifyProfileViewModel.getOverlayVisible();
                } else {
                    observableBoolean = null;
                }
                // Registering slot 0 hooks the current observable, or null, so later changes
                // arrive through onFieldChange.
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    z = observableBoolean.get();
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            if ((j & 26) != 0) {
                ObservableInt observableInt;
                if (verifyProfileViewModel != null) {
                    observableInt = verifyProfileViewModel.getIconResId();
                } else {
                    observableInt = null;
                }
                updateRegistration(1, observableInt);
                if (observableInt != null) {
                    i2 = observableInt.get();
                } else {
                    i2 = 0;
                }
            } else {
                i2 = 0;
            }
            if ((j & 28) != 0) {
                ObservableField<Spannable> observableField;
                if (verifyProfileViewModel != null) {
                    observableField = verifyProfileViewModel.getTitleSpannable();
                } else {
                    observableField = null;
                }
                updateRegistration(2, observableField);
                if (observableField != null) {
                    spannable = observableField.get();
                }
            }
            // i carries the icon value out of this block; it stays 0 when only other bits were
            // set.
            i = i2;
        } else {
            i = 0;
            z = false;
        }
        // Bit 16 comes only from invalidateAll, so the listeners and the asset are set once per
        // full rebind.
        if ((j & 16) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback16);
            BindingAdapters.setLottieAsset(this.mboundView3, "anim_verify_badge.lottie");
            this.mboundView5.setOnClickListener(this.mCallback15);
        }
        if ((j & 26) != 0) {
            BindingAdapters.setIconRes(this.mboundView2, i);
        }
        if ((j & 25) != 0) {
            BindingAdapters.playOrPause(this.mboundView3, z);
        }
        if ((j & 28) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, spannable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * 16 alone is a full rebind, because every read and apply mask includes it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    private VerifyBadgeBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 3 is the number of observable slots, matching onFieldChange; objArr[6] is the frame
        // handed to the base class.
        super(bindingComponent, view, 3, (FrameLayout) objArr[6]);
        // All bits are set here, then invalidateAll narrows them to 16, so the first rebind is a
        // full one.
        this.mDirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) objArr[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) objArr[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LottieAnimationView) objArr[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) objArr[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) objArr[5];
        this.mboundView5.setTag(null);
        // Lets the library find this binding again from its root view.
        view.setTag(R.id.dataBinding, this);
        // Both callbacks exist before invalidateAll requests the rebind that attaches them, and
        // the id given here is the one onClick switches on.
        this.mCallback15 = new CallbackListener(this, 2);
        this.mCallback16 = new CallbackListener(this, 1);
        invalidateAll();
    }

    static {
        // Slot 6 is the frame passed to the base class constructor.
        sViewsWithIds.put(R.id.spaceArrow, 6);
    }
}
