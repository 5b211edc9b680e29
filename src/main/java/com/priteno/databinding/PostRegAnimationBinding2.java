/*
 * Binds a post-registration page to a LookingForViewModel. A text field supplies actionText, an
 * ObservableBoolean shows or hides rootLayout, and the view model's relation adapter is set on the
 * RecyclerView. setVariable and onFieldChange only set bits and request a rebind; executeBindings
 * snapshots and clears them, then updates only the views whose masks match. A full rebind also
 * applies a two-color gradient to emptyText and attaches mCallback6 to countText, whose clicks ask
 * the pending PostRegViewModel to move to the relationship page.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.RelationTypeAdapter;
import com.priteno.viewmodels.LookingForViewModel;
import com.priteno.viewmodels.PostRegViewModel;
import com.priteno.viewmodels.ProfileBaseVM;
import com.priteno.views.PostRegAnimationView;

import com.priteno.databinding.CallbackListener;

public class PostRegAnimationBinding2 extends SearchBinding implements CallbackListener.OnClickListener {

    /**
     * Places four views found by ID at slots 6 to 9 of the array that mapBindings fills; the
     * constructor casts them to MotionLayout, AppCompatImageView, LinearLayout and
     * AppCompatTextView.
     */
    private static final SparseIntArray sViewsWithIds;
    private final CallbackListener mCallback6;
    /**
     * Bits: 1 lookingForText changed, 2 animationShown changed, 4 viewModel set, 8 full
     * invalidate, while 16 and 32 only record the animationShown branch. Masks: 13 for the text,
     * 14 for visibility, 12 for the adapter, 8 for the gradient and click listener.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_lines, 6);
        sViewsWithIds.put(R.id.remove_placeholder, 7);
        sViewsWithIds.put(R.id.title_container, 8);
        sViewsWithIds.put(R.id.subtitle_text_0a34, 9);
    }

    public PostRegAnimationBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int i) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableBoolean observableBoolean = (ObservableBoolean) object;
            if (i == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                changed = true;
            }
            return changed;
        }
        ObservableField<?> observableField = (ObservableField<?>) object;
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            changed = true;
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (92 != i) {
            return false;
        }
        this.viewModel = (LookingForViewModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(int i) {
        ProfileBaseVM profileBaseVM = this.viewModel;
        PostRegViewModel pendingAction = profileBaseVM != null ? profileBaseVM.getPendingAction() : null;
        if (pendingAction != null) {
            pendingAction.navigateNext(PostRegAnimationView.PostRegPage.RELATIONSHIP);
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps changes made during the pass for the next
        // rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LookingForViewModel lookingForViewModel = this.viewModel;
        String lookingForText;
        int visibility;
        RelationTypeAdapter relationTypeAdapter;
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                ObservableField<String> lookingForField = lookingForViewModel != null ? lookingForViewModel.getLookingForText() : null;
                updateRegistration(0, lookingForField);
                // A null view model or field gives null text for actionText.
                lookingForText = lookingForField != null ? lookingForField.get() : null;
            } else {
                lookingForText = null;
            }
            long animationFlags = dirtyFlags & 14;
            if (animationFlags != 0) {
                ObservableBoolean animationShown = lookingForViewModel != null ? lookingForViewModel.getAnimationShown() : null;
                updateRegistration(1, animationShown);
                boolean shown = animationShown != null ? animationShown.get() : false;
                if (animationFlags != 0) {
                    dirtyFlags |= shown ? 32 : 16;
                }
                // Example: when animationShown becomes true, onFieldChange sets bit 2, and the
                // next pass matches 14 but not 13 or 12, so only rootLayout turns VISIBLE (0). A
                // false or null field gives GONE (8).
                visibility = shown ? 0 : 8;
            } else {
                visibility = 0;
            }
            // The adapter is fetched only when the view model was set or on a full rebind;
            // otherwise it stays null, but the RecyclerView is left alone because the mask 12
            // check below fails too.
            relationTypeAdapter = (dirtyFlags & 12) != 0 && lookingForViewModel != null ? lookingForViewModel.getRelationAdapter() : null;
        } else {
            visibility = 0;
            relationTypeAdapter = null;
            lookingForText = null;
        }
        if ((dirtyFlags & 14) != 0) {
            this.rootLayout.setVisibility(visibility);
        }
        // set by invalidateAll
        if ((8 & dirtyFlags) != 0) {
            // Both colors are resolved from color resources through emptyText on every full
            // rebind.
            BindingAdapters.applyGradient(this.emptyText, getColorFromResource(this.emptyText, R.color.status_text_get_context), getColorFromResource(this.emptyText, R.color.green_light_color), 0);
            this.countText.setOnClickListener(this.mCallback6);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.actionText, lookingForText);
        }
        if ((dirtyFlags & 12) != 0) {
            BindingAdapters.setAdapterWithBinder(this.recyclerView, relationTypeAdapter, null, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone matches every mask (13, 14, 12 and 8), so all views are recomputed.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    private PostRegAnimationBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 2 matches the two observable slots that updateRegistration uses.
        super(bindingComponent, view, 2, (LinearLayout) objArr[4], (AppCompatImageView) objArr[7], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[5], (FrameLayout) objArr[0], (MotionLayout) objArr[6], (AppCompatTextView) objArr[2], (LinearLayout) objArr[8], (RecyclerView) objArr[3]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
        this.emptyText.setTag((Object) null);
        this.countText.setTag((Object) null);
        this.headerContainer.setTag((Object) null);
        this.actionText.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // The callback is created before invalidateAll so the first full rebind can attach it to
        // countText.
        this.mCallback6 = new CallbackListener(this, 1);
        invalidateAll();
    }
}
