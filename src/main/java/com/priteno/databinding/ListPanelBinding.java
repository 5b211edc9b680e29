/*
 * Binds a PetsViewModel to a pet list panel: a title, a decorated list with its adapter, a
 * container shown only when a pet exists, and a clickable action view. Pending work is kept as
 * bits in mDirtyFlags: 0x1 subtitle field, 0x2 hasPet field, 0x4 model replaced, 0x8 full refresh.
 * onFieldChange, setVariable and invalidateAll set these bits under the object lock.
 * executeBindings takes and clears them in one step, then rereads and applies only the values
 * whose masks match. Clicks on the action view return through onClick via the CallbackListener
 * built in the constructor.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.databinding.CallbackListener;
import com.priteno.BR;
import com.priteno.BindingAdapters;
import com.priteno.adapters.PetAdapter;
import com.priteno.utils.GridSpacingDecoration2;
import com.priteno.viewmodels.PetsViewModel;

public class ListPanelBinding extends MotionListBinding2 implements CallbackListener.OnClickListener {

    /**
     * Maps ids of views that need no binding expression to their slots in the array mapBindings
     * fills, here slots 6 to 9 of 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Created once with source id 1 and this binding as target, so the action view's clicks reach
     * onClick.
     */
    private final CallbackListener clickCallback;

    static {
        sViewsWithIds.put(R.id.menu_sheet, 6);
        sViewsWithIds.put(R.id.close_button, 7);
        sViewsWithIds.put(R.id.subtitle_layout, 8);
        sViewsWithIds.put(R.id.hint_view, 9);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ListPanelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ListPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the count of observed fields, matching the two registration slots: 0 for the
        // subtitle and 1 for hasPet.
        super(bindingComponent, root, 2, (LinearLayout) bindings[4], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[7], (MotionLayout) bindings[6], (AppCompatTextView) bindings[2], (LinearLayout) bindings[8], (RecyclerView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[9], (FrameLayout) bindings[0]);
        this.containerLayout.setTag(null);
        this.actionView.setTag(null);
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        this.subtitleView.setTag(null);
        this.footerFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickCallback = new CallbackListener(this, 1);
        invalidateAll();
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
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x8 alone still matches
                // every mask in executeBindings (0xd, 0xc, 0xe and 0x8), so all values are reread.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; an unknown
        // slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasPet((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other fieldId returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPet(ObservableBoolean viewModelHasPet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is accepted: it stores the model, marks 0x4 and requests a bind. Any
        // other id returns false and changes nothing.
        if (92 == variableId) {
            this.viewModel = (PetsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
            // Copies and clears the flags under the lock, so changes arriving during this bind set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelSubtitle = null;
        boolean viewModelHasPetE = false;
        GridSpacingDecoration2 viewModelItemDecoration = null;
        String viewModelSubtitleE = null;
        PetsViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelHasPet = null;
        PetAdapter viewModelPetsAdapter = null;
        int viewModelHasPetEViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers 0x1, 0x4 and 0x8, so the title is reread when the subtitle field fires,
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getPetName();
                    }
                    // Points slot 0 at the current subtitle field, or at nothing when it is null,
                    // so later changes arrive through onFieldChange case 0.
                    updateRegistration(0, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        viewModelSubtitleE = viewModelSubtitle.get();
                    }
            }
            // Decoration and adapter are read only for 0x4 or 0x8, never for a field change alone.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemDecoration
                        viewModelItemDecoration = viewModel.getDecoration();
                        // read viewModel.petsAdapter
                        viewModelPetsAdapter = viewModel.getAdapter();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasPet
                        viewModelHasPet = viewModel.getHasPet();
                    }
                    // A null model or null hasPet field leaves viewModelHasPetE false, which hides
                    // the container with GONE.
                    updateRegistration(1, viewModelHasPet);


                    if (viewModelHasPet != null) {
                        viewModelHasPetE = viewModelHasPet.get();
                    }
                // The extra bits 0x20 and 0x10 go only into the local copy and record which branch
                // the visibility choice took.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelHasPetE) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // hasPet ? View.VISIBLE : View.GONE
                    viewModelHasPetEViewVISIBLEViewGONE = ((viewModelHasPetE) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Example: a hasPet change sets 0x2, and 0x2 & 0xe is 2, so visibility is reapplied; 0x2 &
        // 0xd is 0, so the title is left as it was.
        if ((dirtyFlags & 0xeL) != 0) {
            this.containerLayout.setVisibility(viewModelHasPetEViewVISIBLEViewGONE);
        }
        // Runs only after invalidateAll; setting a new model (0x4 alone) does not reattach the
        // listener or redo the gradient.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionView.setOnClickListener(this.clickCallback);
            BindingAdapters.finishRecyclerView(this.recyclerView);
            BindingAdapters.applyGradient(this.subtitleView, ViewDataBinding.getColorFromResource(this.subtitleView, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(this.subtitleView, R.color.green_light_color), 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelSubtitleE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Decoration and adapter are reapplied together whenever the model is replaced, since
            // both come from the same 0xc read.
            BindingAdapters.addDecorationIfNone(this.recyclerView, viewModelItemDecoration);
            BindingAdapters.setAdapterWithBinder(this.recyclerView, viewModelPetsAdapter, null, 0);
        }
    }

    @Override
    public final void onClick(int sourceId)  {
        // Reads the model once into a local, so the null check and the call use the same
        // reference; with no model the click does nothing.
        PetsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.savePetSelection();
        }
    }
}
