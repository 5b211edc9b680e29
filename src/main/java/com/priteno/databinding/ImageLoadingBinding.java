/*
 * Keeps a loading layout in step with an AiGirlIconAnimator view model by turning view-model
 * changes into dirty bits and applying only the affected view updates. Observable callbacks,
 * setVariable and invalidateAll each OR a bit into mDirtyFlags under the instance lock and ask for
 * a rebind. executeBindings then takes and clears those flags, reads the view model and pushes the
 * values into the loader animation, container, frame, icon image and label. Slots 0 and 1 watch
 * the icon resource and the gradient colors, so a change in either marks only its own bit.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.utils.AnimatorListenerBase;
import com.priteno.viewmodels.AiGirlIconAnimator;
import com.priteno.views.GlideImageView;

/**
 * Binds an AiGirlIconAnimator. Bit 1 marks the icon resource, 2 the gradient colors, 4 a new view
 * model and 8 a full rebind. Every mask in executeBindings() contains 4 and 8 (together 12).
 */
public class ImageLoadingBinding extends LottieGlideBinding  {
    private static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only while holding the instance lock; setting it to zero in executeBindings
     * is what makes hasPendingBindings report false again.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout container;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough because every update mask below includes it, so all three view
            // updates run on the next pass.
            this.mDirtyFlags = 8;
        }
        requestRebind();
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
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 for the icon
        // resource field and 1 for the gradient-color field.
        if (i == 0) {
            return onChangeViewModelIconRes((ObservableInt) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeViewModelResIds((ObservableField) obj, i2);
    }

    private boolean onChangeViewModelIconRes(ObservableInt observableInt, int i) {
        // Only property id 0 sets a bit; any other id returns false and leaves the flags
        // unchanged.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelResIds(ObservableField observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any other variable id returns false and leaves viewModel as it was.
        if (92 != i) {
            return false;
        }
        this.viewModel = (AiGirlIconAnimator) obj;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long j;
        // Taking the flags and clearing them in one locked step means a change that arrives while
        // this pass runs marks a fresh pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AiGirlIconAnimator aiGirlIconAnimator = this.viewModel;
        int[] gradientColors = null;
        AnimatorListenerBase lottieListener = null;
        int topMargin = 0;
        int iconRes = 0;
        int frameVisibility;
        if ((15 & j) != 0) {
            long layoutFlags = j & 12;
            if (layoutFlags != 0) {
                boolean z;
                // With no view model the frame becomes invisible (4), the Lottie listener is null
                // and the top margin is 0.
                if (aiGirlIconAnimator != null) {
                    z = aiGirlIconAnimator.isIncoming();
                    lottieListener = aiGirlIconAnimator.getAnimatorListener();
                    topMargin = aiGirlIconAnimator.getIconStyle();
                } else {
                    z = false;
                }
                if (layoutFlags != 0) {
                    if (z) {
                        j = j | 32;
                    } else {
                        j = j | 16;
                    }
                }
                frameVisibility = z ? 0 : 4;
            } else {
                frameVisibility = 0;
            }
            // Example: j = 1 (only the icon changed) passes 15 and 13 but fails 12 and 14, so only
            // setIconRes runs.
            if ((j & 13) != 0) {
                ObservableInt g = aiGirlIconAnimator != null ? aiGirlIconAnimator.getIconResId() : null;
                // Registering the current field moves the observer for slot 0 onto it, so a
                // replaced view model's old field no longer triggers rebinds.
                updateRegistration(0, g);
                if (g != null) {
                    iconRes = g.get();
                }
            }
            if ((14 & j) != 0) {
                ObservableField<?> f = aiGirlIconAnimator != null ? aiGirlIconAnimator.getIconResIds() : null;
                updateRegistration(1, f);
                if (f != null) {
                    gradientColors = (int[]) f.get();
                }
            }
        } else {
            frameVisibility = 0;
        }
        if ((12 & j) != 0) {
            BindingAdapters.addLottieListener(this.loader, lottieListener);
            BindingAdapters.setTopMargin(this.container, topMargin);
            this.frame.setVisibility(frameVisibility);
        }
        if ((13 & j) != 0) {
            BindingAdapters.setIconRes(this.image, iconRes);
        }
        if ((j & 14) != 0) {
            BindingAdapters.applyHorizontalGradient(this.label, gradientColors);
        }
    }

    public ImageLoadingBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Six bound views are collected, and sViewsWithIds lets the resourcesTitle view be found
        // by id at index 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private ImageLoadingBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 2 is the number of observable slots, matching the slots handled in onFieldChange.
        super(bindingComponent, view, 2, (LottieAnimationView) objArr[4], (LinearLayout) objArr[5], (FrameLayout) objArr[1], (GlideImageView) objArr[2], (AppCompatTextView) objArr[3]);
        // The -1 is overwritten straight away when invalidateAll sets the flags to 8.
        this.mDirtyFlags = -1;
        this.loader.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.container = linearLayout;
        linearLayout.setTag(null);
        this.frame.setTag(null);
        this.image.setTag(null);
        this.label.setTag(null);
        // Storing this binding under R.id.dataBinding on the root view lets the binding be found
        // again from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.resourcesTitle, 5);
    }
}
