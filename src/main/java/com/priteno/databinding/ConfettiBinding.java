/*
 * Binds a full-screen confetti layout to a LoseSpinViewModel. On the full-refresh bit,
 * executeBindings runs a one-time setup: it attaches two click listeners, pads the root layout
 * from window insets, loads a Lottie asset and applies a color gradient to valueView. The
 * listeners carry ids 1 and 2, which onClick maps to view model calls. Because onClick reads the
 * view model at click time, setting a new view model needs no view updates.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.LoseSpinViewModel;

import com.priteno.databinding.CallbackListener;

/**
 * Implementing CallbackListener.OnClickListener lets both click listeners call back into onClick
 * with their own id.
 */
public class ConfettiBinding extends SettingsItemBinding implements CallbackListener.OnClickListener {

    /**
     * Views with the ids spacer_top and text_view land in slots 5 and 6, which the constructor
     * passes to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LottieAnimationView confettiView;
    @NonNull
    private final AppCompatImageView icon;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bit 1 is set by setVariable and bit 2 by invalidateAll; only bit 2 changes any view.
     */
    private long mDirtyFlags;

    private final CallbackListener backClickListener;

    private final CallbackListener actionClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spacer_top, 5);
        sViewsWithIds.put(R.id.text_view, 6);
    }

    public ConfettiBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ConfettiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never has a registration to handle.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        // titleView and valueView are superclass fields filled from the slots passed above; their
        // binding tags are cleared like those of the local views.
        this.titleView.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.icon = (AppCompatImageView) bindings[1];
        this.icon.setTag((Object) null);
        this.confettiView = (LottieAnimationView) bindings[3];
        this.confettiView.setTag((Object) null);
        this.valueView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // The ids given here must match onClick: 2 calls resetNavigation, 1 calls onCloseClicked.
        this.backClickListener = new CallbackListener(this, 2);
        this.actionClickListener = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, @Nullable Object observable, int variableId) {
        // No observable is ever registered, so every change report is declined.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs only on bit 2 from invalidateAll, so listeners, insets, animation and gradient are
        // applied once per full refresh. A setVariable call alone sets bit 1 and changes nothing
        // here.
        if ((dirtyFlags & 2) != 0) {
            this.titleView.setOnClickListener(this.backClickListener);
            // Only the second of the four inset side flags is enabled.
            WindowInsetsHelper.applyInsetsAsPadding(this.rootLayout, false, true, false, false);
            this.icon.setOnClickListener(this.actionClickListener);
            BindingAdapters.setLottieAsset(this.confettiView, "confetti.lottie");
            AppCompatTextView valueView = this.valueView;
            // Both gradient colors are resolved from color resources through the value view.
            BindingAdapters.applyGradient(valueView, ViewDataBinding.getColorFromResource(valueView, R.color.positive), ViewDataBinding.getColorFromResource(this.valueView, R.color.disabledColor), 0);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // The view model is looked up on each click, so the current one is used. A null view model
        // makes the click do nothing, and so does any source id other than 1 or 2.
        boolean viewModelNotNull0 = false;
        if (sourceId != 1) {
            if (sourceId == 2) {
                LoseSpinViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    viewModelNotNull0 = true;
                }
                if (viewModelNotNull0) {
                    viewModel1.resetNavigation();
                }
            }
        } else {
            LoseSpinViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                viewModelNotNull0 = true;
            }
            if (viewModelNotNull0) {
                viewModel2.onCloseClicked();
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 92 is accepted and stored as the LoseSpinViewModel; any other id
        // returns false.
        if (92 == variableId) {
            this.viewModel = (LoseSpinViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(92);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a rebind is pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone triggers the one-time setup in executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
