/*
 * Maps a frame layout's animation and title views into public fields and binds no data. The
 * constructor fills three slots, tags the root with this binding and calls invalidateAll. That
 * call sets bit 1 and requests a rebind. executeBindings clears the bit, so hasPendingBindings is
 * true only until the first pass runs.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priteno.R;

/**
 * Last step of the AI assistant onboarding: an animation and a skip title. It takes no variables;
 * the adapter sets the animation and the title's click itself.
 */
public class ItemAiLastStepLayoutBinding extends ViewDataBinding {
    /**
     * Slot 0 is the root FrameLayout, so the ids take slots 1 and 2; these must match the casts to
     * animation and title in the private constructor.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.animation, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final AppCompatTextView title;

    private long dirtyFlags = -1;

    public ItemAiLastStepLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemAiLastStepLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange is never needed and returns false.
        super(bindingComponent, root, 0);
        this.animation = (LottieAnimationView) bindings[1];
        this.title = (AppCompatTextView) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Unlike some sibling bindings this returns false for every id, reporting the variable as
        // unhandled.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            // Assigns rather than ORs, replacing any pending bits.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
