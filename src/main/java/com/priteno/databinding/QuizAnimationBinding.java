/*
 * Binds a quiz-style chat message row to a ChatMessageItemViewModel. The model and its observables
 * (a banner flag registered twice, the description text, the gradient colours, a match flag and an
 * avatar resource) drive the title text, the padding, the blur, a Lottie animation, several
 * container visibilities and the action button label. setVariable and onFieldChange only set bits
 * in dirtyFlags. executeBindings snapshots and clears those bits, reads the model once, recomputes
 * only the values whose mask overlaps the snapshot, and then writes them to the views. Action
 * button clicks pass through CallbackListener to onClick, which forwards them to the model.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.viewmodels.ChatMessageItemViewModel;
import com.priteno.views.GlideImageView;
import com.priteno.views.GradientRoundedBackgroundLayout;

public class QuizAnimationBinding extends TextItemBinding2 implements CallbackListener.OnClickListener {
    /**
     * Maps the id add_text to slot 9 of the ten-slot mapped-view array, and the constructor passes
     * slot 9 to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final GradientRoundedBackgroundLayout backgroundLayout;
    private final CallbackListener clickCallback;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LottieAnimationView animationView;
    @NonNull
    private final FrameLayout matchContainer;
    @NonNull
    private final AppCompatTextView actionButton;
    // Bits 0-5: observable fields, bit 6: view model, bit 7: full rebind.
    private long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.add_text, 9);
    }

    public QuizAnimationBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 7. That is enough for a full refresh because every mask in executeBindings()
            // includes 128.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onFieldChange = false;
        // Each case matches a registration index used in executeBindings and sets bit 1 <<
        // localFieldId, but only when fieldId is 0, the id an ObservableBoolean, ObservableField
        // or ObservableInt reports from set(). Returning true lets the base class schedule the
        // rebind, while any other fieldId or index returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0:
                final ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                onFieldChange = true;
                return onFieldChange;

            case 1:
                final androidx.databinding.ObservableField observableString = (androidx.databinding.ObservableField) object;

                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                onFieldChange = true;
                return onFieldChange;

            case 2:
                final androidx.databinding.ObservableField observableString2 = (androidx.databinding.ObservableField) object;

                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                onFieldChange = true;
                return onFieldChange;

            case 3:
                final ObservableBoolean observableBoolean2 = (ObservableBoolean) object;

                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                onFieldChange = true;
                return onFieldChange;

            case 4:
                final ObservableInt observableInt = (ObservableInt) object;

                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                onFieldChange = true;
                return onFieldChange;

            case 5:
                final ObservableBoolean observableBoolean3 = (ObservableBoolean) object;

                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                onFieldChange = true;
                return onFieldChange;

            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        boolean onBindVariable = false;
        // Only variable id 92 is accepted and cast to ChatMessageItemViewModel, and every other id
        // returns false.
        if (92 == variableId) {
            this.viewModel = (ChatMessageItemViewModel) object;

            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            notifyPropertyChanged(92);
            requestRebind();
            onBindVariable = true;
        }
        return onBindVariable;
    }

    @Override
    public final void onClick(int sourceId) {
        // The field is read once, so a null model makes the click a no-op.
        final ChatMessageItemViewModel chatMessageItemViewModel = this.viewModel;
        boolean onMessageClick = (chatMessageItemViewModel != null);
        if (onMessageClick) {
            chatMessageItemViewModel.onMessageClick();
        }
    }

    @Override
    protected final void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The model is read once after the flag snapshot, so every section below works with the
        // same instance even if setVariable replaces the field meanwhile.
        final ChatMessageItemViewModel chatMessageItemViewModel = this.viewModel;

        float textSize;
        String onBind = null;

        boolean isSet = false;
        int animationVisibility = 0;
        SpannableString spannableString = null;
        int matchVisibility = 0;
        int containerVisibility = 0;
        int topMargin = 0;
        int[] value = null;
        int avatarResId = 0;

        // If none of bits 0 to 7 is set, the else branch zeroes the locals and every view update
        // below is skipped too, because each of their masks lies within 255.
        if ((255 & flags) != 0) {
            // 193 is 1 + 64 + 128, meaning the first banner registration, a new model or a full
            // rebind. A banner change alone gives flags 1, so this block reruns while the
            // description block (mask 194) does not.
            if ((flags & 193) != 0) {
                ObservableBoolean observableBoolean = null;
                boolean bannerShown = false;

                if (chatMessageItemViewModel != null) {
                    observableBoolean = chatMessageItemViewModel.isDescriptionBanner();
                }
                // Registers the banner observable as local field 0 so its changes reach onFieldChange() case
                // 0. The same observable is registered again as field 5 so the action-button text
                // also refreshes.
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    bannerShown = observableBoolean.get();
                }

                if ((flags & 193) != 0) {
                    if (bannerShown) {
                        flags |= 8192;
                        flags |= 32768;
                    } else {
                        flags |= 0x1000;
                        flags |= 16384;
                    }
                }

                isSet = !bannerShown;

                // When the banner is shown this picks text_size_006e, otherwise text_size, and the
                // value later goes to setPaddingStart on the title.
                textSize = bannerShown ? title.getResources().getDimension(R.dimen.text_size_006e) : title.getResources().getDimension(R.dimen.text_size);

                // 8 is View.GONE, so the animation hides while the banner shows and is VISIBLE (0)
                // otherwise. isSet above is the same negation and feeds both setTextBlur and
                // playOrPause.
                animationVisibility = bannerShown ? 8 : 0;
            } else {
                // This branch runs only when bits 0, 6 and 7 are all clear, and then the
                // 193-guarded updates below are skipped, so these zeros are never applied.
                textSize = 0.0f;
                isSet = false;
                animationVisibility = 0;
            }

            // 192 is the model bit plus the full-rebind bit. isMine and getPosition are plain
            // getters rather than observables, so they refresh only when the model is replaced or
            // everything is invalidated.
            if ((flags & 192) != 0) {
                boolean mine = false;

                if (chatMessageItemViewModel != null) {
                    mine = chatMessageItemViewModel.isMine();
                    // getPosition becomes the root layout's top margin below, and it stays 0 with
                    // a null model.
                    topMargin = chatMessageItemViewModel.getPosition();
                }

                if ((flags & 192) != 0) {
                    if (mine) {
                        flags |= 2048;
                    } else {
                        flags |= 1024;
                    }
                }

                // 4 is View.INVISIBLE, so a row whose isMine is false keeps the container's space
                // but hides it, and a mine row shows it with 0.
                containerVisibility = (!mine) ? 4 : 0;
            }

            if ((flags & 194) != 0) {
                androidx.databinding.ObservableField<SpannableString> value2 = null;

                if (chatMessageItemViewModel != null) {
                    value2 = chatMessageItemViewModel.getDescription();
                }
                // Passing null when the model is null unregisters any description observable left
                // from a previous model.
                updateRegistration(1, value2);
                if (value2 != null) {
                    spannableString = value2.get();
                }
            }

            if ((flags & 196) != 0) {
                androidx.databinding.ObservableField observableString = null;
                if (chatMessageItemViewModel != null) {
                    observableString = chatMessageItemViewModel.getGradientColors();
                }

                updateRegistration(2, observableString);

                if (observableString != null) {
                    // The field's value is read as an int[] of colours, and if the model or the
                    // value is null, null is what reaches applyHorizontalGradient.
                    value = (int[]) observableString.get();
                }
            }

            if ((flags & 200) != 0) {
                ObservableBoolean observableBoolean2 = null;
                boolean matched = false;

                if (chatMessageItemViewModel != null) {
                    observableBoolean2 = chatMessageItemViewModel.isDescriptionMatch();
                }

                updateRegistration(3, observableBoolean2);

                if (observableBoolean2 != null) {
                    matched = observableBoolean2.get();
                }

                if ((flags & 200) != 0) {
                    if (matched) {
                        flags |= 131072;
                    } else {
                        flags |= 65536;
                    }
                }

                // A match hides matchContainer with GONE (8), while no match or a null model
                // leaves it at 0, VISIBLE.
                if (matched) {
                    matchVisibility = 8;
                }
            }

            if ((flags & 208) != 0) {
                ObservableInt observableInt = null;

                if (chatMessageItemViewModel != null) {
                    observableInt = chatMessageItemViewModel.getAvatarResId();
                }
                updateRegistration(4, observableInt);

                if (observableInt != null) {
                    // This stays 0 when the model or the observable is missing, and that 0 is then
                    // passed to setIconRes.
                    avatarResId = observableInt.get();
                }
            }

            if ((flags & 224) != 0) {
                ObservableBoolean observableBoolean3 = null;
                boolean bannerShown2 = false;

                if (chatMessageItemViewModel != null) {
                    observableBoolean3 = chatMessageItemViewModel.isDescriptionBanner();
                }
                updateRegistration(5, observableBoolean3);

                if (observableBoolean3 != null) {
                    bannerShown2 = observableBoolean3.get();
                }

                if ((flags & 224) != 0) {
                    if (bannerShown2) {
                        flags |= 512;
                    } else {
                        flags |= 256;
                    }
                }

                // A shown banner selects on_bind_0046, otherwise on_bind. This label follows the
                // second banner registration at bit 5, under mask 224 = 32 + 64 + 128.
                onBind = bannerShown2 ? this.actionButton.getResources().getString(R.string.on_bind_0046) : this.actionButton.getResources().getString(R.string.on_bind);
            }

        } else {
            textSize = 0.0f;
            onBind = null;
            isSet = false;
            animationVisibility = 0;
            topMargin = 0;
            containerVisibility = 0;
            spannableString = null;
            matchVisibility = 0;
            avatarResId = 0;
            value = null;
        }

        // Views are written only after all values are computed. Each block reuses the mask of the
        // section that produced its values, so a local left at its default is never applied.
        if ((flags & 194) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(title, spannableString);
        }

        if ((flags & 193) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(title, textSize);

            BindingAdapters.setTextBlur(title, isSet, null);

            BindingAdapters.playOrPause(animationView, isSet);

            animationView.setVisibility(animationVisibility);
        }

        if ((flags & 192) != 0) {
            BindingAdapters.setTopMargin(rootLayout, topMargin);
            container.setVisibility(containerVisibility);
        }

        // This runs only on a full rebind (bit 7). The fixed gradient colours, the quiz Lottie
        // asset and the click listener are set once after invalidateAll, not on each model change.
        if ((flags & 128) != 0) {
            this.backgroundLayout.setStartColor(ViewDataBinding.getColorFromResource(this.backgroundLayout, R.color.gradient_colors_015f));
            this.backgroundLayout.setEndColor(ViewDataBinding.getColorFromResource(this.backgroundLayout, R.color.gradient_colors));
            this.backgroundLayout.setMiddleColor(ViewDataBinding.getColorFromResource(this.backgroundLayout, R.color.gradient_colors_0160));
            BindingAdapters.setLottieAsset(animationView, "anim_particular_for_quiz.lottie");
            this.actionButton.setOnClickListener(clickCallback);
        }

        if ((flags & 200) != 0) {
            FrameLayout frameLayout = matchContainer;
            frameLayout.setVisibility(matchVisibility);
        }

        if ((flags & 224) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, onBind);
        }

        if ((flags & 208) != 0) {
            BindingAdapters.setIconRes(image, avatarResId);
        }

        if ((flags & 196) != 0) {
            BindingAdapters.applyHorizontalGradient(subtitle, value);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0);
        }
    }

    private QuizAnimationBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Six local observable fields, matching ids 0 to 5 in onFieldChange(). Slots 5, 1, 2, 9 and 3 become
        // the superclass views.
        super(bindingComponent, view, 6, (AppCompatTextView) objArr[5], (FrameLayout) objArr[1], (GlideImageView) objArr[2], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[3]);

        // Clears each mapped view's tag, and then the root is tagged with this binding under
        // R.id.dataBinding.
        this.title.setTag(null);
        final LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;

        this.rootLayout.setTag(null);
        this.backgroundLayout = (GradientRoundedBackgroundLayout) objArr[4];
        this.backgroundLayout.setTag(null);
        final LottieAnimationView lottieAnimationView = (LottieAnimationView) objArr[6];
        this.animationView = lottieAnimationView;

        this.animationView.setTag(null);
        final FrameLayout frameLayout = (FrameLayout) objArr[7];
        this.matchContainer = frameLayout;

        this.matchContainer.setTag(null);
        final AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[8];
        this.actionButton = appCompatTextView;

        this.actionButton.setTag(null);
        this.container.setTag(null);
        this.image.setTag(null);
        this.subtitle.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // Source id 1 is passed back to onClick; this binding ignores it because
        // it has a single clickable view.
        this.clickCallback = new CallbackListener(this, 1);

        // Forces the first executeBindings pass to apply every section, including the bit-7 block
        // that installs the click listener.
        invalidateAll();
    }
}
