/*
 * Binds a user card whose texts, animation, padding and visibility follow eight observable fields
 * of the view model. Each observable has its own dirty bit from 1 to 128, the view model itself
 * has 256 and a full invalidation has 512. onFieldChange maps an observable slot to its bit, and
 * setVariable and invalidateAll set bits and request a rebind. executeBindings snapshots and
 * clears the mask, re-reads and re-registers only the observables whose own bit or one of the two
 * shared bits is set, then updates only the views tied to those bits.
 */
package com.priteno.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.viewmodels.UserItemViewModel;
import com.priteno.viewmodels.ViewActionListener;

import com.priteno.databinding.CallbackListener;

public class LoveCompBindingImpl extends LoaderAnimationBinding2 implements CallbackListener.OnClickListener {

    /**
     * Id 1, attached to frameContainer on a full invalidation.
     */
    private final CallbackListener clickListener;

    /**
     * Bits 1 to 128 follow observable slots 0 to 7 in onFieldChange order; 256 is the view model
     * and 512 a full invalidation.
     */
    private long dirtyFlags;

    /**
     * Views that have an id but no binding expression; frameContainer's id goes to slot 9 of the
     * mapped array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frameContainer, 9);
    }

    public LoveCompBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // Ten slots: 0 is the root layout, 1 to 8 come from binding tags and 9 from the id map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private LoveCompBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 8 is the number of observable slots watched, matching the eight cases of onFieldChange.
        super(bindingComponent, view, 8, (LottieAnimationView) objArr[1], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[5], (FrameLayout) objArr[8], (RelativeLayout) objArr[9], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[4], (View) objArr[7]);
        this.dirtyFlags = -1L;
        this.lottieAnimation.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.frameContainer.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.actionText.setTag(null);
        this.divider.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot i is the index passed to updateRegistration in executeBindings, and each handler
        // sets the matching bit; for example, slot 4 (action visibility) sets 16.
        switch (i) {
            case 0:
                return onChangeAvatarSize((ObservableInt) obj, i2);
            case 1:
                return onChangeSecondaryVisible((ObservableField<Boolean>) obj, i2);
            case 2:
                return onChangeBadgeSize((ObservableInt) obj, i2);
            case 3:
                return onChangeStyledText((ObservableField<SpannableString>) obj, i2);
            case 4:
                return onChangeActionVisible((ObservableField<Boolean>) obj, i2);
            case 5:
                return onChangeUserSubtitle((ObservableField<String>) obj, i2);
            case 6:
                return onChangeHighlightedText((ObservableField<SpannableString>) obj, i2);
            case 7:
                return onChangeUserName((ObservableField<String>) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeAvatarSize(ObservableInt observableInt, int i) {
        // Only a change with property id 0, the whole-value id that ObservableInt and
        // ObservableField send from set, marks the field dirty; returning true asks the base class
        // to schedule a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeSecondaryVisible(ObservableField<Boolean> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeBadgeSize(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeStyledText(ObservableField<SpannableString> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeActionVisible(ObservableField<Boolean> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeUserSubtitle(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeHighlightedText(ObservableField<SpannableString> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangeUserName(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (92 != i) {
            return false;
        }
        this.mViewModel = (UserItemViewModel) obj;
        synchronized (this) {
            // Bit 256 is part of every field mask below (769, 770 and so on up to 896), so a new
            // view model re-reads all eight observables.
            this.dirtyFlags |= 256L;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(int i) {
        // The view model is read at click time; with no view model or no listener the click is
        // ignored.
        UserItemViewModel userItemViewModel = this.mViewModel;
        if (userItemViewModel != null) {
            ViewActionListener listener = userItemViewModel.getListener();
            if (listener != null) {
                listener.onComplete();
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long j;
        int i;
        int i2;
        int i4;
        int i5;
        int i6;
        boolean z;
        float f;
        float f2 = 0.0f;
        SpannableString spannableString;
        SpannableString spannableString2;
        String str;
        String str2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserItemViewModel userItemViewModel = this.mViewModel;
        // 1023 is the union of all ten bits, so this block runs whenever anything is dirty; each
        // field mask is 512 + 256 + its own bit, e.g. 769 = 512 + 256 + 1 for the avatar size.
        if ((1023 & j) != 0) {
            if ((j & 769) != 0) {
                ObservableInt avatarSize = userItemViewModel != null ? userItemViewModel.getAvatarSize() : null;
                // Re-registering slot 0 moves the listener to the current view model's field, or
                // drops it when the field is null; a null field reads as 0.
                updateRegistration(0, avatarSize);
                i = avatarSize != null ? avatarSize.get() : 0;
            } else {
                i = 0;
            }
            // actionText and divider default to GONE and become VISIBLE only when action
            // visibility is true.
            i6 = 8;
            if ((j & 770) != 0) {
                ObservableField<Boolean> secondaryVisible = userItemViewModel != null ? userItemViewModel.getActivationVisible() : null;
                updateRegistration(1, secondaryVisible);
                // safeUnbox turns a null Boolean into false, so a missing field hides the frame
                // container.
                boolean z2 = ViewDataBinding.safeUnbox(secondaryVisible != null ? secondaryVisible.get() : null);
                if ((j & 770) != 0) {
                    // Records the chosen branch in the local copy j only; dirtyFlags is not
                    // changed.
                    j |= z2 ? 8192L : 4096L;
                }
                // 0 is VISIBLE and 8 is GONE, applied to frameContainer below.
                i4 = z2 ? 0 : 8;
            } else {
                i4 = 0;
            }
            if ((j & 772) != 0) {
                ObservableInt badgeSize = userItemViewModel != null ? userItemViewModel.getBadgeSize() : null;
                updateRegistration(2, badgeSize);
                i5 = badgeSize != null ? badgeSize.get() : 0;
            } else {
                i5 = 0;
            }
            if ((j & 776) != 0) {
                ObservableField<SpannableString> styledText = userItemViewModel != null ? userItemViewModel.getStyledText() : null;
                updateRegistration(3, styledText);
                spannableString = styledText != null ? styledText.get() : null;
            } else {
                spannableString = null;
            }
            if ((j & 784) != 0) {
                ObservableField<Boolean> actionVisible = userItemViewModel != null ? userItemViewModel.getActionVisible() : null;
                updateRegistration(4, actionVisible);
                z = ViewDataBinding.safeUnbox(actionVisible != null ? actionVisible.get() : null);
                if ((j & 784) != 0) {
                    j |= z ? 524288L | 2048L | 32768L | 131072L : 262144L | 1024L | 16384L | 65536L;
                }
                // With action visible, z is true: the animation and primaryText get 0 (VISIBLE),
                // actionText and divider 0, secondaryText alpha stays 0 and the expanded top
                // margin is used. With it hidden they get 4 (INVISIBLE), 8 (GONE), alpha 1 and the
                // normal margin.
                i2 = z ? 0 : 4;
                if (!z) {
                    f2 = 1.0f;
                }
                if (z) {
                    i6 = 0;
                }
                // getDimension returns pixels for the current configuration, read at bind time.
                f = this.titleText.getResources().getDimension(z ? R.dimen.want_to_title_text_margin_top_expanded : R.dimen.want_to_title_text_margin_top);
            } else {
                // These defaults do not reach any view, since the views they feed are only updated
                // when a bit of mask 784 is set.
                f = 0.0f;
                z = false;
                i6 = 0;
                i2 = 0;
            }
            if ((j & 800) != 0) {
                ObservableField<String> userSubtitle = userItemViewModel != null ? userItemViewModel.getUserSubtitle() : null;
                updateRegistration(5, userSubtitle);
                str = userSubtitle != null ? userSubtitle.get() : null;
            } else {
                str = null;
            }
            if ((j & 832) != 0) {
                ObservableField<SpannableString> highlightedText = userItemViewModel != null ? userItemViewModel.getHighlightedText() : null;
                updateRegistration(6, highlightedText);
                spannableString2 = highlightedText != null ? highlightedText.get() : null;
            } else {
                spannableString2 = null;
            }
            if ((j & 896) != 0) {
                ObservableField<String> userName = userItemViewModel != null ? userItemViewModel.getUserName() : null;
                updateRegistration(7, userName);
                str2 = userName != null ? userName.get() : null;
            } else {
                str2 = null;
            }
        } else {
            f = 0.0f;
            f2 = 0.0f;
            i6 = 0;
            i = 0;
            i4 = 0;
            str2 = null;
            i2 = 0;
            i5 = 0;
            z = false;
            str = null;
            spannableString = null;
            spannableString2 = null;
        }
        // Only a full invalidation loads the animation asset and attaches the click listener, so
        // both happen once per invalidateAll.
        if ((j & 512) != 0) {
            BindingAdapters.setLottieAsset(this.lottieAnimation, "anim_love_comp.lottie");
            this.frameContainer.setOnClickListener(this.clickListener);
        }
        if ((j & 784) != 0) {
            this.lottieAnimation.setVisibility(i2);
            // The animation plays while the action is visible and pauses otherwise; the title blur
            // follows the same flag.
            BindingAdapters.playOrPause(this.lottieAnimation, z);
            BindingAdapters.setTopMargin(this.titleText, f);
            BindingAdapters.setTextBlur(this.titleText, z, 20.0f);
            this.primaryText.setVisibility(i2);
            this.actionText.setVisibility(i6);
            this.divider.setVisibility(i6);
            // setAlpha exists only from API 11, so older builds skip the alpha.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.secondaryText.setAlpha(f2);
            }
        }
        if ((j & 776) != 0) {
            TextViewBindingAdapter.setText(this.titleText, spannableString);
        }
        if ((j & 769) != 0) {
            // Avatar size becomes the title's start padding and badge size its end padding, each
            // passed as a raw pixel value.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.titleText, i);
        }
        if ((j & 772) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.titleText, i5);
        }
        // User name goes to subtitleText, user subtitle to secondaryText and highlighted text to
        // actionText.
        if ((j & 896) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, str2);
        }
        if ((j & 770) != 0) {
            this.frameContainer.setVisibility(i4);
        }
        if ((j & 800) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, str);
        }
        if ((j & 832) != 0) {
            TextViewBindingAdapter.setText(this.actionText, spannableString2);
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
            // Bit 512 alone satisfies every field mask above, so a full invalidation rebinds all
            // views.
            this.dirtyFlags = 512L;
        }
        requestRebind();
    }
}
