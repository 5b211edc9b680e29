/*
 * Binds a scrolling screen to a ProfilePhotoViewModel. The adapter held in the view model's
 * getGenderSelection field is observed and pushed into the included guidelines_viewpager binding,
 * and two views forward taps to the view model. onFieldChange, setVariable and invalidateAll
 * collect dirty bits, and executeBindings reads and clears them in one locked step before it runs
 * the included binding. A tap on container calls incrementPromptCount and a tap on icon calls
 * onAvatarPickClick, each only when a view model is set.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;

import com.priteno.R;
import com.priteno.adapters.GuideTipAdapter;
import com.priteno.viewmodels.ProfilePhotoViewModel;
import com.priteno.views.GradientTextView;

public class NoPhotoMotivationSecondFragmentBindingImpl extends ScrollPanelBinding implements CallbackListener.OnClickListener {

    /**
     * Slot 1's layout includes guidelines_viewpager at slot 4, and the id map sends five named
     * views to slots 5 to 9, giving the 10 slots mapBindings is asked for.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        int[] indexes = { 4 };
        String[] includes = { "guidelines_viewpager" };
        int[] layouts = { R.layout.guidelines_viewpager };
        includedLayouts.setIncludes(1, includes, indexes, layouts);
        sIncludes = includedLayouts;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelines_view_pager_scroll_view, 5);
        sViewsWithIds.put(R.id.guidelines_view_pager_image_view, 6);
        sViewsWithIds.put(R.id.tabs_view, 7);
        sViewsWithIds.put(R.id.fl_hint, 8);
        sViewsWithIds.put(R.id.gt_hint, 9);
    }

    /**
     * All bits start set. invalidateAll() then replaces them with 0x4. Bit 0x1 means the adapter field
     * changed, 0x2 means the view model was set, and 0x4 means a full rebind.
     */
    private long dirtyFlags = -1;
    /**
     * Binding of the included pager layout from slot 4; it is registered as contained and is
     * invalidated, checked and executed along with this binding.
     */
    private final ViewPagerIndicatorBinding includedPagerBinding;
    /**
     * Source id 2 is set on icon and calls onAvatarPickClick; prevClickCallback is source id 1,
     * set on container, and calls incrementPromptCount.
     */
    private final CallbackListener nextClickCallback;
    private final CallbackListener prevClickCallback;

    public NoPhotoMotivationSecondFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NoPhotoMotivationSecondFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields, matching the single registration at index 0 in
        // executeBindings.
        super(bindingComponent, root, 1,
                (FrameLayout) bindings[2],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[6],
                (FrameLayout) bindings[8],
                (GradientTextView) bindings[9],
                (LinearLayout) bindings[1],
                (NestedScrollView) bindings[5],
                (RelativeLayout) bindings[0],
                (TextView) bindings[7]);
        this.container.setTag(null);
        this.icon.setTag(null);
        this.includedPagerBinding = (ViewPagerIndicatorBinding) bindings[4];
        setContainedBinding(this.includedPagerBinding);
        this.content.setTag(null);
        this.header.setTag(null);

        root.setTag(R.id.dataBinding, this);

        nextClickCallback = new CallbackListener(this, 2);
        prevClickCallback = new CallbackListener(this, 1);


        invalidateAll();

    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {

        // Only local field 0 is handled: fieldId 0 there sets bit 0x1 and returns true, and any
        // other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField<GuideTipAdapter> adapterField = (ObservableField<GuideTipAdapter>) obj;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any id other than 92 returns false and leaves the current view model in place; bit 0x2
        // makes the next pass fetch the adapter field from the new model.
        boolean intercepted = true;
        if (92 == variableId) {
            viewModel = (ProfilePhotoViewModel) value;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(92);
            requestRebind();
        } else {
            intercepted = false;
        }

        return intercepted;
    }

    @Override
    public void onClick( int sourceId) {

        // The view model is read when the tap happens, and a null one makes the tap a no-op; ids
        // other than 1 and 2 do nothing.
        switch(sourceId) {
            case 1: {

                ProfilePhotoViewModel viewModel1 = viewModel;

                boolean viewModelAvailable = (viewModel1 != null);
                if (viewModelAvailable) {
                    viewModel1.incrementPromptCount();
                    break;
                }
                break;
            }
            case 2: {

                ProfilePhotoViewModel viewModel2 = viewModel;

                boolean viewModelAvailable2 = viewModel2 !=null;
                if (viewModelAvailable2) {
                    viewModel2.onAvatarPickClick();
                    return;
                }
                break;
            }
            default:
                return;
        }
    }

    @Override
    protected final void executeBindings() {

        long dirtyBits;
        synchronized (this) {
            dirtyBits = dirtyFlags;
            dirtyFlags = 0;
        }

        GuideTipAdapter pagerAdapter = null;

        ProfilePhotoViewModel viewModel1 = viewModel;

        // For example, after a field change only bit 0x1 is set: 1 & 7 = 1, so the adapter is
        // re-read and re-set, while 1 & 4 = 0 leaves the listeners as they are.
        if ((dirtyBits & 0x7L) != 0) {
            ObservableField<GuideTipAdapter> adapterField = null;

            if (viewModel1 != null) {
                adapterField = viewModel1.getGenderSelection();
            }
            // Re-registering index 0 moves observation to the current field, or clears it when
            // there is no view model.
            updateRegistration(0, adapterField);

            if (adapterField != null) {
                pagerAdapter = adapterField.get();
            }
        }

        if ((dirtyBits & 0x4L) != 0) {
            this.container.setOnClickListener(this.prevClickCallback);
            this.icon.setOnClickListener(this.nextClickCallback);
        }

        // Uses the same mask as the lookup above, so the included binding receives null when there
        // is no model or no field.
        if ((dirtyBits & 0x7L) != 0) {
            this.includedPagerBinding.setAdapter(pagerAdapter);
        }

        // Runs the included binding's pending work in the same pass, so its new adapter is applied
        // now.
        ViewDataBinding.executeBindingsOn(includedPagerBinding);

    }

    @Override
    public final boolean hasPendingBindings() {

        boolean isWorking = false;

        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (includedPagerBinding.hasPendingBindings()) {
            return true;
        }

        return isWorking;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x4 alone, which still passes the 0x7 mask, so a
            // full rebind also re-reads the adapter.
            dirtyFlags = 0x4L;
        }
        includedPagerBinding.invalidateAll();
        requestRebind();
    }
}
