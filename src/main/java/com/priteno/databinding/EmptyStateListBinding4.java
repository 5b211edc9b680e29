/*
 * Binds an ArchiveViewModel to a list screen built from mapped views plus an included loading
 * layer. setVariable and observable changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes those bits and updates only the views whose inputs changed. Bits 0x1
 * to 0x8 come from the four registered observables, 0x10 from a new view model and 0x20 from
 * invalidateAll. Clicks come back through onClick, which forwards them to view model actions.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.adapters.ArchiveAdapter;
import com.priteno.utils.GridSpacingDecoration2;
import com.priteno.utils.WindowInsetsHelper;
import com.priteno.viewmodels.ArchiveViewModel;
import com.priteno.views.EmptyStateView;

/**
 * Implementing the CallbackListener click interface lets the three CallbackListener fields route
 * view clicks back to onClick with their source id.
 */
public class EmptyStateListBinding4 extends EmptyStateListBinding3 implements CallbackListener.OnClickListener {
    /**
     * There are twelve binding slots in all; slot 9 holds the included lottie_loading_layer,
     * placed inside root slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds;
    static {
        String[] includedLayouts = {"lottie_loading_layer"};
        sIncludes.setIncludes(0, includedLayouts, new int[] {9}, new int[] {R.layout.lottie_loading_layer});
        // These two views are found by id rather than by binding tag: R.id.empty_state_list_layout
        // goes to slot 10 and R.id.back_button to slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_state_list_layout, 10);
        sViewsWithIds.put(R.id.back_button, 11);
    }
    private final CallbackListener mCallback12;
    private final CallbackListener mCallback13;
    private final CallbackListener mCallback11;
    private final LottieToggleBinding loadingLayout;

    public EmptyStateListBinding4(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the views and the included binding in slot
        // order; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EmptyStateListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[11]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (EmptyStateView) bindings[8]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.backIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        this.emptyStateView.setTag(null);
        this.contentContainer.setTag(null);
        this.footerContainer.setTag(null);
        this.progressLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.loadingLayout = (LottieToggleBinding) bindings[9];
        setContainedBinding(this.loadingLayout);
        // Storing this binding on the root under R.id.dataBinding lets DataBindingUtil.getBinding
        // find it from the root view.
        root.setTag(R.id.dataBinding, this);
        // The source ids 1, 2 and 3 are the cases in onClick. They pair with back, action
        // and delete in that order.
        mCallback12 = new CallbackListener(this, 1);
        mCallback13 = new CallbackListener(this, 2);
        mCallback11 = new CallbackListener(this, 3);
        // mDirtyFlags starts as all ones from its initializer, but this call replaces it with
        // 0x20, so the first pass runs every block and sets the click listeners.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, which every update mask in executeBindings includes. It also invalidates
     * the included loading binding, so both redraw fully on the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the included loading binding is enough to report pending work.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 92 is accepted; its value is cast to ArchiveViewModel, and null is
        // allowed because executeBindings falls back to defaults. Bit 0x10 makes the next pass
        // re-read every getter and re-register all four observables.
        if (92 == variableId) {
            this.viewModel = (ArchiveViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 match the updateRegistration slots in executeBindings: selection
        // mode, selected count, loading and empty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedMode((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedCount((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelEmpty((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMode(ObservableBoolean ViewModelSelectedMode, int fieldId) {
        // Only a change reported with BR._all marks the binding dirty; a notification for any
        // other field id returns false and leaves the flags unchanged.
        if (fieldId == com.priteno.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedCount(ObservableInt ViewModelSelectedCount, int fieldId) {
        if (fieldId == com.priteno.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == com.priteno.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmpty(ObservableBoolean ViewModelEmpty, int fieldId) {
        if (fieldId == com.priteno.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArchiveViewModel viewModel = this.viewModel;
        GridSpacingDecoration2 viewModelItemDecoration;
        String actionTextValue;
        ObservableInt viewModelSelectedCount;
        int viewModelSelectedCountGet;
        String selectedCountTextValue;
        boolean viewModelLoadingGet;
        int actionTextVisibility;
        int emptyViewVisibility;
        ArchiveAdapter viewModelAdapter;
        boolean viewModelSelectedModeGet;
        EmptyStateView.OnActionListener viewModelEmptyAction;
        // 0x3f covers all six input bits. When none is set, every value takes its default and no
        // view update below runs; only the included loading binding is executed.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The decoration, empty action and adapter are plain getters, not observables, so they
            // are re-read only when the view model is replaced (0x10) or on a full rebind (0x20).
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelItemDecoration = viewModel.getItemDecoration();
                viewModelEmptyAction = viewModel.getEmptyAction();
                viewModelAdapter = viewModel.getAdapter();
            } else {
                viewModelItemDecoration = null;
                viewModelEmptyAction = null;
                viewModelAdapter = null;
            }
            long selectedModeFlags = dirtyFlags & 0x33L;
            if (selectedModeFlags != 0) {
                ObservableBoolean viewModelSelectedMode;
                if (viewModel != null) {
                    viewModelSelectedMode = viewModel.getSelectionMode();
                } else {
                    viewModelSelectedMode = null;
                }
                // Registering slot 0 on each read ties onFieldChange to the current
                // ObservableBoolean; with a null view model the slot is registered with null.
                updateRegistration(0, viewModelSelectedMode);
                if (viewModelSelectedMode != null) {
                    viewModelSelectedModeGet = viewModelSelectedMode.get();
                } else {
                    viewModelSelectedModeGet = false;
                }
                // Derived bits record the selection mode branch: 0x80 and 0x8000 for true, 0x40
                // and 0x4000 for false. The true bits drive the 0x8080 check that builds the count
                // title.
                if (selectedModeFlags != 0) {
                    if (viewModelSelectedModeGet) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x8000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x4000L;
                    }
                }
                // Selection mode picks the text for titleText: cancel_011c while selecting,
                // action_text_id otherwise. Because the mask is 0x31, a change in selected count
                // alone does not reload it.
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= viewModelSelectedModeGet ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    Resources resources;
                    int actionTextId;
                    if (viewModelSelectedModeGet) {
                        resources = this.titleText.getResources();
                        actionTextId = R.string.cancel_011c;
                    } else {
                        resources = this.titleText.getResources();
                        actionTextId = R.string.action_text_id;
                    }
                    actionTextValue = resources.getString(actionTextId);
                } else {
                    actionTextValue = null;
                }
            } else {
                viewModelSelectedModeGet = false;
                actionTextValue = null;
            }
            // The selected count feeds actionText through selected_count_text_value and, in
            // selection mode, the subtitle below. A null view model or observable gives a count of
            // 0; a count of 3 is passed to String.format as Integer 3.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelSelectedCount = viewModel.getSelectedCount();
                } else {
                    viewModelSelectedCount = null;
                }
                updateRegistration(1, viewModelSelectedCount);
                if (viewModelSelectedCount != null) {
                    viewModelSelectedCountGet = viewModelSelectedCount.get();
                } else {
                    viewModelSelectedCountGet = 0;
                }
                selectedCountTextValue = String.format(this.actionText.getResources().getString(R.string.selected_count_text_value), Integer.valueOf(viewModelSelectedCountGet));
            } else {
                selectedCountTextValue = null;
                viewModelSelectedCount = null;
                viewModelSelectedCountGet = 0;
            }
            // The loading value is only forwarded to the included layer's setLoading, and is false
            // when there is no view model.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(2, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                } else {
                    viewModelLoadingGet = false;
                }
            } else {
                viewModelLoadingGet = false;
            }
            // The empty flag swaps two views: when empty, titleText is GONE (8) and emptyStateView
            // is VISIBLE (0); when not empty, the reverse.
            long emptyFlags = dirtyFlags & 0x38L;
            if (emptyFlags != 0) {
                ObservableBoolean viewModelEmpty;
                if (viewModel != null) {
                    viewModelEmpty = viewModel.getEmpty();
                } else {
                    viewModelEmpty = null;
                }
                updateRegistration(3, viewModelEmpty);
                boolean viewModelEmptyGet;
                if (viewModelEmpty != null) {
                    viewModelEmptyGet = viewModelEmpty.get();
                } else {
                    viewModelEmptyGet = false;
                }
                if (emptyFlags != 0) {
                    if (viewModelEmptyGet) {
                        dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                    }
                }
                actionTextVisibility = viewModelEmptyGet ? 8 : 0;
                emptyViewVisibility = viewModelEmptyGet ? 0 : 8;
            } else {
                actionTextVisibility = 0;
                emptyViewVisibility = 0;
            }
        } else {
            viewModelItemDecoration = null;
            viewModelEmptyAction = null;
            actionTextValue = null;
            viewModelLoadingGet = false;
            actionTextVisibility = 0;
            emptyViewVisibility = 0;
            selectedCountTextValue = null;
            viewModelAdapter = null;
            viewModelSelectedCount = null;
            viewModelSelectedCountGet = 0;
            viewModelSelectedModeGet = false;
        }
        String titleTextValue;
        boolean hasSelection;
        // Runs only after selection mode was read as true, since only that branch sets 0x80 or
        // 0x8000. The count is fetched again because a selection mode change alone (0x1) reaches
        // here without the 0x32 block having read it.
        if ((dirtyFlags & 0x8080L) != 0) {
            if (viewModel != null) {
                viewModelSelectedCount = viewModel.getSelectedCount();
            }
            updateRegistration(1, viewModelSelectedCount);
            if (viewModelSelectedCount != null) {
                viewModelSelectedCountGet = viewModelSelectedCount.get();
            }
            // In selection mode subtitleText shows title_text_value_06e1 formatted with the count,
            // and hasSelection is true only when the count is above zero.
            titleTextValue = (dirtyFlags & 0x80L) != 0 ? String.format(this.subtitleText.getResources().getString(R.string.title_text_value_06e1), Integer.valueOf(viewModelSelectedCountGet)) : null;
            hasSelection = (dirtyFlags & 0x8000L) != 0 && viewModelSelectedCountGet > 0;
        } else {
            titleTextValue = null;
            hasSelection = false;
        }
        long titleFlags = dirtyFlags & 0x33L;
        int deleteLayoutVisibility;
        // Outside selection mode the subtitle falls back to the fixed title_text_value string and
        // hasSelection is forced to false.
        if (titleFlags != 0) {
            if (!viewModelSelectedModeGet) {
                titleTextValue = this.subtitleText.getResources().getString(R.string.title_text_value);
            }
            if (!viewModelSelectedModeGet) {
                hasSelection = false;
            }
            if (titleFlags != 0) {
                dirtyFlags |= hasSelection ? 0x2000L : 0x1000L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. Mode true with count 2 gives 0; mode true with
            // count 0 gives 8; mode false gives 8.
            deleteLayoutVisibility = hasSelection ? 0 : 8;
        } else {
            titleTextValue = null;
            deleteLayoutVisibility = 0;
        }
        // Click listeners and the footer insets are set only on a full rebind (0x20), not on each
        // data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.backIcon.setOnClickListener(mCallback12);
            this.titleText.setOnClickListener(mCallback13);
            WindowInsetsHelper.applyInsetsAsMargins(this.footerContainer, false, true, false, false);
            this.progressLayout.setOnClickListener(mCallback11);
        }
        // The 0x33 mask matches the one under which titleTextValue and deleteLayoutVisibility were
        // computed, so their defaults are never applied.
        if ((dirtyFlags & 0x33L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, titleTextValue);
            this.progressLayout.setVisibility(deleteLayoutVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, actionTextValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.titleText.setVisibility(actionTextVisibility);
            this.emptyStateView.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, selectedCountTextValue);
        }
        // With a null view model each of these helpers receives null.
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setEmptyStateListener(this.emptyStateView, viewModelEmptyAction);
            BindingAdapters.addDecorationIfNone(this.recyclerView, viewModelItemDecoration);
            BindingAdapters.setAdapterWithBinder(this.recyclerView, viewModelAdapter, null, 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            loadingLayout.setLoading(viewModelLoadingGet);
        }
        // Always runs, so the included loading binding, including the setLoading value just
        // passed, is updated in this same pass.
        ViewDataBinding.executeBindingsOn(loadingLayout);
    }
    /**
     * Source 1 comes from backIcon, 2 from titleText and 3 from progressLayout. With no view
     * model, or any other id, a click does nothing.
     */
    @Override
    public final void onClick(int sourceId) {
        ArchiveViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.resetNavigation();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleSelectionMode();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.deleteSelectedStories();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
