/*
 * Keeps a payment-package page's views, including a video PlayerView, in step with a
 * PaymentPackagesViewModel. setVariable and four observable callbacks OR bits into mDirtyFlags
 * under the object lock: 1 overlay alpha, 2 title, 4 player, 8 weekly price text, 16 view model
 * replaced and 32 full invalidation. executeBindings takes and clears those bits, reads the
 * matching values from the view model and applies them, registering listeners on its observables.
 * One-time setup (click listeners, insets padding and the Lottie asset) runs only on bit 32, while
 * the list's scroll listener and adapter follow view-model replacement.
 */
package com.priteno.databinding;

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
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.TextAdapter;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.payment.PackageSelectionViewModel;
import com.priteno.viewmodels.payment.PaymentPackagesViewModel;
import com.priteno.views.GradientTextView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import com.priteno.databinding.CallbackListener;

public class VideoPageBinding extends VideoPlayerBinding3 implements CallbackListener.OnClickListener {
    /**
     * Maps 18 layout ids to slots 9 to 26 of the 27-slot array built by mapBindings.
     */
    private static final SparseIntArray viewIdMap;
    /**
     * mCallback25 carries source id 2 and is attached to iconView. mCallback26 carries id 1 and is
     * attached to frameContainer.
     */
    private final CallbackListener mCallback25;
    private final CallbackListener mCallback26;
    /**
     * Read and written only inside synchronized(this).
     */
    private long mDirtyFlags;

    /**
     * Reached through onFieldChange for slot 0. Only fieldId 0 sets bit 1, which re-applies
     * primaryText's alpha.
     */
    private boolean onChangeViewModelOverlayAlpha(ObservableFloat observableFloat, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 2: bit 4 only re-applies the player on playerView.
     */
    private boolean onChangeViewModelPlayer(ObservableField<ExoPlayer> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 1: bit 2 only re-applies secondaryText.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 3: bit 8 only re-applies titleText.
     */
    private boolean onChangeViewModelWeeklyPriceText(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Only variable id 92 is accepted. The cast is unchecked, so any other type throws
     * ClassCastException. Bit 16 re-reads everything taken from the view model, but not the
     * one-time setup, which needs bit 32.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (92 != variableId) {
            return false;
        }
        this.mViewModel = (PaymentPackagesViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.animationView, 9);
        viewIdMap.put(R.id.priceLayout, 10);
        viewIdMap.put(R.id.buttonLayout, 11);
        viewIdMap.put(R.id.shadowView4, 12);
        viewIdMap.put(R.id.priceText, 13);
        viewIdMap.put(R.id.approveImage1, 14);
        viewIdMap.put(R.id.cancelImage1, 15);
        viewIdMap.put(R.id.heading1, 16);
        viewIdMap.put(R.id.subHeading1, 17);
        viewIdMap.put(R.id.heading2, 18);
        viewIdMap.put(R.id.subHeading2, 19);
        viewIdMap.put(R.id.heading3, 20);
        viewIdMap.put(R.id.titleText, 21);
        viewIdMap.put(R.id.overlayContainer, 22);
        viewIdMap.put(R.id.itemList, 23);
        viewIdMap.put(R.id.primaryText, 24);
        viewIdMap.put(R.id.secondaryText, 25);
        viewIdMap.put(R.id.priceButtonLayout, 26);
    }

    /**
     * Id 1 (frameContainer) calls onContinueClicked and id 2 (iconView) calls onCloseClicked.
     * Without a view model, a click does nothing. mViewModel is read at click time.
     */
    @Override
    public final void onClick(int sourceId) {
        if (sourceId == 1) {
            PackageSelectionViewModel packageSelectionViewModel = this.mViewModel;
            if ((packageSelectionViewModel != null ? 1 : 0) != 0) {
                packageSelectionViewModel.onContinueClicked();
            }
        } else if (sourceId == 2) {
            PaymentPackagesViewModel paymentPackagesViewModel = this.mViewModel;
            if ((paymentPackagesViewModel != null ? 1 : 0) != 0) {
                paymentPackagesViewModel.onCloseClicked();
            }
        }
    }

    /**
     * Fills slots 0 to 8 from binding tags and 9 to 26 from viewIdMap, then hands the array to the
     * private constructor.
     */
    public VideoPageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewIdMap));
    }

    /**
     * Casts the array by fixed slot positions that must match the layout and viewIdMap. The 4
     * given to super is the number of observable slots, matching local ids 0 to 3.
     */
    private VideoPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (FrameLayout) bindings[5], (RecyclerView) bindings[3], (LinearLayout) bindings[13], (AppCompatTextView) bindings[7], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[16], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (FrameLayout) bindings[0], (LinearLayout) bindings[20], (LinearLayout) bindings[10], (LinearLayout) bindings[17], (LottieAnimationView) bindings[6], (PlayerView) bindings[1], (RelativeLayout) bindings[11], (TextView) bindings[25], (View) bindings[22], (View) bindings[24], (View) bindings[26], (View) bindings[12], (AppCompatTextView) bindings[15], (GradientTextView) bindings[23]);
        // All bits are set until invalidateAll at the end narrows the value to 32.
        this.mDirtyFlags = -1;
        this.frameContainer.setTag((Object) null);
        this.itemList.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.primaryText.setTag((Object) null);
        this.secondaryText.setTag((Object) null);
        this.overlayContainer.setTag((Object) null);
        this.animationView.setTag((Object) null);
        this.playerView.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, because the bind under bit 32 attaches them.
        this.mCallback25 = new CallbackListener(this, 2);
        this.mCallback26 = new CallbackListener(this, 1);
        invalidateAll();
    }

    /**
     * The casts rely on updateRegistration using slot 0 for the ObservableFloat, 1 for title, 2
     * for player and 3 for weekly price text. Any other slot returns false.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelOverlayAlpha((ObservableFloat) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelTitle((ObservableField) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelPlayer((ObservableField) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeViewModelWeeklyPriceText((ObservableField) object, fieldId);
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits together means changes made during this pass set fresh
            // bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaymentPackagesViewModel paymentPackagesViewModel = this.mViewModel;
        // Stays 0.0f with no view model or no alpha field, which leaves primaryText fully
        // transparent.
        float overlayAlpha = 0.0f;
        RecyclerView.OnScrollListener scrollListener;
        String title;
        ExoPlayer player;
        String weeklyPriceText;
        TextAdapter adapter;
        // 63 covers all six bits; the inner masks each pair one field bit with 16 and 32, for
        // example 49 = 1 + 16 + 32.
        if ((63 & dirtyFlags) != 0) {
            if ((49 & dirtyFlags) != 0) {
                ObservableFloat overlayAlphaField = paymentPackagesViewModel != null ? paymentPackagesViewModel.getOverlayAlpha() : null;
                updateRegistration(0, overlayAlphaField);
                if (overlayAlphaField != null) {
                    overlayAlpha = overlayAlphaField.get();
                }
            }
            // The scroll listener and adapter are plain getters without registration, read only on
            // bits 16 or 32 (mask 48), so changes inside the view model are not noticed.
            if ((48 & dirtyFlags) != 0 && paymentPackagesViewModel != null) {
                scrollListener = paymentPackagesViewModel.getScrollListener();
                adapter = paymentPackagesViewModel.getAdapter();
            } else {
                scrollListener = null;
                adapter = null;
            }
            // Registers slot 1, so later title changes arrive as bit 2. A missing field gives null
            // text.
            if ((50 & dirtyFlags) != 0) {
                ObservableField<String> titleField = paymentPackagesViewModel != null ? paymentPackagesViewModel.getTitle() : null;
                updateRegistration(1, titleField);
                title = titleField != null ? titleField.get() : null;
            } else {
                title = null;
            }
            // Registers slot 2. A missing field or empty value gives a null player, which is
            // passed to playerView as is.
            if ((52 & dirtyFlags) != 0) {
                ObservableField<ExoPlayer> playerField = paymentPackagesViewModel != null ? paymentPackagesViewModel.getPlayer() : null;
                updateRegistration(2, playerField);
                player = playerField != null ? playerField.get() : null;
            } else {
                player = null;
            }
            // Registers slot 3, so price text changes arrive as bit 8.
            if ((56 & dirtyFlags) != 0) {
                ObservableField<String> weeklyPriceTextField = paymentPackagesViewModel != null ? paymentPackagesViewModel.getWeeklyPriceText() : null;
                updateRegistration(3, weeklyPriceTextField);
                weeklyPriceText = weeklyPriceTextField != null ? weeklyPriceTextField.get() : null;
            } else {
                weeklyPriceText = null;
            }
        } else {
            overlayAlpha = 0.0f;
            weeklyPriceText = null;
            scrollListener = null;
            title = null;
            player = null;
            adapter = null;
        }
        // Runs only on bit 32, which invalidateAll sets, so replacing the view model does not
        // repeat this setup.
        if ((dirtyFlags & 32) != 0) {
            this.frameContainer.setOnClickListener(this.mCallback26);
            this.iconView.setOnClickListener(this.mCallback25);
            // Applied once here, together with the listeners and the Lottie asset.
            WindowInsetsHelper.applyInsetsAsPadding(this.iconView, false, true, false, false);
            BindingAdapters.setLottieAsset(this.animationView, "anim_button_purple.lottie");
        }
        if ((dirtyFlags & 48) != 0) {
            // Both calls run whenever the view model is replaced, so the list picks up the new
            // model's listener and adapter, or null for both when there is no view model.
            BindingAdapters.replaceOnScrollListener(this.itemList, scrollListener);
            BindingAdapters.setAdapterWithBinder(this.itemList, adapter, null, 0);
        }
        if ((dirtyFlags & 56) != 0) {
            // titleText shows the weekly price text, not the title.
            TextViewBindingAdapter.setText(this.titleText, weeklyPriceText);
        }
        // View.setAlpha exists from API 11, so builds below that skip it.
        if ((dirtyFlags & 49) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.primaryText.setAlpha(overlayAlpha);
        }
        if ((dirtyFlags & 50) != 0) {
            // secondaryText shows the title field's value.
            TextViewBindingAdapter.setText(this.secondaryText, title);
        }
        if ((dirtyFlags & 52) != 0) {
            this.playerView.setPlayer(player);
        }
    }

    /**
     * True while any bit is still unprocessed, including the initial all-ones value.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Overwrites the bits with 32 instead of OR-ing it in, since a full pass covers every
        // other bit.
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }
}
