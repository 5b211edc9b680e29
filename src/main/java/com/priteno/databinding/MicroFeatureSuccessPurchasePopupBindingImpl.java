/*
 * Binds a success popup to a MicroFeatureViewModel: its text field fills badgeText, its visible
 * flag plays or pauses a Lottie animation, and a tap on subtitle runs runBoosterAction. In
 * pendingFlags, bit 1 marks a text change, 2 a visible change, 4 a new view model and 8 the
 * one-time setup requested by invalidateAll. Observers and setVariable only set bits.
 * executeBindings takes and clears them under the lock, then rereads and re-registers only the
 * fields that their masks call for.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.viewmodels.MicroFeatureViewModel;

public class MicroFeatureSuccessPurchasePopupBindingImpl extends LottieBadgeBinding implements CallbackListener.OnClickListener {
    private static final SparseIntArray VIEW_IDS;
    private final CallbackListener clickListener;
    private long pendingFlags;
    @NonNull
    private final AppCompatTextView subtitle;

    /**
     * Local id 0 is the text field and 1 the visible flag, the same slots used by
     * updateRegistration; only field id 0 sets a bit.
     */
    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            ObservableBoolean observableBoolean = (ObservableBoolean) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.pendingFlags |= 2;
                    z = true;
                }
            }
            return z;
        }
        ObservableField observableField = (ObservableField) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.pendingFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    /**
     * Only id 92 is accepted; bit 4 then makes the next pass reread both fields.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (92 != i) {
            return false;
        }
        this.viewModel = (MicroFeatureViewModel) obj;
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
        return true;
    }

    /**
     * A tap with no view model set is dropped.
     */
    @Override
    public final void onClick(int i) {
        MicroFeatureViewModel microFeatureViewModel = this.viewModel;
        if (microFeatureViewModel != null) {
            microFeatureViewModel.runBoosterAction();
        }
    }

    @Override
    protected final void executeBindings() {
        long j;
        boolean z = false;
        String textValue = null;
        ObservableBoolean visible = null;
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        MicroFeatureViewModel vMMicroFeature = this.viewModel;
        // 13 is 1|4|8 and 14 is 2|4|8. A text change alone gives j = 1, so 1 & 13 rereads the text
        // while 1 & 14 = 0 leaves the animation alone.
        if ((15 & j) != 0) {
            if ((j & 13) != 0) {
                ObservableField<String> text = vMMicroFeature != null ? vMMicroFeature.getText() : null;
                // Points slot 0 at the current text field, so its later changes come back to
                // onFieldChange with local id 0.
                updateRegistration(0, text);
                if (text != null) {
                    textValue = text.get();
                }
            }
            if ((j & 14) != 0) {
                visible = vMMicroFeature != null ? vMMicroFeature.getVisible() : null;
                updateRegistration(1, visible);
                if (visible != null) {
                    z = visible.get();
                }
            }
        }
        if ((14 & j) != 0) {
            // z stays false when the view model or its visible field is missing, which pauses the
            // animation.
            BindingAdapters.playOrPause(this.animationView, z);
        }
        // Bit 8 comes only from invalidateAll, so the asset and click listener are set on full
        // rebinds, not on each change.
        if ((j & 8) != 0) {
            BindingAdapters.setLottieAsset(this.animationView, "anim_success_hook.lottie");
            this.subtitle.setOnClickListener(this.clickListener);
        }
        if ((j & 13) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, textValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 8;
        }
        super.requestRebind();
    }

    static {
        // extra_view and label_text are found by id into slots 4 and 5 of the six-slot array from
        // mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.extra_view, 4);
        VIEW_IDS.put(R.id.label_text, 5);
    }

    public MicroFeatureSuccessPurchasePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private MicroFeatureSuccessPurchasePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 2, (LottieAnimationView) objArr[1], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[2], (View) objArr[4]);
        // Marks every bit pending; invalidateAll below then replaces them with 8.
        this.pendingFlags = -1;
        this.animationView.setTag(null);
        ((RelativeLayout) objArr[0]).setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[3];
        this.subtitle = appCompatTextView;
        appCompatTextView.setTag(null);
        this.badgeText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built before invalidateAll so the bit-8 pass has a listener to give subtitle.
        this.clickListener = new CallbackListener(this, 1);
        invalidateAll();
    }
}
