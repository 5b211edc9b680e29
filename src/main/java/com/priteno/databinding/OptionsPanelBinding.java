/*
 * Binds a panel to a TipsViewModel: the tipsSelected and matchesSelected observables set bold
 * font, text colour and selected state on mboundView1 and mboundView2, and the view model's
 * adapter is placed on the inherited recyclerView. The observable handlers set bits 1 and 2 in
 * mDirtyFlags, setVariable sets 4 and invalidateAll sets 8, each followed by a scheduled rebind.
 * executeBindings snapshots and clears the bits, re-registers the observables whose masks matched
 * and updates only the affected views. Clicks on both text views and on emptyImage return through
 * CallbackListener ids into onClick, which calls the bound view model.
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
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.databinding.CallbackListener;
import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.SafetyTipAdapter;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.TipsViewModel;

public class OptionsPanelBinding extends RecyclerListBinding2 implements CallbackListener.OnClickListener {

    /**
     * Views without binding expressions are found by id and placed in slots 5, 6 and 7, which the
     * constructor passes on to the superclass.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title, 5);
        viewIdMap.put(R.id.separator, 6);
        viewIdMap.put(R.id.empty, 7);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    // callbacks
    private final CallbackListener mCallback6;
    private final CallbackListener mCallback7;
    private final CallbackListener mCallback8;

    public OptionsPanelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in total; 5 to 7 are filled through viewIdMap, the rest are cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                null, viewIdMap));
    }

    private OptionsPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 7 go to RecyclerListBinding2 for its fields; the count 2 matches the two
        // observables registered in executeBindings.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[4], (RecyclerView) bindings[3],
                (LinearLayout) bindings[5], (FrameLayout) bindings[7], (LinearLayout) bindings[6]);
        this.emptyImage.setTag(null);
        this.recyclerView.setTag(null);
        ((MotionLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 calls selectTips from mboundView1, id 2 selectMatches from mboundView2 and id 3
        // resetNavigation from emptyImage; all three exist before invalidateAll so the first pass
        // can attach them.
        mCallback6 = new CallbackListener(this, 1);
        mCallback8 = new CallbackListener(this, 3);
        mCallback7 = new CallbackListener(this, 2);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the updateRegistration slot: 0 is tipsSelected, 1 is matchesSelected;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelTipsSelected((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeViewModelMatchesSelected((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelTipsSelected(ObservableBoolean ViewModelTipsSelected, int fieldId) {
        // Only fieldId 0, a whole-value change of the ObservableBoolean, marks the bit; other ids
        // return false, and the matches handler below follows the same rule with bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMatchesSelected(ObservableBoolean ViewModelMatchesSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 92 is the only variable id accepted; other ids return false and leave listViewModel
        // unchanged.
        if (92 == variableId) {
            this.listViewModel = (TipsViewModel) variable;
            synchronized (this) {
                // Bit 4 lies in 0xc, 0xd and 0xe, so a new view model refreshes the adapter and
                // restyles both text views.
                mDirtyFlags |= 4L;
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
    public final void onClick(int id) {
        // Every case reads listViewModel at click time and does nothing when it is null.
        switch (id) {
            case 1: {
                TipsViewModel viewModel = this.listViewModel;
                if (viewModel != null) {
                    viewModel.selectTips();
                }
                break;
            }
            case 2: {
                TipsViewModel viewModel = this.listViewModel;
                if (viewModel != null) {
                    viewModel.selectMatches();
                }
                break;
            }
            case 3: {
                BaseViewModel2 viewModel = this.listViewModel;
                if (viewModel != null) {
                    viewModel.resetNavigation();
                }
                break;
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits raised during the pass schedule another pass
        // rather than being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTipsSelected = false;
        int mboundView11 = 0;
        TipsViewModel viewModel = this.listViewModel;
        SafetyTipAdapter viewModelAdapter = null;
        boolean viewModelMatchesSelected2 = false;
        int mboundView21 = 0;

        // Example: a tipsSelected flip sets bit 1; 0x1 & 0xd is nonzero while 0x1 & 0xe and 0x1 &
        // 0xc are zero, so only mboundView1 is restyled and the adapter is left in place.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean viewModelTipsSelected1 = null;
                if (viewModel != null) {
                    viewModelTipsSelected1 = viewModel.getTipsSelected();
                }
                // Re-points slot 0 at the current view model's observable, or at null when none is
                // bound, so notifications follow the view model now set.
                updateRegistration(0, viewModelTipsSelected1);

                if (viewModelTipsSelected1 != null) {
                    viewModelTipsSelected = viewModelTipsSelected1.get();
                }

                // Bits 0x10 to 0x80 record the colour branch on the local copy only; mDirtyFlags
                // and hasPendingBindings never see them.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelTipsSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // True gives black and false gives white_50; with no view model the flag stays
                // false, so the text is white_50, not bold and not selected.
                mboundView11 = ((viewModelTipsSelected) ? (getColorFromResource(mboundView1, com.priteno.R.color.black)) : (getColorFromResource(mboundView1, com.priteno.R.color.white_50)));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableBoolean viewModelMatchesSelected1 = null;
                if (viewModel != null) {
                    viewModelMatchesSelected1 = viewModel.getMatchesSelected();
                }
                updateRegistration(1, viewModelMatchesSelected1);

                if (viewModelMatchesSelected1 != null) {
                    viewModelMatchesSelected2 = viewModelMatchesSelected1.get();
                }

                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelMatchesSelected2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                mboundView21 = ((viewModelMatchesSelected2) ? (getColorFromResource(mboundView2, com.priteno.R.color.black)) : (getColorFromResource(mboundView2, com.priteno.R.color.white_50)));
            }

            // The adapter is read only when bit 4 or 8 is set, since it is not observed; with no
            // view model it is null and that null reaches setAdapterWithBinder.
            viewModelAdapter = (((dirtyFlags & 0xcL) != 0 && viewModel != null) ? (viewModel.getAdapter()) : (null));
        }
        // Bit 8 comes only from invalidateAll, so listeners are attached on the first pass and
        // after later full invalidations.
        if ((dirtyFlags & 0x8L) != 0) {
                this.emptyImage.setOnClickListener(mCallback8);
                this.mboundView1.setOnClickListener(mCallback6);
                this.mboundView2.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setAdapterWithBinder(this.recyclerView, viewModelAdapter, null, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setBoldFont(this.mboundView1, viewModelTipsSelected);
            this.mboundView1.setTextColor(mboundView11);
            this.mboundView1.setSelected(viewModelTipsSelected);
        }
        // matchesSelected mirrors the tips styling on mboundView2, using the colour chosen above
        // from the same black or white_50 pair.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setBoldFont(this.mboundView2, viewModelMatchesSelected2);
            this.mboundView2.setTextColor(mboundView21);
            this.mboundView2.setSelected(viewModelMatchesSelected2);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        // Assigning bit 8 alone works because it lies inside every mask checked in
        // executeBindings: 0xf, 0xd, 0xe, 0xc and 0x8.
        synchronized (this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

}
