/*
 * Binds a chat row for a hook event from a HookChatItemViewModel set through setVariable.
 * executeBindings reads the model's observable caption, fade fraction and two animation flags,
 * plus plain avatar, icon, listener and name getters. It writes these into two Glide images, the
 * icon's alpha, two Lottie animations and two texts. Each observable is registered in its own slot
 * with updateRegistration, so onFieldChange marks only that value's bit and the next pass
 * refreshes only the views depending on it. A click on the photo goes through a CallbackListener
 * to onClick, which tells the model's view holder that typing finished.
 */
package com.priteno.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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

import com.priteno.databinding.CallbackListener;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.adapters.ChatMessagesAdapter;
import com.priteno.views.GlideImageBindings;
import com.priteno.views.GlideImageView;
import com.priteno.views.StepCallback;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.viewmodels.HookChatItemViewModel;
import com.priteno.viewmodels.ListItem;

public class AnimatedLabelBinding extends PhotoProfileBinding implements CallbackListener.OnClickListener {
    /**
     * Only R.id.header gets a fixed slot, 8 of the 9-entry array; slots 0 to 7 come from the
     * views' binding tags.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Created once in the constructor with id 1, and attached to the photo during a full-rebind
     * pass.
     */
    private final CallbackListener mCallback4;
    /**
     * Bits 1, 2, 4 and 8 belong to the caption, fraction, sent-animation and revealed observables,
     * 16 means the view model was replaced, and 32 comes from invalidateAll. Each mask below joins
     * a value's own bit with 16 and 32, e.g. 49 = 32|16|1.
     */
    private long dirtyFlags;
    @NonNull
    private final LottieAnimationView hookedAnimation;
    @NonNull
    private final AppCompatImageView iconView;
    @NonNull
    private final GlideImageView photoView;
    @NonNull
    private final LottieAnimationView sentAnimation;

    static {
        viewIds.put(R.id.header, 8);
    }

    public AnimatedLabelBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIds));
    }

    private AnimatedLabelBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 4 passed here is the number of observable slots, matching slots 0 to 3 used by
        // updateRegistration in executeBindings.
        super(bindingComponent, view, 4, (GlideImageView) objArr[6], (FrameLayout) objArr[8], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[1]);
        this.dirtyFlags = -1;
        this.photo.setTag(null);
        ((RelativeLayout) objArr[0]).setTag(null);
        this.photoView = (GlideImageView) objArr[2];
        this.photoView.setTag(null);
        this.iconView = (AppCompatImageView) objArr[3];
        this.iconView.setTag(null);
        this.hookedAnimation = (LottieAnimationView) objArr[4];
        this.hookedAnimation.setTag(null);
        this.sentAnimation = (LottieAnimationView) objArr[5];
        this.sentAnimation.setTag(null);
        this.nameText.setTag(null);
        this.detailText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created after the views are assigned; the callback calls back into this binding's
        // onClick.
        this.mCallback4 = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int i) {
        // The click id is ignored because only one callback exists; a null view model or view
        // holder makes the click do nothing.
        ListItem listItem = this.viewModel;
        if (listItem != null) {
            ChatMessagesAdapter.ChatItemListener viewHolder = listItem.getViewHolder();
            if (viewHolder != null) {
                viewHolder.onTypingFinished();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HookChatItemViewModel hookChatItemViewModel = this.viewModel;
        float animatedFraction = 0.0f;
        String caption;
        boolean sentAnimationStarted;
        String hookedUserAvatar;
        StepCallback hookListener;
        String format;
        Drawable placeholder;
        String imageUrl;
        boolean hookedAnimationStarted;
        if ((63 & j) != 0) {
            if ((j & 49) != 0) {
                ObservableField<String> captionField = hookChatItemViewModel != null ? hookChatItemViewModel.getCaption() : null;
                // Ties later changes of this field to bit 1 through onFieldChange; a null field
                // leaves slot 0 with no registration. Example: setting the caption calls
                // onFieldChange(0, field, 0), which sets bit 1. The next pass has j = 1, so only
                // the 49-mask blocks run and only detailText is rewritten.
                updateRegistration(0, captionField);
                if (captionField != null) {
                    caption = captionField.get();
                } else {
                    caption = null;
                }
            } else {
                caption = null;
            }
            if ((j & 50) != 0) {
                ObservableFloat fraction = hookChatItemViewModel != null ? hookChatItemViewModel.getAnimatedFraction() : null;
                updateRegistration(1, fraction);
                if (fraction != null) {
                    // With no view model or fraction the value stays 0.0f, and alpha 0 makes the
                    // icon fully transparent.
                    animatedFraction = fraction.get();
                }
            }
            if ((j & 52) != 0) {
                ObservableBoolean sentStarted = hookChatItemViewModel != null ? hookChatItemViewModel.getAnimationStarted() : null;
                updateRegistration(2, sentStarted);
                if (sentStarted != null) {
                    sentAnimationStarted = sentStarted.get();
                } else {
                    sentAnimationStarted = false;
                }
            } else {
                sentAnimationStarted = false;
            }
            // These getters are not observable, so their values are refreshed only when bit 16 or
            // 32 is set, that is after setVariable or invalidateAll.
            if ((j & 48) != 0) {
                String userName;
                if (hookChatItemViewModel != null) {
                    hookedUserAvatar = hookChatItemViewModel.getHookedUserAvatar();
                    placeholder = hookChatItemViewModel.getIcon();
                    imageUrl = hookChatItemViewModel.getAvatarUrl();
                    hookListener = hookChatItemViewModel.getHookListener();
                    userName = hookChatItemViewModel.getUserName();
                } else {
                    hookedUserAvatar = null;
                    placeholder = null;
                    imageUrl = null;
                    hookListener = null;
                    userName = null;
                }
                // The format string is looked up through the name view's resources on every such
                // pass and filled with the user name.
                format = String.format(this.nameText.getResources().getString(R.string.format_080d), userName);
            } else {
                hookedUserAvatar = null;
                format = null;
                placeholder = null;
                imageUrl = null;
                hookListener = null;
            }
            if ((j & 56) != 0) {
                ObservableBoolean hookedStarted = hookChatItemViewModel != null ? hookChatItemViewModel.getRevealed() : null;
                // The revealed flag is registered in slot 3, so its changes set bit 8 and drive
                // the hooked animation.
                updateRegistration(3, hookedStarted);
                if (hookedStarted != null) {
                    hookedAnimationStarted = hookedStarted.get();
                } else {
                    hookedAnimationStarted = false;
                }
            } else {
                hookedAnimationStarted = false;
            }
        } else {
            caption = null;
            hookedUserAvatar = null;
            format = null;
            hookListener = null;
            imageUrl = null;
            placeholder = null;
            animatedFraction = 0.0f;
            sentAnimationStarted = false;
            hookedAnimationStarted = false;
        }
        // Bit 32 is set only by invalidateAll, so the click listener and both Lottie assets are
        // applied on a full rebind and not on ordinary view-model or field changes.
        if ((j & 32) != 0) {
            this.photo.setOnClickListener(this.mCallback4);
            BindingAdapters.setLottieAsset(this.hookedAnimation, "hooked_label.lottie");
            BindingAdapters.setLottieAsset(this.sentAnimation, "rabbit_chat_sent.lottie");
        }
        if ((j & 48) != 0) {
            GlideImageBindings.loadImage(this.photo, imageUrl, null, null, null, null, null, placeholder);
            // The first load gets the model's icon drawable and no listener; the second gets the
            // hook listener and no drawable.
            GlideImageBindings.loadImage(this.photoView, hookedUserAvatar, hookListener, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.nameText, format);
        }
        // Sets alpha only when getBuildSdkInt reports API level 11 or higher.
        if ((j & 50) != 0 && getBuildSdkInt() >= 11) {
            this.iconView.setAlpha(animatedFraction);
        }
        if ((56 & j) != 0) {
            // playOrPause receives the current flag whenever its bit or a full rebind is set, so
            // toggling the observable starts or stops the animation.
            BindingAdapters.playOrPause(this.hookedAnimation, hookedAnimationStarted);
        }
        if ((52 & j) != 0) {
            BindingAdapters.playOrPause(this.sentAnimation, sentAnimationStarted);
        }
        if ((j & 49) != 0) {
            TextViewBindingAdapter.setText(this.detailText, caption);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 32 alone; every mask in executeBindings includes 32, so every value is
            // reread and every view rewritten.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        long flag;
        // Maps the registration slot to its dirty bit, and returning true asks the framework to
        // rebind. Unknown slots return false.
        switch (i) {
            case 0:
                flag = 1L;
                break;
            case 1:
                flag = 2L;
                break;
            case 2:
                flag = 4L;
                break;
            case 3:
                flag = 8L;
                break;
            default:
                return false;
        }
        // Only change id 0 marks the field dirty; ObservableField and the primitive observables
        // send 0 from set, and any other id is ignored.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= flag;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z;
        // Variable id 92 stores the model and sets bit 16; other ids return false. Observables of
        // the old model stay registered until the next executeBindings replaces each slot's
        // registration.
        if (92 == i) {
            this.viewModel = (HookChatItemViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            // Notifies observers of this binding before the rebind is requested.
            notifyPropertyChanged(92);
            requestRebind();
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
