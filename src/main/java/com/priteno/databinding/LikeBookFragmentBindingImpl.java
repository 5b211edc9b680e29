/*
 * Binds the like-book fragment layout to a LikeBookVM. setVariable and observed-field changes set
 * dirty bits under the lock and request a rebind. executeBindings then snapshots and clears the
 * bits and updates only the views whose masks match. The card stack takes its layout manager and
 * adapter from the view model. The rewind view and loading animation follow the observable fields
 * registered at slots 0 and 1.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.R;
import com.priteno.managers.ProfileLikeState;
import com.priteno.viewmodels.LikeBookVM;
import com.priteno.viewmodels.RewindDataHandler;
import com.priteno.views.EmptyStateView;
import com.priteno.views.FlareCardView;
import com.priteno.views.LikeBookTutorialProgressView;
import com.priteno.views.LikeBookTutorialStartView;
import com.priteno.views.RewindView;
import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * Binding of like_book_fragment: the card stack takes the view model's adapter and layout
 * manager, the rewind view its rewind target, the loading animation its loading state. Dirty bits
 * are 1 rewind target, 2 loading, 4 view model and 8 full invalidate.
 */
public class LikeBookFragmentBindingImpl extends LikeBookBinding3 {
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first pass.
     */
    private long dirtyFlags = -1;

    public LikeBookFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 36 is the bindings array size. Each index must match its cast in the private
        // constructor, or that cast throws ClassCastException.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 36, null, null));
    }

    private LikeBookFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 2 is the number of observable slots, matching localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, view, 2, (LottieAnimationView) bindings[1], (LinearLayout) bindings[2],
                (LottieAnimationView) bindings[3], (FlareCardView) bindings[4], (FlareCardView) bindings[5],
                (FlareCardView) bindings[6], (View) bindings[7], (CardStackView) bindings[8],
                (AppCompatTextView) bindings[9], (FrameLayout) bindings[10], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14],
                (EmptyStateView) bindings[15], (FrameLayout) bindings[16], (FrameLayout) bindings[17],
                (ImageView) bindings[18], (LikeBookTutorialStartView) bindings[19], (RelativeLayout) bindings[20],
                (RelativeLayout) bindings[21], (RewindView) bindings[22], (TextView) bindings[23], (View) bindings[24],
                (RelativeLayout) bindings[25], (ImageView) bindings[26], (RelativeLayout) bindings[27],
                (LinearLayout) bindings[28], (AppCompatTextView) bindings[29], (LikeBookTutorialProgressView) bindings[30],
                (FrameLayout) bindings[31], (TextView) bindings[32], (LinearLayout) bindings[33],
                (AppCompatImageView) bindings[34], (LottieAnimationView) bindings[35]);
        // Clears the tags used to find child views during mapping. The root is skipped here
        // because it is handled just below.
        for (Object binding : bindings) {
            if (binding instanceof View && binding != view) {
                ((View) binding).setTag(null);
            }
        }
        view.setTag(null);
        // Storing the binding under this key lets it be looked up from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 drops other bits, which is enough because every mask in executeBindings
            // (12, 13, 14) includes 8.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 92 is accepted. A value that is not a LikeBookVM throws ClassCastException at
        // the cast.
        if (92 != variableId) {
            return false;
        }
        this.viewModel = (LikeBookVM) variable;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 on slots 0 and 1 counts. For example, loading changing sets bit 2, which
        // only mask 14 contains, so only the loading block reruns.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= localFieldId == 0 ? 1 : 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change made during binding sets fresh bits
            // and triggers another pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        LikeBookVM vm = this.viewModel;
        // The identity check skips rebinding when the adapter is already attached. A null view
        // model leaves the stack untouched.
        if ((flags & 12) != 0 && vm != null && cardStack.getAdapter() != vm.getAdapter()) {
            cardStack.setLayoutManager(vm.getLayoutManager());
            cardStack.setAdapter(vm.getAdapter());
            if (rewindView != null) {
                // The click listener is attached only together with an adapter change.
                rewindView.setClickListener(RewindDataHandler.INSTANCE);
            }
        }
        if ((flags & 13) != 0) {
            ObservableField<ProfileLikeState> rewindTarget = vm != null ? vm.getFilterState() : null;
            // Re-registering moves the observer to the current view model's field, or drops it
            // when null. Later changes arrive through onFieldChange as bit 1.
            updateRegistration(0, rewindTarget);
            ProfileLikeState state = rewindTarget != null ? rewindTarget.get() : null;
            // A null state leaves the rewind view showing its previous data.
            if (rewindView != null && state != null) {
                rewindView.bindRewindData(state);
            }
        }
        if ((flags & 14) != 0) {
            ObservableBoolean loading = vm != null ? vm.isLoading() : null;
            updateRegistration(1, loading);
            if (loadingAnimation != null) {
                // A missing or false loading field hides the animation with GONE.
                loadingAnimation.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
            }
        }
    }
}
