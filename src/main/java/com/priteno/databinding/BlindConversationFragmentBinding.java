/*
 * Binds a chat screen layout to a ChatViewModel set under id 92. The list gets its layout manager
 * and adapter from the view model, the first image resets navigation on click, and the second
 * opens the more menu. No observable field is watched, so only setViewModel and invalidateAll
 * schedule passes: 0x1 marks a new view model and 0x2 a full pass. The first image uses a
 * CallbackListener that reads the view model at click time. The second uses a reusable Listener
 * stub that holds the view model it was last given.
 */
package com.priteno.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.R;
import com.priteno.viewmodels.ChatViewModel;

import com.priteno.databinding.CallbackListener;

/**
 * Implementing CallbackListener.OnClickListener lets mCallback26 route source id 1 back to onClick
 * here.
 */
public class BlindConversationFragmentBinding extends ViewModelBinding3 implements CallbackListener.OnClickListener {

    // views
    @NonNull
    private final AppCompatImageView imageFirst;
    @NonNull
    private final AppCompatImageView imageSecond;
    @NonNull
    public final RecyclerView listView;
    // listeners
    private Listener mViewModelShowMoreMenuListener;

    /**
     * Starts at -1 so the binding reports pending work until the constructor's invalidateAll sets
     * it to 0x2.
     */
    private long mDirtyFlags = -1;

    public BlindConversationFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped, none of them looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private BlindConversationFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed field slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        ((FrameLayout) bindings[0]).setTag(null);
        this.imageFirst = (AppCompatImageView) bindings[1];
        this.imageFirst.setTag(null);
        this.imageSecond = (AppCompatImageView) bindings[2];
        this.imageSecond.setTag(null);
        this.listView = (RecyclerView) bindings[3];
        this.listView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built once with source id 1. onClick reads mViewModel at click time, so this
        // callback stays valid across view model changes.
        mCallback26 = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set. Both 0x3 tests include it, so a full pass rebinds the list and both
            // click listeners.
            mDirtyFlags = 2;
        }
        requestRebind();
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
    protected final boolean onFieldChange(int localFieldId, Object obj, int viewModelFieldIndex) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 92 leaves the binding untouched and returns false.
        if (92 == variableId) {
            setViewModel((ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ChatViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId  ) {
        // localize variables for thread safety
        // viewModel
        ChatViewModel viewModel = BlindConversationFragmentBinding.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.resetNavigation();
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatViewModel viewModel = BlindConversationFragmentBinding.this.viewModel;
        Listener viewModelShowMoreMenuJavaLangObjectNullViewModelMCallback26 = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With no view model, list setup is skipped and the second image's click listener
                // is set to null below.
                if (viewModel != null) {

                    // One stub is created when first needed and then reused. setValue points it at
                    // the current view model, so the listener already on the view follows each new
                    // model.
                    if (mViewModelShowMoreMenuListener == null) {
                        mViewModelShowMoreMenuListener = new Listener();
                    }
                    mViewModelShowMoreMenuListener.setValue(viewModel);
                    viewModelShowMoreMenuJavaLangObjectNullViewModelMCallback26 = mViewModelShowMoreMenuListener;
                    // Runs on every pass with a view model and 0x1 or 0x2 set, so
                    // createLayoutManager is called each time the view model is set.
                    com.priteno.BindingAdapters.setLayoutManagerIfNull(this.listView, viewModel.createLayoutManager());
                    com.priteno.BindingAdapters.setAdapterWithBinder(this.listView, viewModel.getAdapter(), null, 0);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // A new view model (0x1) alone does not reach this line.
            this.imageFirst.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageSecond.setOnClickListener(viewModelShowMoreMenuJavaLangObjectNullViewModelMCallback26);
        }
    }
    // Listener Stub Implementations
    public static class Listener implements View.OnClickListener {
        private ChatViewModel value;
        public final Listener setValue(ChatViewModel value) {
            this.value = value;
            return this;
        }

        @Override
        public final void onClick(View arg0) {
            // value is set before the stub is ever handed to a view, so it is non-null whenever
            // this runs.
            this.value.showMoreMenu(arg0); 
        }
    }
    // callback impls
    private final CallbackListener mCallback26;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
