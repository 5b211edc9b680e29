/*
 * Binds a MatchListViewModel to a list screen that holds a RecyclerView, a clickable avatar view
 * and an included loading layout. Dirty bit 0 marks a change of the view model's loading
 * ObservableBoolean, bit 1 a new view model and bit 2 a full rebind. executeBindings applies each
 * part only when its bits are set, then runs the included binding's own pending work. A click on
 * the avatar view goes through a CallbackListener to onClick, which calls resetNavigation on the
 * current view model.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.MatchListAdapter;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.viewmodels.MatchListViewModel;

import com.priteno.databinding.CallbackListener;

public class MatchesListFragmentBindingImpl extends ListFragmentBinding implements CallbackListener.OnClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots; the view at index 2 hosts the include of
        // matches_list_loading_layer, and that layout's binding is placed at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2
            , new String[] {"matches_list_loading_layer"}, new int[] {4}, new int[] {R.layout.matches_list_loading_layer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlay, 5);
        sViewsWithIds.put(R.id.title_no_matches, 6);
    }

    /**
     * Included binding owned by this one: hasPendingBindings reports its pending state, and
     * invalidateAll invalidates it along with this binding.
     */
    private final ToggleLayoutBinding2 includedLoading;
    private long mDirtyFlags = -1L;

    private final CallbackListener mCallback;

    public MatchesListFragmentBindingImpl(DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change the loading ObservableBoolean reports; returning true
     * asks the library to rebind.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is accepted; other ids return false without touching the dirty bits.
        if (92 == variableId) {
            this.viewModel = (MatchListViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(92);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId) {
        // sourceId is not checked because only one callback, with id 1, is created. A null view
        // model makes the click do nothing.
        BaseViewModel2 viewModel = this.viewModel;
        if ((viewModel) != null) {
            viewModel.resetNavigation();
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchListAdapter viewModelAdapter = null;
        boolean viewModelLoadingGet = false;
        MatchListViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter is reread only for bits 1 or 2. When only loading changed (dirtyFlags
            // 1), it stays null, but the adapter line below is then skipped, so the RecyclerView
            // keeps its current adapter.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                }
            }
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            // Re-points listener slot 0 to the current loading flag, or clears it if there is
            // none, so later set() calls reach onFieldChange.
            updateRegistration(0, viewModelLoading);


            if (viewModelLoading != null) {
                // read viewModel.loading.get()
                viewModelLoadingGet = viewModelLoading.get();
            }
        }
        // Bit 2 is set only by invalidateAll, so the listener is attached and the list reset once
        // per full rebind, not on each view-model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.avatarView.setOnClickListener(this.mCallback);
            BindingAdapters.resetRecyclerView(this.recyclerView);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setAdapterWithBinder(this.recyclerView, viewModelAdapter, null, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The included binding is enabled while loading is true, and disabled when the view
            // model or its flag is missing.
            this.includedLoading.setEnabled(viewModelLoadingGet);
        }
        // Runs on every pass, even when this binding's own bits were 0, so pending work in the
        // included binding is flushed along with it.
        ViewDataBinding.executeBindingsOn(this.includedLoading);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }


        // Work pending in the included loading binding counts as pending here.
        if (includedLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so a full rebind refreshes both.
        includedLoading.invalidateAll();
        requestRebind();
    }

    private MatchesListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[6]
        );
        this.container.setTag(null);
        this.avatarView.setTag(null);
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.includedLoading = (ToggleLayoutBinding2) bindings[4];
        // Marks this as the containing binding, so rebind requests from the included binding are
        // routed through this one.
        setContainedBinding(this.includedLoading);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so the first full pass has a listener to attach to the
        // avatar view.
        this.mCallback = new CallbackListener(this, 1);
        invalidateAll();
    }
}
