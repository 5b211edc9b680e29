/*
 * Binds a list screen, a RecyclerView plus an empty-state view, to an ActivityListViewModel. Three
 * events each set a bit in mDirtyFlags and request a rebind: setting the view model, a change in
 * its isEmptyState observable, and invalidateAll(). executeBindings() then snapshots the bits and
 * updates only the views they affect. The adapter, layout manager, decoration and empty-state
 * listener come from the view model, while the empty view's visibility follows isEmptyState. Taps
 * on the image reach onClick() through a CallbackListener.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.adapters.ActivityListAdapter;
import com.priteno.utils.StickyHeaderDecoration;
import com.priteno.viewmodels.ActivityListViewModel;
import com.priteno.viewmodels.BaseViewModel2;
import com.priteno.views.EmptyStateView;

public class EmptyStateListBinding6 extends RecyclerEmptyStateBinding implements CallbackListener.OnClickListener {

    /**
     * This maps layout view ids to slots in the array that mapBindings() fills. Slots 4 to 6 are
     * found by id; slots 0 to 3 are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The bits are 0x1 for an isEmptyState change, 0x2 for a new view model and 0x4 for a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    private final CallbackListener clickHandler;

    static {
        sViewsWithIds.put(R.id.empty_state_list_frame_layout, 4);
        sViewsWithIds.put(R.id.empty_state_list_text_view, 5);
        sViewsWithIds.put(R.id.empty_state_list_frame_layout_0080, 6);
    }

    public EmptyStateListBinding6(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of view slots, so every index cast in the private constructor must
        // stay below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isEmptyState observable registered in executeBindings(). No other
        // id is registered, so any other id returns false and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsEmptyState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsEmptyState(ObservableBoolean ViewModelIsEmptyState, int fieldId) {
        // Field id 0 is the whole-value change an ObservableBoolean reports when it is set. Other
        // ids leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 92 is accepted. The value is cast, so an object that is not an
        // ActivityListViewModel throws ClassCastException.
        if (92 == variableId) {
            this.mViewModel = (ActivityListViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(92);
            // This schedules a pass instead of updating views now, so several changes made before
            // the pass runs share one executeBindings().
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int callbackId) {
        BaseViewModel2 ViewModel = mViewModel;
        boolean ViewModelJavaLangObjectNull = false;
        // A tap before any view model is set does nothing.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {
            ViewModel.resetNavigation();
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are updating sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ActivityListViewModel ViewModel = mViewModel;
        long changedFlags = dirtyFlags & 0x7L;
        EmptyStateView.OnActionListener viewModelEmptyStateListener;
        StickyHeaderDecoration viewModelDecoration;
        LinearLayoutManager viewModelCreateLayoutManager;
        int emptyStateVisibility;
        ActivityListAdapter viewModelAdapter;

        if (changedFlags != 0L) {
            // The adapter, decoration, layout manager and listener are read only when the view
            // model was set or everything was invalidated. A pass caused only by isEmptyState
            // leaves them null, but never applies them, because the 0x6 check below fails as well.
            if ((dirtyFlags & 0x6L) != 0L && ViewModel != null) {
                viewModelEmptyStateListener = ViewModel.getEmptyStateListener();
                viewModelDecoration = ViewModel.getDecoration();
                viewModelCreateLayoutManager = ViewModel.createLayoutManager();
                viewModelAdapter = ViewModel.getAdapter();
            } else {
                viewModelEmptyStateListener = null;
                viewModelDecoration = null;
                viewModelCreateLayoutManager = null;
                viewModelAdapter = null;
            }

            ObservableBoolean ViewModelIsEmptyState;
            if (ViewModel != null) {
                ViewModelIsEmptyState = ViewModel.isEmptyState();
            } else {
                ViewModelIsEmptyState = null;
            }
            // Registering on every pass moves the listener to the current view model's observable,
            // or drops it when that observable is null.
            updateRegistration(0, ViewModelIsEmptyState);

            boolean ViewModelIsEmptyStateGet;
            if (ViewModelIsEmptyState != null) {
                ViewModelIsEmptyStateGet = ViewModelIsEmptyState.get();
            } else {
                ViewModelIsEmptyStateGet = false;
            }
            if (changedFlags != 0L) {
                dirtyFlags |= ViewModelIsEmptyStateGet ? 0x10L : 0x8L;
            }
            // For example, setting isEmptyState to true gives bit 0x1, so this pass reads true and
            // shows the empty view while the recycler is left untouched.
            emptyStateVisibility = ViewModelIsEmptyStateGet ? View.VISIBLE : View.GONE;
        } else {
            // These are placeholders only: with no bit set, none of the update blocks below runs.
            emptyStateVisibility = 0;
            viewModelAdapter = null;
            viewModelEmptyStateListener = null;
            viewModelDecoration = null;
            viewModelCreateLayoutManager = null;
        }
        // Bit 0x4 comes only from invalidateAll(), so the image listener and the recycler reset
        // happen once per full invalidation, not on each change.
        if ((dirtyFlags & 0x4L) != 0L) {
            image.setOnClickListener(clickHandler);
            BindingAdapters.resetRecyclerView(recyclerView);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            BindingAdapters.addDecorationIfNone(recyclerView, viewModelDecoration);
            BindingAdapters.setLayoutManagerIfNull(recyclerView, viewModelCreateLayoutManager);
            BindingAdapters.setAdapterWithBinder(recyclerView, viewModelAdapter, null, 0);
            BindingAdapters.setEmptyStateListener(emptyState, viewModelEmptyStateListener);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            this.emptyState.setVisibility(emptyStateVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private EmptyStateListBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[6]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[5]
                , (EmptyStateView) bindings[3]
        );
        // This clears the tags that mapBindings() used to find these views.
        this.image.setTag(null);
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyState.setTag(null);
        // This lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Id 1 is the value onClick receives from the image.
        clickHandler = new CallbackListener(this, 1);
        // This sets bit 0x4, so the first pass performs the one-time setup as well as every other
        // update.
        invalidateAll();
    }

}
