/*
 * Binds a politics card built on MotionListBinding3 from a PoliticsViewModel set under variable id
 * 92. The model's ObservableBoolean visible is observed as local field 0, and its changes mark bit
 * 0x1. Setting the model marks 0x2, and invalidateAll marks 0x4. executeBindings uses these bits
 * to refresh the list adapter and the subtitle visibility, and on a full pass it runs one-time
 * setup. Clicks on the subtitle and footer return through onClick with source ids 1 and 2.
 */
package com.priteno.databinding;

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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priteno.databinding.CallbackListener;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.adapters.PoliticsTypeAdapter;
import com.priteno.viewmodels.PoliticsViewModel;

public class MotionCardBinding2 extends MotionListBinding3 implements CallbackListener.OnClickListener{
    /**
     * Views that have ids but no expressions get fixed slots 5 to 9 in the 10-element array that
     * mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerFooter, 5);
        sViewsWithIds.put(R.id.footerLayout, 6);
        sViewsWithIds.put(R.id.challengesContainer, 7);
        sViewsWithIds.put(R.id.emptyIcon, 8);
        sViewsWithIds.put(R.id.emptyButton, 9);
    }
    /**
     * There is one CallbackListener per clickable view. The id passed at construction is what
     * onClick receives to tell the two apart.
     */
    private final CallbackListener firstClickListener;
    private final CallbackListener secondClickListener;

    private long dirtyFlags = -1;
    @SuppressWarnings("UnusedDeclaration")
    public MotionCardBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private MotionCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[9]
            , (AppCompatImageView) bindings[6]
            , (MotionLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[2]
            , (FrameLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.list.setTag(null);
        this.emptyContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listeners are created before invalidateAll requests the first bind, and that bind
        // attaches them in the 0x4 branch.
        firstClickListener = new CallbackListener(this, 1);
        secondClickListener = new CallbackListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // On its own, 0x4 selects the one-time setup branch. The other checks use masks
                // 0x7 and 0x6, which include 0x4, so it also forces visibility and the adapter to
                // be recomputed.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            this.viewModel = (PoliticsViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true to request a rebind. Any other property id
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
        switch (fieldId) {
            // field id 0 means every property changed
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean viewModelVisible = null;
        boolean visibleGet0 = false;
        int visibleViewVISIBLEViewGONE = 0;
        PoliticsTypeAdapter viewModelAdapter = null;
        PoliticsViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        viewModelVisible = viewModel.getVisible();
                    }
                // Registers local field 0 on each relevant pass, so replacing the model or its
                // visible field moves the observer to the new ObservableBoolean. Passing null
                // drops the previous one.
                updateRegistration(0, viewModelVisible);


                    if (viewModelVisible != null) {
                        visibleGet0 = viewModelVisible.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(visibleGet0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // Example: visible true gives View.VISIBLE. False, a null model or a null
                    // ObservableBoolean all give View.GONE, because visibleGet0 stays false.
                    visibleViewVISIBLEViewGONE = visibleGet0 ? View.VISIBLE : View.GONE;
            // The adapter is re-read only on a model change (0x2) or a full pass (0x4), not when
            // only the visible flag changed.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // One-time setup: finish the list, apply a title gradient between two color resources
            // resolved from the title's context, and attach the subtitle and footer listeners.
            BindingAdapters.finishRecyclerView(this.list);
            BindingAdapters.applyGradient(this.titleText, ViewDataBinding.getColorFromResource(titleText, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(titleText, R.color.green_light_color), 0);
            this.subtitleText.setOnClickListener(firstClickListener);
            this.footerText.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model a null adapter is passed. The orientation is always
                // RecyclerView.HORIZONTAL.
                BindingAdapters.setAdapterWithBinder(this.list, viewModelAdapter, null, RecyclerView.HORIZONTAL);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                this.subtitleText.setVisibility(visibleViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void onClick(int sourceId) {
        // Source 1 is the subtitle listener and calls confirmPolitic, and source 2 is the footer
        // listener and calls selectDefaultPolitic. With no model set either click does nothing,
        // and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                PoliticsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.confirmPolitic();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PoliticsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectDefaultPolitic();
                }
                break;
            }
        }
    }
}
