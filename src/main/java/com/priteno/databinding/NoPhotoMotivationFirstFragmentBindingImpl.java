/*
 * Binds a screen to a ProfilePhotoViewModel and passes an adapter from the view model into an
 * included pager layout. executeBindings reads the getGenderSelection field and registers it as
 * observed field 0, so onFieldChange can mark bit 1 when it changes. It then hands the field's
 * value to the included ViewPagerIndicatorBinding through setAdapter. A tap on container calls
 * incrementPromptCount and a tap on avatar calls onAvatarPickClick, each only when a view model is
 * set. The included binding is invalidated, checked for pending work and executed together with
 * this one.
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
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.ProfilePhotoViewModel;
import com.priteno.views.GradientTextView;

public class NoPhotoMotivationFirstFragmentBindingImpl extends NestedHeaderBinding implements CallbackListener.OnClickListener {

    /**
     * Slot 1's layout includes guidelines_viewpager at slot 4, and viewIdMap sends six named views
     * to slots 5 to 10, giving the 11 slots mapBindings is asked for.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    /**
     * Binding of the included layout taken from slot 4 and registered through setContainedBinding.
     */
    private final ViewPagerIndicatorBinding guidelinesBinding;
    /**
     * Source id 2, set on container, leads to incrementPromptCount; secondClickHandler has id 1,
     * is set on avatar and leads to onAvatarPickClick.
     */
    private final CallbackListener firstClickHandler;
    private final CallbackListener secondClickHandler;
    // bit 0: adapter field, bit 1: view model, bit 2: full rebind
    private long dirtyFlags = -1;


    public NoPhotoMotivationFirstFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11,
                includes, viewIdMap));
    }
    private NoPhotoMotivationFirstFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 1 is the count of observable fields, matching the single registration at index 0 in
        // executeBindings.
        super(bindingComponent, view, 1,
                (FrameLayout) bindings[3], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[6], (FrameLayout) bindings[9], (GradientTextView) bindings[10], (LinearLayout) bindings[1], (NestedScrollView) bindings[5], (RelativeLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[8]);
        this.container.setTag((Object) null);
        this.avatar.setTag((Object) null);
        this.guidelinesBinding = (ViewPagerIndicatorBinding) bindings[4];
        setContainedBinding(this.guidelinesBinding);
        this.contentList.setTag((Object) null);
        this.header.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.firstClickHandler = new CallbackListener(this, 2);
        this.secondClickHandler = new CallbackListener(this, 1);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"guidelines_viewpager"}, new int[]{4}, new int[]{R.layout.guidelines_viewpager});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.startpageContent, 5);
        viewIdMap.put(R.id.infoButton, 6);
        viewIdMap.put(R.id.fab, 7);
        viewIdMap.put(R.id.start_page_info, 8);
        viewIdMap.put(R.id.count, 9);
        viewIdMap.put(R.id.count_duplicate, 10);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean z = false;
        if (localFieldId != 0) {
            return false;
        }
        ObservableField observableField = (ObservableField) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (92 != variableId) {
            return false;
        }
        // Bit 2 makes the next pass look up the adapter field again from the new model; any id
        // other than 92 returns false and leaves the model unchanged.
        this.viewModel = (ProfilePhotoViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(92);
        requestRebind();
        return true;
    }

    @Override
    public final void onClick(int sourceId) {
        boolean z = false;
        if (sourceId != 1) {
            if (sourceId == 2) {
                // The view model is read when the tap happens, so a null model makes the tap do
                // nothing; ids other than 1 and 2 are ignored.
                ProfilePhotoViewModel profilePhotoViewModel = this.viewModel;
                if (profilePhotoViewModel != null) {
                    z = true;
                }
                if (z) {
                    profilePhotoViewModel.incrementPromptCount();
                }
            }
        } else {
            ProfilePhotoViewModel profilePhotoViewModel2 = this.viewModel;
            if (profilePhotoViewModel2 != null) {
                z = true;
            }
            if (z) {
                profilePhotoViewModel2.onAvatarPickClick();
            }
        }
    }

    @Override
    protected final void executeBindings() {
        ObservableField<GuideTipAdapter> observableField;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfilePhotoViewModel profilePhotoViewModel = this.viewModel;
        // Mask 7 covers all three bits, so the adapter is re-read on a field change, a new view
        // model or a full rebind. For example, after setVariable the flags are 2, and 2 & 7 = 2
        // fetches the adapter, while 2 & 4 = 0 skips listener setup.
        long adapterFlags = flags & 7;
        GuideTipAdapter guideTipAdapter = null;
        if (adapterFlags != 0) {
            if (profilePhotoViewModel != null) {
                observableField = profilePhotoViewModel.getGenderSelection();
            } else {
                observableField = null;
            }
            // Registering under index 0 replaces any earlier observed field; with no view model it
            // registers null and the adapter stays null.
            updateRegistration(0, observableField);
            if (observableField != null) {
                guideTipAdapter = observableField.get();
            }
        }
        // Bit 4 comes from invalidateAll, so the listeners and the window-inset margins on avatar
        // are applied once per full rebind.
        if ((flags & 4) != 0) {
            this.container.setOnClickListener(this.firstClickHandler);
            this.avatar.setOnClickListener(this.secondClickHandler);
            WindowInsetsHelper.applyInsetsAsMargins(this.avatar, false, true, false, false);
        }
        if (adapterFlags != 0) {
            this.guidelinesBinding.setAdapter(guideTipAdapter);
        }
        // Runs the included binding's pending work in the same pass, after its adapter has been
        // set.
        executeBindingsOn(this.guidelinesBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.guidelinesBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to the full-rebind bit alone, invalidates the included binding too, then
            // schedules one rebind.
            this.dirtyFlags = 4;
        }
        this.guidelinesBinding.invalidateAll();
        requestRebind();
    }
}
