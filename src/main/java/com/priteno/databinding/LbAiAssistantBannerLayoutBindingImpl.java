/*
 * Binds a profile card layout of 22 views, of which the base class receives 21 and one image, slot
 * 1, stays here as the only bound view. Construction tags the root, creates a single
 * CallbackListener with id 1 and calls invalidateAll, and the first executeBindings sees bit 0x2
 * and attaches that listener to the image. Setting the handler only stores it and sets bit 0x1,
 * which no pass uses for views. Each click looks the handler up and calls onNoThanks when it is
 * non-null.
 */
package com.priteno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priteno.databinding.CallbackListener;

/**
 * Card binding whose only bound behavior is the click on mboundView1, which is forwarded to the
 * NotThanksHandler viewModel.
 */
public class LbAiAssistantBannerLayoutBindingImpl extends CardBinding2 implements CallbackListener.OnClickListener {

    /**
     * Maps layout ids to binding slots 2 through 21 for mapBindings. Slots 0 and 1 are absent from
     * the map; they are the two views whose tags the constructor resets to null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priteno.R.id.card_info_layout, 2);
        sViewsWithIds.put(com.priteno.R.id.name_layout, 3);
        sViewsWithIds.put(com.priteno.R.id.online_layout, 4);
        sViewsWithIds.put(com.priteno.R.id.online_icon, 5);
        sViewsWithIds.put(com.priteno.R.id.age, 6);
        sViewsWithIds.put(com.priteno.R.id.name, 7);
        sViewsWithIds.put(com.priteno.R.id.debug_id, 8);
        sViewsWithIds.put(com.priteno.R.id.location, 9);
        sViewsWithIds.put(com.priteno.R.id.relationship_layout, 10);
        sViewsWithIds.put(com.priteno.R.id.relationship_divider, 11);
        sViewsWithIds.put(com.priteno.R.id.relationship_text_view, 12);
        sViewsWithIds.put(com.priteno.R.id.education_layout, 13);
        sViewsWithIds.put(com.priteno.R.id.education_text_view, 14);
        sViewsWithIds.put(com.priteno.R.id.job_layout, 15);
        sViewsWithIds.put(com.priteno.R.id.height_layout, 16);
        sViewsWithIds.put(com.priteno.R.id.job_text_view, 17);
        sViewsWithIds.put(com.priteno.R.id.height_text_view, 18);
        sViewsWithIds.put(com.priteno.R.id.education_divider, 19);
        sViewsWithIds.put(com.priteno.R.id.low_resolution_icon, 20);
        sViewsWithIds.put(com.priteno.R.id.height_divider, 21);
    }
    /**
     * Assigned in the constructor before the listener is created and before invalidateAll, so
     * executeBindings can attach the listener to it without a null check.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Targets this binding with id 1, and CallbackListener calls back into onClick, which is how a
     * tap reaches the handler.
     */
    private final CallbackListener mCallback2;

    public LbAiAssistantBannerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots. Slot 1 is the clickable image kept in mboundView1, and the rest are
        // the parent's views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private LbAiAssistantBannerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the count of observed local fields, matching onFieldChange,
        // which reports no change for any id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.priteno.views.GradientTextView) bindings[8]
            );
        this.card.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(com.priteno.R.id.dataBinding, this);
        // Only one listener exists, so onClick ignores sourceId.
        mCallback2 = new CallbackListener(this, 1);
        // Must come last: mboundView1 and mCallback2 are assigned above, and the pass this
        // schedules attaches that listener to that image.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only this bit. Setting the viewModel (0x1) therefore
                // triggers no view work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first pass, because mDirtyFlags starts with all bits
        // set, and true again after setViewModel until the next pass, even though that pass
        // touches no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 92 is accepted. The value is cast to NotThanksHandler.
            if (92 == variableId) {
                setViewModel((com.priteno.viewmodels.NotThanksHandler) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.priteno.viewmodels.NotThanksHandler ViewModel) {
        // The click reads the handler at click time, so a replacement takes effect without a
        // rebind.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change under id 92, the same id setVariable
        // accepts.
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, this reports no change for any call.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that a bit set while a pass runs lands in the
        // cleared field and is handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached once, on the initial pass.
        if ((dirtyFlags & 0x2L) != 0) {

            // Since invalidateAll sets 0x2 again, each full invalidate reattaches the same
            // listener instance, while a viewModel change alone does not.
            this.mboundView1.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void onClick(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Read at click time. With no handler set, the click is ignored.
        com.priteno.viewmodels.NotThanksHandler viewModel = LbAiAssistantBannerLayoutBindingImpl.this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onNoThanks();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
