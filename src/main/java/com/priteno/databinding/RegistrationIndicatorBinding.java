/*
 * Keeps a registration step header in sync with a RegistrationViewModel. Four observables on the
 * view model (main button visibility, selected tab, error flag and current step) each own one
 * dirty bit, and a new view model or a full invalidate owns two more. Observable changes arrive
 * through onFieldChange, while setVariable and invalidateAll mark bits and request a rebind.
 * executeBindings then reads the bits, re-registers listeners on the current observables and
 * updates only the affected views: root visibility, the step indicator, the animation view and the
 * image's click handler. Tapping the image resets the view model's navigation.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.RegistrationViewModel;
import com.priteno.views.RegistrationAnimationView;
import com.priteno.views.indicators.StableSelectionIndicatorView;

public class RegistrationIndicatorBinding extends RegistrationStepBinding implements CallbackListener.OnClickListener  {

    /**
     * Tells mapBindings to put the view with id stub into slot 5 of the array it returns; the
     * private constructor reads it back from there.
     */
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Bits: 0x1 main button visible, 0x2 selected tab index, 0x4 error shown, 0x8 current step,
     * 0x10 view model replaced, 0x20 full invalidate. Starting at -1 sets every bit until the
     * constructor's invalidateAll narrows the flags to 0x20.
     */
    private long dirtyFlags = -1L;
    private final CallbackListener clickListener;

    static {
        viewIdIndexes.put(R.id.stub, 5);
    }

    public RegistrationIndicatorBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 hold the views handed to the superclass, and slot 5 holds the stub.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndexes));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so ids 0 to 3
        // here must stay in step with those calls and with the count 4 given to the superclass.
        // Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelMainButtonVisible((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeViewModelSelectedTabIndex((ObservableInt) object, fieldId);
        case 2 :
            return onChangeViewModelErrorShown((ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeViewModelCurrentStep((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMainButtonVisible(ObservableBoolean ViewModelMainButtonVisible, int fieldId) {
        // Only field id 0 counts as a change; any other id leaves the flags untouched and returns
        // false. The three handlers below follow the same pattern with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTabIndex(ObservableInt ViewModelSelectedTabIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorShown(ObservableBoolean ViewModelErrorShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentStep(ObservableInt ViewModelCurrentStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The view model is accepted only under id 68; passing an object of another type for that
        // id throws on the cast, and any other id returns false.
        if (68 == variableId) {
            this.viewModel = (RegistrationViewModel) variable;
            synchronized (this) {
                // Every mask checked in executeBindings includes 0x10, so a new view model
                // re-reads all four observables and rewires the animation view.
                dirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(68);
            this.requestRebind();
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int sourceId) {
        // Read once into a local so the null check and the call see the same object; the
        // RegistrationViewModel is used through its BaseViewModel2 type here, and with no view
        // model the tap is ignored.
        BaseViewModel2 viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.resetNavigation();
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands while views are
            // updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegistrationViewModel viewModel = this.viewModel;
        int viewModelSelectedTabIndexEGet;
        boolean viewModelErrorShownEGet;
        RegistrationAnimationView.Listener viewModelRegistrationListener;
        int viewModelMainButtonVisibleBooleanViewVISIBLEViewGONE;
        int viewModelCurrentStepEGet;

        // 0x3f covers bits 0x1 through 0x20; when none of them is set, every value falls to its
        // default in the else branch.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x31 is the main-button bit plus the view-model and invalidate bits; masks
            // 0x32, 0x34 and 0x38 do the same for the other three observables.
            if ((dirtyFlags & 0x31L) != 0) {
                    ObservableBoolean viewModelMainButtonVisible = null;
                    if (viewModel != null) {
                        viewModelMainButtonVisible = viewModel.getMainButtonVisible();
                    }
                    // Registering slot 0 with the current observable moves the change listener off
                    // any old one; a null observable, as happens when the view model is null, only
                    // removes it.
                    updateRegistration(0, viewModelMainButtonVisible);
                    boolean viewModelMainButtonVisibleGet = false;
                    if (viewModelMainButtonVisible != null) {
                        viewModelMainButtonVisibleGet = viewModelMainButtonVisible.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelMainButtonVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // A missing view model or observable yields false, so the root is hidden with
                    // GONE rather than left visible.
                    viewModelMainButtonVisibleBooleanViewVISIBLEViewGONE = ((viewModelMainButtonVisibleGet) ? (View.VISIBLE) : (View.GONE));
            } else {
                viewModelMainButtonVisibleBooleanViewVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    ObservableInt viewModelSelectedTabIndex = null;
                    if (viewModel != null) {
                        viewModelSelectedTabIndex = viewModel.getSelectedTabIndex();
                    }
                    updateRegistration(1, viewModelSelectedTabIndex);
                    if (viewModelSelectedTabIndex != null) {
                        viewModelSelectedTabIndexEGet = viewModelSelectedTabIndex.get();
                    } else {
                        viewModelSelectedTabIndexEGet = 0;
                    }
            } else {
                viewModelSelectedTabIndexEGet = 0;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    ObservableBoolean viewModelErrorShown = null;
                    if (viewModel != null) {
                        viewModelErrorShown = viewModel.getErrorShown();
                    }
                    updateRegistration(2, viewModelErrorShown);
                    if (viewModelErrorShown != null) {
                        viewModelErrorShownEGet = viewModelErrorShown.get();
                    } else {
                        viewModelErrorShownEGet = false;
                    }
            } else {
                viewModelErrorShownEGet = false;
            }
            // Fetched only when the view model changed or everything was invalidated, because no
            // observable slot tracks the listener.
            viewModelRegistrationListener = (dirtyFlags & 0x30L) != 0 && viewModel != null ? viewModel.getRegistrationListener() : null;
            if ((dirtyFlags & 0x38L) != 0) {
                    ObservableInt viewModelCurrentStep = null;
                    if (viewModel != null) {
                        viewModelCurrentStep = viewModel.getCurrentStep();
                    }
                    updateRegistration(3, viewModelCurrentStep);
                    if (viewModelCurrentStep != null) {
                        viewModelCurrentStepEGet = viewModelCurrentStep.get();
                    } else {
                        viewModelCurrentStepEGet = 0;
                    }
            } else {
                viewModelCurrentStepEGet = 0;
            }
        } else {
            viewModelRegistrationListener = null;
            viewModelCurrentStepEGet = 0;
            viewModelSelectedTabIndexEGet = 0;
            viewModelErrorShownEGet = false;
            viewModelMainButtonVisibleBooleanViewVISIBLEViewGONE = 0;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.root.setVisibility(viewModelMainButtonVisibleBooleanViewVISIBLEViewGONE);
        }
        // The current step and the selected tab drive the same indicator and are applied in this
        // order, so when both are dirty the tab index wins. After invalidateAll (flags 0x20) both
        // masks match, and the indicator ends on the selected tab index.
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.selectIndicator(this.indicatorView, viewModelCurrentStepEGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.selectIndicator(this.indicatorView, viewModelSelectedTabIndexEGet);
        }
        // When the view model is null, the listener is cleared to null but bindViewModel is
        // skipped.
        if ((dirtyFlags & 0x30L) != 0) {
            this.animationView.setRegistrationListener(viewModelRegistrationListener);
            if (viewModel != null) {
                this.animationView.bindViewModel(viewModel);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.animationView.advanceOrFinish(viewModelErrorShownEGet);
        }
        // Only a full invalidate sets 0x20, so the click listener is attached once after
        // construction and not again when the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.imageView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from construction until the first
            // executeBindings pass clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits with 0x20 alone; because every mask in executeBindings
            // includes 0x20, the next pass still refreshes every view.
            this.dirtyFlags = 0x20L;
        }
        this.requestRebind();
    }

    private RegistrationIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the number of observable slots, matching ids 0 to 3 in onFieldChange,
        // followed by the mapped views in the superclass's parameter order.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[2]
            , (StableSelectionIndicatorView) bindings[4]
            , (RegistrationAnimationView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (View) bindings[5]
            );
        // Clears the tags on the mapped views, then stores this binding under R.id.binding on the
        // root so it can be looked up from the view.
        this.root.setTag(null);
        this.indicatorView.setTag(null);
        this.animationView.setTag(null);
        this.imageView.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.binding, this);
        // Created before invalidateAll so that the first executeBindings pass has a listener to
        // attach to the image.
        this.clickListener = new CallbackListener(this, 1);
        this.invalidateAll();

    }
}
