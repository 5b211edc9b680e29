/*
 * Binds an age filter view model to a layout with a title, a subtitle, a range seek bar and a
 * switch, and sends the views' events back into the model. When a registered observable fires,
 * onFieldChange sets one bit of mDirtyFlags for it, and setVariable and invalidateAll set further
 * bits. executeBindings later clears the flags and refreshes only the views whose masks contain a
 * set bit. The switch writes back through an inverse listener, the seek bar through onRangeChanged
 * and subtitle taps through onClick; those listeners are attached in the full pass that
 * invalidateAll requests.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.viewmodels.AgeFilterViewModel;
import com.priteno.views.seekbar.ScaleRangeSeekBar;

import com.priteno.databinding.CallbackListener;
import callback.RangeChangeCallback;

public class RangeSeekBinding2 extends RangeFilterBinding implements CallbackListener.OnClickListener, RangeChangeCallback.Listener {
    /**
     * Gives slots 5 to 10 of the array filled by mapBindings to views that carry no binding
     * expression; slots 0 to 4 are found through the tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Two-way half of the switch binding: on every checked change it copies titleContainer's state
     * into the view model's related-search observable. It does nothing while the model or that
     * observable is null.
     */
    private InverseBindingListener enableSwitchcheckedAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            // reflect value to viewModel
            // enableSwitch.isChecked()
            boolean enableSwitchJavaLangObjectEnableSwitchIsCheckedViewModelSwitc = titleContainer.isChecked();
            AgeFilterViewModel viewModel = RangeSeekBinding2.this.viewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelSwitchState = viewModel.getRelatedSearchEnabled();
                if (viewModelSwitchState != null) {
                    viewModelSwitchState.set(enableSwitchJavaLangObjectEnableSwitchIsCheckedViewModelSwitc);
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 subtitle, 0x2 range min, 0x4 step size, 0x8 switch, 0x10 selected
     * min, 0x20 selected max, 0x40 range max, 0x80 model replaced, 0x100 full invalidate. Reads
     * and writes are guarded by this.
     */
    private long mDirtyFlags = -1L;
    /**
     * Built with id 2 and attached to subtitleView; its taps end in onClick.
     */
    private final CallbackListener mClickListAndroidViewViewOnClickListener;
    /**
     * Built with id 1 and attached to rangeSeekBar; its changes end in onRangeChanged.
     */
    private final RangeChangeCallback mHandleChangeWeakLayoutActionImplListener;
    static {
        sViewsWithIds.put(R.id.group_range, 5);
        sViewsWithIds.put(R.id.loading, 6);
        sViewsWithIds.put(R.id.range_container, 7);
        sViewsWithIds.put(R.id.row_buttons, 8);
        sViewsWithIds.put(R.id.ok_button, 9);
        sViewsWithIds.put(R.id.ad_switch, 10);
    }

    public RangeSeekBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots, indices 0 to 10, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // field id 0 stands for a change of all properties
    private boolean onChangeViewModelSubtitle(ObservableField viewModelSubtitle, int fieldId) {
        // Any other property id returns false, so no rebind is requested; true makes the base
        // class schedule executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRangeMin(ObservableInt viewModelRangeMin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2, like 0x4, 0x10, 0x20 and 0x40, lies in mask 0x1f6, so a change to any one
                // of the five seek bar values reconfigures the whole bar.
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStepSize(ObservableInt viewModelStepSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchState(ObservableBoolean viewModelSwitchState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Among the masks that update views, 0x8 lies only in 0x188, so just the switch's
                // checked state is reapplied.
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMin(ObservableInt viewModelSelectedMin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMax(ObservableInt viewModelSelectedMax, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRangeMax(ObservableInt viewModelRangeMax, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 subtitle, 1
        // range min, 2 step size, 3 switch, 4 selected min, 5 selected max, 6 range max; other
        // slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSubtitle((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelRangeMin((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelStepSize((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelSwitchState((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelSelectedMin((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelSelectedMax((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelRangeMax((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 92 is accepted. Bit 0x80 lies in masks 0x181, 0x1f6 and 0x188, so the next pass
        // re-reads every observable from the new model and moves the registrations onto it. A
        // value of another type fails the cast.
        if (92 == variableId) {
            this.viewModel = (AgeFilterViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(92);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onRangeChanged(int leftValue, int rightValue) {
        // Reads the field at call time, so a change is dropped while no model is set; the bar's
        // left value goes first and its right value second to setSearchAge.
        AgeFilterViewModel viewModel = RangeSeekBinding2.this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        int viewModel1RangeMax = leftValue;
        int viewModel1RangeMin = rightValue;
        if (viewModelNotNull) {
            // read viewModel.setSearchAge(int, int)
            viewModel.setSearchAge(viewModel1RangeMax, viewModel1RangeMin);
        }
    }

    @Override
    public final void onClick(int callbackId) {
        // Every callback id ends in submitAgeFilter; a tap is dropped while no model is set.
        AgeFilterViewModel viewModel = RangeSeekBinding2.this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            // read viewModel.submitAgeFilter()
            viewModel.submitAgeFilter();
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets a fresh bit and
        // requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int viewModelSelectedMin = 0;
        ObservableInt selectedMin = null;
        ObservableInt selectedMax = null;
        int viewModelStepSize = 0;
        AgeFilterViewModel viewModel = this.viewModel;
        int viewModelRangeMax = 0;
        ObservableBoolean switchState = null;
        int viewModelRangeMin = 0;
        ObservableInt rangeMax = null;
        ObservableInt stepSize = null;
        ObservableField<String> subtitle = null;
        int viewModelSelectedMax = 0;
        String viewModelSubtitleGet = null;
        boolean viewModelSwitchStateBoolean = false;
        ObservableInt rangeMin = null;

        // 0x1ff is the union of all bits. After setVariable only 0x80 is set, and all three inner
        // blocks run because each of their masks contains 0x80.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.subtitle
                    subtitle = viewModel.getSearchHint();
                }
                // Called even with null, so the listener on a previous model's observable is
                // dropped.
                updateRegistration(0, subtitle);

                if (subtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = subtitle.get();
                }
            }
            // The five seek bar observables share one mask and are re-read together. Example: only
            // selected max changes, so 0x20 is set; 0x181 and 0x188 miss, and only this block and
            // configureSeekBar run.
            if ((dirtyFlags & 0x1f6L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.rangeMin
                    rangeMin = viewModel.getMinAge();
                    // read viewModel.stepSize
                    stepSize = viewModel.getMinAgeGap();
                    // read viewModel.selectedMin
                    selectedMin = viewModel.getSelectedAgeFrom();
                    // read viewModel.selectedMax
                    selectedMax = viewModel.getSelectedAgeTo();
                    // read viewModel.rangeMax
                    rangeMax = viewModel.getMaxAge();
                }
                updateRegistration(1, rangeMin);
                updateRegistration(2, stepSize);
                updateRegistration(4, selectedMin);
                updateRegistration(5, selectedMax);
                updateRegistration(6, rangeMax);

                if (rangeMin != null) {
                    // read viewModel.rangeMin.get()
                    viewModelRangeMin = rangeMin.get();
                }
                if (stepSize != null) {
                    // read viewModel.stepSize.get()
                    viewModelStepSize = stepSize.get();
                }
                if (selectedMin != null) {
                    // read viewModel.selectedMin.get()
                    viewModelSelectedMin = selectedMin.get();
                }
                if (selectedMax != null) {
                    // read viewModel.selectedMax.get()
                    viewModelSelectedMax = selectedMax.get();
                }
                if (rangeMax != null) {
                    // read viewModel.rangeMax.get()
                    viewModelRangeMax = rangeMax.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.switchState
                    switchState = viewModel.getRelatedSearchEnabled();
                }
                updateRegistration(3, switchState);

                if (switchState != null) {
                    // read viewModel.switchState.get()
                    viewModelSwitchStateBoolean = switchState.get();
                }
            }
        }
        // Bit 0x100 comes from invalidateAll and from no observable, so the gradient and the three
        // listeners are installed in full passes, not on each model change.
        if ((dirtyFlags & 0x100L) != 0L) {
            AppCompatTextView titleView = this.titleView;
            BindingAdapters.applyGradient(titleView, ViewDataBinding.getColorFromResource(titleView, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(this.titleView, R.color.green_light_color), 0);
            this.subtitleView.setOnClickListener(mClickListAndroidViewViewOnClickListener);
            this.rangeSeekBar.setRangeChangeListener(mHandleChangeWeakLayoutActionImplListener);
            // The plain checked-change listener is null; only the inverse listener reacts to user
            // toggles.
            CompoundButtonBindingAdapter.setListeners(this.titleContainer, (null), (enableSwitchcheckedAttrChanged));
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x1f6L) != 0L) {
            // The argument order is range min, range max, selected min, selected max, step size.
            BindingAdapters.configureSeekBar(this.rangeSeekBar, viewModelRangeMin, viewModelRangeMax, viewModelSelectedMin, viewModelSelectedMax, viewModelStepSize);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            // The library's setChecked skips switches already in that state, so the inverse
            // listener's write-back does not loop.
            CompoundButtonBindingAdapter.setChecked(this.titleContainer, viewModelSwitchStateBoolean);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: pending bits are dropped, which is harmless because 0x100 lies
            // in every mask and forces a full pass.
            mDirtyFlags = 0x100L;
        }
        super.requestRebind();
    }

    private RangeSeekBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 local slots match cases 0 to 6 of onFieldChange; bindings[5] to bindings[10] are
        // the views mapped through sViewsWithIds.
        super(bindingComponent, root, 7
            , (MotionLayout) bindings[5]
            , (LinearLayout) bindings[10]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (ScaleRangeSeekBar) bindings[2]
            , (Switch) bindings[3]
            , (AppCompatTextView) bindings[9]
            , (LinearLayout) bindings[8]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rangeContainer.setTag(null);
        this.rangeSeekBar.setTag(null);
        this.titleContainer.setTag(null);
        // marks the root view as bound to this binding
        root.setTag(R.id.dataBinding, this);
        // listeners
        mClickListAndroidViewViewOnClickListener = new CallbackListener(this, 2);
        mHandleChangeWeakLayoutActionImplListener = new RangeChangeCallback(this, 1);
        invalidateAll();
    }
}
