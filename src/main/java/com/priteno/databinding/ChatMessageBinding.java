/*
 * Binds a chat-item view model to a row with a text view, an avatar image, a fading image and two
 * Lottie animations, and redraws only what changed by tracking a bitmask of dirty flags.
 * onFieldChange sets one bit when an observed field fires, setVariable sets bit 16 for a new
 * model, and invalidateAll sets bit 32 for a full refresh. executeBindings then copies and clears
 * the mask under the object lock, registers the observables it reads, and applies only the view
 * updates whose bits are set. The constructor finds the views by tag index, clears their tags and
 * starts with every bit set.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;
import com.priteno.views.StepCallback;
import com.priteno.viewmodels.HookChatItemViewModel;

public class ChatMessageBinding extends RabbitChatBinding {

    @NonNull
    private final GlideImageView mboundView2;

    @NonNull
    private final AppCompatImageView mboundView3;

    @NonNull
    private final LottieAnimationView mboundView4;

    @NonNull
    private final LottieAnimationView mboundView5;

    /**
     * Bits: 1 caption, 2 animated fraction, 4 revealed flag, 8 animation-started flag, 16 model
     * replaced, 32 full refresh. Every read and write takes the object lock.
     */
    private long dirtyFlags;

    public ChatMessageBinding(DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the root and collects 6 tagged views into an array indexed by tag. No
        // include table and no id table are passed.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, null));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 caption, 1
        // fraction, 2 revealed, 3 animation started. Only a whole-object change (fieldId 0) sets
        // the matching bit and returns true to request a rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    ObservableBoolean observableBoolean = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                        }
                        return true;
                    }
                    return false;
                }
                ObservableBoolean observableBoolean2 = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            ObservableFloat observableFloat = (ObservableFloat) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        ObservableField observableString = (ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 92 is the id under which this class accepts the view model. Any other id returns false,
        // which tells the caller that this layout has no such variable.
        if (92 == variableId) {
            this.viewModel = (HookChatItemViewModel) variable;
            synchronized (this) {
                // Bit 16 alone makes executeBindings re-read every model-derived value, because
                // every mask it tests includes 16. It does not reload the fixed Lottie assets,
                // which need bit 32.
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(92);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        float animatedFraction = 0.0f;
        boolean dpGrayscaleFilterEnable;
        StepCallback hookListener;
        String hookedUserAvatar;
        boolean animationStarted;
        String caption;
        // The copy and the reset happen together under the lock, so a change that arrives during
        // the pass sets a new bit for the next pass and is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HookChatItemViewModel hookChatItemViewModel = this.viewModel;
        // 63 is the union of all six bits. When none is set, every local keeps its neutral default
        // and no registration changes.
        if ((63 & flags) != 0) {
            // 49 is 32|16|1, meaning a full refresh, a new model or a caption change. For example,
            // flags of 1 rebind only the text, while flags of 16 pass this test and also the tests
            // for 50, 48, 52 and 56.
            if ((flags & 49) != 0) {
                ObservableField<String> caption2 = hookChatItemViewModel != null ? hookChatItemViewModel.getCaption() : null;
                // Moves slot 0's listener to the current observable, or drops it when that
                // observable is null. Later caption changes then reach onFieldChange as
                // localFieldId 0.
                updateRegistration(0, caption2);
                caption = caption2 != null ? caption2.get() : null;
            } else {
                caption = null;
            }
            if ((flags & 50) != 0) {
                ObservableFloat fraction = hookChatItemViewModel != null ? hookChatItemViewModel.getAnimatedFraction() : null;
                updateRegistration(1, fraction);
                if (fraction != null) {
                    animatedFraction = fraction.get();
                }
            }
            // The listener and the avatar come from plain getters with no observable behind them,
            // so they refresh only on bit 16 or bit 32.
            if ((flags & 48) != 0 && hookChatItemViewModel != null) {
                hookListener = hookChatItemViewModel.getHookListener();
                hookedUserAvatar = hookChatItemViewModel.getHookedUserAvatar();
            } else {
                hookListener = null;
                hookedUserAvatar = null;
            }
            if ((flags & 52) != 0) {
                ObservableBoolean receivedStarted = hookChatItemViewModel != null ? hookChatItemViewModel.getRevealed() : null;
                updateRegistration(2, receivedStarted);
                // A null model or a null observable falls back to false, which pauses the second
                // animation.
                dpGrayscaleFilterEnable = receivedStarted != null ? receivedStarted.get() : false;
            } else {
                dpGrayscaleFilterEnable = false;
            }
            if ((flags & 56) != 0) {
                ObservableBoolean started = hookChatItemViewModel != null ? hookChatItemViewModel.getAnimationStarted() : null;
                updateRegistration(3, started);
                animationStarted = started != null ? started.get() : false;
            } else {
                animationStarted = false;
            }
        } else {
            animatedFraction = 0.0f;
            dpGrayscaleFilterEnable = false;
            animationStarted = false;
            caption = null;
            hookedUserAvatar = null;
            hookListener = null;
        }
        if ((flags & 48) != 0) {
            StepCallback stepCallback = hookListener;
            GlideImageBindings.loadImage(this.mboundView2, hookedUserAvatar, stepCallback, null, null, null, null, null);
        }
        // The alpha is set straight from the animated fraction. The SDK test is passed by any
        // build at or above 11.
        if ((flags & 50) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.mboundView3.setAlpha(animatedFraction);
        }
        if ((56 & flags) != 0) {
            // mboundView4 follows animationStarted. mboundView5 follows the revealed flag further
            // down.
            BindingAdapters.playOrPause(this.mboundView4, animationStarted);
        }
        // The asset names are constants, so they load only on a full refresh (bit 32) and not on
        // model changes.
        if ((flags & 32) != 0) {
            BindingAdapters.setLottieAsset(this.mboundView4, "hooked_label.lottie");
            BindingAdapters.setLottieAsset(this.mboundView5, "rabbit_chat_received.lottie");
        }
        if ((flags & 52) != 0) {
            BindingAdapters.playOrPause(this.mboundView5, dpGrayscaleFilterEnable);
        }
        if ((flags & 49) != 0) {
            // textView is the base-class field filled from bindings[1] in the constructor.
            TextViewBindingAdapter.setText(this.textView, caption);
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
            // Assigning 32 instead of OR-ing it is enough, because 32 is in every mask that
            // executeBindings tests.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * The base receives 4 as the number of observable slots, which matches localFieldIds 0 to 3.
     */
    private ChatMessageBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 4, (AppCompatTextView) bindings[1]);
        // -1 marks every bit dirty until invalidateAll replaces the mask with 32.
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        GlideImageView glideImageView = (GlideImageView) bindings[2];
        this.mboundView2 = glideImageView;
        // Each tag is cleared after mapping, because mapBindings located the views by their
        // binding tags.
        glideImageView.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[3];
        this.mboundView3 = appCompatImageView;
        appCompatImageView.setTag(null);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) bindings[4];
        this.mboundView4 = lottieAnimationView;
        lottieAnimationView.setTag(null);
        LottieAnimationView lottieAnimationView2 = (LottieAnimationView) bindings[5];
        this.mboundView5 = lottieAnimationView2;
        lottieAnimationView2.setTag(null);
        this.textView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the binding can later be
        // looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
