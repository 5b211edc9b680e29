/*
 * Binds a screen to a ProfilePhotoViewModel, hands the view model to an included
 * check_our_guidelines_view layout through setItem, and routes two taps to the view model. Tapping
 * titleView calls onAvatarPickClick and tapping iconView calls incrementPromptCount, each only
 * when a view model is set. The included binding, held in the base class's toolbar field, is
 * invalidated and checked for pending work with this binding. It is also executed at the end of
 * every executeBindings.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;
import com.priteno.BR;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.ProfilePhotoViewModel;

public class NoPhotoMotivationThirdFragmentBindingImpl extends ScreenContentBinding implements CallbackListener.OnClickListener {

    /**
     * 18 slots: the views cast directly from slots 0 to 4, the included layout at slot 5, and the
     * named views at slots 6 to 17.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);

    private final CallbackListener clickCallback1;
    private final CallbackListener clickCallback2;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1's layout includes check_our_guidelines_view, whose binding lands in slot 5 and is
        // passed to the base class as ItemHolderBinding.
        sIncludes.setIncludes(1, new String[]{"check_our_guidelines_view"}, new int[]{5}, new int[]{R.layout.check_our_guidelines_view});
        sViewsWithIds.put(R.id.shadow_left_view, 6);
        sViewsWithIds.put(R.id.more_view, 7);
        sViewsWithIds.put(R.id.shadow_right_view, 8);
        sViewsWithIds.put(R.id.tabs_view, 9);
        sViewsWithIds.put(R.id.shadow_top_view, 10);
        sViewsWithIds.put(R.id.spaces_view, 11);
        sViewsWithIds.put(R.id.shadow_bottom_view, 12);
        sViewsWithIds.put(R.id.counters_view, 13);
        sViewsWithIds.put(R.id.status_shadow, 14);
        sViewsWithIds.put(R.id.difficulty_view, 15);
        sViewsWithIds.put(R.id.top_shadow, 16);
        sViewsWithIds.put(R.id.info_counter_view, 17);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 4. Bit 0x1
     * marks a change reported by the included binding, 0x2 a new view model and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public NoPhotoMotivationThirdFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private NoPhotoMotivationThirdFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 1 observable field; the slots are cast in the order the base class constructor
        // takes them, not in slot order.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[2], (ItemHolderBinding) bindings[5], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[17], (FrameLayout) bindings[3], (LinearLayout) bindings[1], (RelativeLayout) bindings[0], (View) bindings[6], (View) bindings[8], (View) bindings[10], (View) bindings[12], (View) bindings[14], (View) bindings[16], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[9]);
        this.titleView.setTag(null);
        // The included binding is registered as contained instead of having its tag cleared like
        // the plain views.
        setContainedBinding(this.toolbar);
        this.iconView.setTag(null);
        this.contentFrame.setTag(null);
        this.footerLayout.setTag(null);
        this.headerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickCallback1 = new CallbackListener(this, 1);
        clickCallback2 = new CallbackListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True if this binding or the included toolbar binding has work queued.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 4, which both masks in executeBindings accept, then
                // invalidates the included binding and schedules one rebind.
                mDirtyFlags = 4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding: only its BR._all notification sets bit
                // 0x1, and other field ids are ignored.
                return onChangeViewModelUserToolbar((ItemHolderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserToolbar(ItemHolderBinding viewModelUserToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the stored view model unchanged; bit 0x2 makes the
        // next pass hand the new model to the included binding.
        if (92 == variableId) {
            this.viewModel = (ProfilePhotoViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(92);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfilePhotoViewModel viewModel = this.viewModel;

        // Listener setup and window-inset margins on contentFrame happen only when bit 0x4 is set,
        // so once per full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleView.setOnClickListener(this.clickCallback1);
            this.iconView.setOnClickListener(this.clickCallback2);
            WindowInsetsHelper.applyInsetsAsMargins(this.contentFrame, false, true, false, false);
        }
        // Mask 0x6 covers a new view model or a full rebind. After setVariable the flags are 2,
        // and 2 & 6 = 2 runs setItem with the new model. Bit 0x1 alone gives 1 & 6 = 0, so setItem
        // is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setItem(viewModel);
        }
        // Runs whatever the flags are, so the included binding applies its own pending work in the
        // same pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final void onClick(int sourceId)  {
        // The view model is read when the tap happens; a null model makes either tap a no-op, and
        // ids other than 1 and 2 do nothing.
        ProfilePhotoViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean biViewModelJavaLangObjectNull;

        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAvatarPickClick();
                }
                break;
            }
            case 2: {
                biViewModelJavaLangObjectNull = (viewModel) != (null);
                if (biViewModelJavaLangObjectNull) {
                    viewModel.incrementPromptCount();
                }
                break;
            }
        }
    }
}
