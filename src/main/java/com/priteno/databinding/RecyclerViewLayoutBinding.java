/*
 * Binds a ProfileListViewModel to a recycler view with an empty-state text. The view model's
 * adapter and item decoration are applied to the recycler view, and its emptyState
 * ObservableBoolean controls whether emptyText is visible. setVariable (id 92) sets bit 0x2,
 * invalidateAll sets 0x4, and a change on the registered emptyState sets 0x1 through
 * onFieldChange. executeBindings re-registers emptyState on each pass and uses these bits to
 * decide which views to touch.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.BR;
import com.priteno.BindingAdapters;
import com.priteno.adapters.ProfileAdapter;
import com.priteno.utils.GridSpacingDecoration2;
import com.priteno.viewmodels.ProfileListViewModel;

public class RecyclerViewLayoutBinding extends EmptyListBinding {
  // dirty flags: 0x1 viewModel.emptyState, 0x2 viewModel, 0x4 full rebind
  private long mDirtyFlags = -1L;
  public RecyclerViewLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  private RecyclerViewLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // The 1 reserves one observable slot, slot 0, which holds the view model's emptyState.
      super(bindingComponent, root, 1
      , (FrameLayout) bindings[0]
      , (RecyclerView) bindings[2]
      , (TextView) bindings[1]
      );
    this.container.setTag(null);
    this.recyclerView.setTag(null);
    this.emptyText.setTag(null);
    // tag the root view with this binding
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field id 0 is the emptyState registration made in executeBindings; no other id is
        // registered.
        return onChangeViewModelEmptyState((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEmptyState(ObservableBoolean ViewModelEmptyState, int fieldId) {
    // Only a whole-object change (BR._all) marks the visibility bit; returning true tells the base
    // class a rebind is needed.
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
    if (92 == variableId) {
      this.mViewModel = (ProfileListViewModel) variable;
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
    ProfileListViewModel viewModel = mViewModel;
    int viewModelViewGone = 0;
    ObservableBoolean viewModelEmptyState = null;
    ProfileAdapter viewModelAdapter = null;
    boolean viewModelEmptyStateGet = false;
    GridSpacingDecoration2 viewModelItemDecoration = null;

    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
            // read viewModel.emptyState
            viewModelEmptyState = viewModel.getEmptyState();
        }
        // Registers the current emptyState in slot 0 on every pass, so after a new view model is
        // set, its flag rather than the old one reaches onFieldChange.
        updateRegistration(0, viewModelEmptyState);


        // A missing view model or flag leaves the value false, so emptyText ends up GONE; only
        // true makes it VISIBLE.
        if (viewModelEmptyState != null) {
            // read viewModel.emptyState.get()
            viewModelEmptyStateGet = viewModelEmptyState.get();
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelEmptyStateGet) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // read viewModel.emptyState.get() ? View.VISIBLE : View.GONE
        viewModelViewGone = ((viewModelEmptyStateGet) ? (View.VISIBLE) : (View.GONE));
        // Adapter and decoration are read only for a new view model or a full rebind; an
        // emptyState flip alone (bit 0x1) skips them, so the adapter is not set again when only
        // the flag changes.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read viewModel.adapter
            viewModelAdapter = viewModel.getAdapter();
            // read viewModel.itemDecoration
            viewModelItemDecoration = viewModel.getItemDecoration();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Runs only on a full rebind, and before the decoration and adapter below are applied.
        BindingAdapters.resetRecyclerView(this.recyclerView);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // With no view model, both values are null here and are still passed on.
        BindingAdapters.addDecorationIfNone(this.recyclerView, viewModelItemDecoration);
        BindingAdapters.setAdapterWithBinder(this.recyclerView, viewModelAdapter, null, 0);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Example: emptyState turning true sets only 0x1, so this setVisibility(VISIBLE) is the
        // only view call of that pass.
        this.emptyText.setVisibility(viewModelViewGone);
    }
  }
}
