/*
 * Holds a tutorial dialog layout with a skip button, a Lottie animation and a bottom navigation
 * view. It runs a stored Function0 when the skip button is clicked. setVariable stores that
 * action, and clicks reach onClick through a CallbackListener, which invokes whatever action is
 * current at click time. executeBindings attaches the click listener and sets the animation asset
 * only when bit 0x2 is dirty, and invalidateAll is what sets that bit.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.priteno.databinding.CallbackListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HookTutorialDialogBinding extends MainNavigationBinding implements CallbackListener.OnClickListener {
    /**
     * Only the navigation view is found by id, in slot 3.
     */
    private static final SparseIntArray VIEW_IDS;
    private final CallbackListener clickHandler;
    private long dirtyFlags;
    @NonNull
    private final AppCompatImageView skipButton;
    @NonNull
    private final LottieAnimationView tutorialAnimation;

    public HookTutorialDialogBinding(DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, null, VIEW_IDS));
    }

    /**
     * Slot 0 is the root FrameLayout, slot 1 the skip button, slot 2 the animation, and slot 3 the
     * navigation view passed to the superclass.
     */
    private HookTutorialDialogBinding(DataBindingComponent bindingComponent, View view, @NonNull Object[] args) {
        super(bindingComponent, view, 0,
                (BottomNavigationView) args[3]);
        // Starts with all bits set, but invalidateAll at the end of the constructor replaces this
        // with 0x2.
        this.dirtyFlags = -1L;

        ((FrameLayout) args[0]).setTag(null);

        this.skipButton = (AppCompatImageView) args[1];
        this.skipButton.setTag(null);

        this.tutorialAnimation = (LottieAnimationView) args[2];
        this.tutorialAnimation.setTag(null);

        view.setTag(R.id.data_binding_root_anchor, this);

        // Reports id 1 to onClick, which ignores the id.
        this.clickHandler = new CallbackListener(this, 1);

        this.invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(final int switchVal, final Object action, final int bitVal) {
        return false;
    }

    @Override
    public final boolean setVariable(int bindingVar, Object action) {
        boolean b;
        // Only variable id 44 is accepted, and it must be a Function0<Unit>. Any other id returns
        // false.
        if (44 == bindingVar) {
            this.onAction = (Function0<Unit>) action;
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            this.notifyPropertyChanged(44);
            this.requestRebind();
            b = true;
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public final void onClick(final int switchVal) {
        // The field is read once into a local, so the null check and the call see the same action.
        // With no action set, the click is ignored.
        Function0<Unit> onAction = this.onAction;
        if (onAction != null) {
            onAction.invoke();
        }
    }

    @Override
    protected final void executeBindings() {
        long action;
        synchronized (this) {
            // Reading and clearing under the lock keeps any change made during this pass for the
            // next one.
            action = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((action & 0x2) != 0) {
            this.skipButton.setOnClickListener(this.clickHandler);
            BindingAdapters.setLottieAsset(this.tutorialAnimation, "anim_hook_tutorial.lottie");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 rather than OR-ing it in, then schedules
            // executeBindings.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.navigation_view, 3);
    }

}
