/*
 * Concrete binding for a layout whose icon and action text are driven by two bound Integers, limit
 * and offset, and whose clicks go to a StoryMotivationListener. Each setter stores its variable,
 * sets its bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears
 * the bits and touches only the views whose inputs changed. Two CallbackListener instances route
 * clicks on the root layout and title view into onClick, which forwards them to the listener set
 * at click time. The dirty bits are read and written only inside synchronized(this).
 */
package com.priteno.databinding;

import com.priteno.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;

public class LikebookStoryMotivationLayoutBindingImpl extends ItemHeaderBinding implements CallbackListener.OnClickListener {

    /**
     * Maps view ids that have no binding expressions to their slots in the bindings array, 6 to
     * 10; slots 0 to 5 hold the six views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo_card, 6);
        sViewsWithIds.put(R.id.card_layout, 7);
        sViewsWithIds.put(R.id.calendar_view, 8);
        sViewsWithIds.put(R.id.next_view, 9);
        sViewsWithIds.put(R.id.empty_date, 10);
    }
    // listeners
    private final CallbackListener mCallback1;
    /**
     * Source id 2 makes onClick call onStoryMotivationShown; mCallback1 uses id 1, which calls
     * onStoryMotivationClosed.
     */
    private final CallbackListener mCallback2;

    public LikebookStoryMotivationLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 11 views, placed by tag or by their
        // entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private LikebookStoryMotivationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, so onFieldChange never has
        // work to do.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // These views were found through their binding tags, and the tags are cleared once the
        // references are held.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.contentLayout.setTag(null);
        this.actionView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new CallbackListener(this, 1);
        mCallback2 = new CallbackListener(this, 2);
        // Queues the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 3 alone instead of OR-ing it in. That is enough,
                // because the limit mask 0x9 and the offset mask 0xc both include 0x8, so every
                // view is refreshed.
                mDirtyFlags = 0x8L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 8, 44 and 87 go to the typed setters; any other id returns false without touching
        // state, and a value of the wrong type throws ClassCastException at the cast.
        if (8 == variableId) {
            setLimit((java.lang.Integer) variable);
        }
        else if (44 == variableId) {
            setAdapterItem((com.priteno.adapters.LikeBookAdapter.StoryMotivationListener) variable);
        }
        else if (87 == variableId) {
            setOffset((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLimit(java.lang.Integer Limit) {
        this.mLimit = Limit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind queues
        // executeBindings instead of binding at once.
        notifyPropertyChanged(8);
        requestRebind();
    }
    @Override
    public final void setAdapterItem(com.priteno.adapters.LikeBookAdapter.StoryMotivationListener AdapterItem) {
        this.mAdapterItem = AdapterItem;
        synchronized(this) {
            // Bit 0x2 is set, but no mask in executeBindings includes it; the listener is read
            // only inside onClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }
    @Override
    public final void setOffset(java.lang.Integer Offset) {
        this.mOffset = Offset;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no registered observables nothing can be marked dirty.
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // Id 1 comes from mCallback1 on rootLayout and id 2 from mCallback2 on titleView; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // adapterItem
                com.priteno.adapters.LikeBookAdapter.StoryMotivationListener adapterItem = mAdapterItem;
                // adapterItem != null
                boolean adapterItemJavaLangObjectNull = (adapterItem) != (null);
                // A click that arrives before setAdapterItem is called, or after it is set to
                // null, is dropped.
                if (adapterItemJavaLangObjectNull) {



                    adapterItem.onStoryMotivationClosed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // adapterItem
                com.priteno.adapters.LikeBookAdapter.StoryMotivationListener adapterItem = mAdapterItem;
                // adapterItem != null
                boolean adapterItemJavaLangObjectNull = (adapterItem) != (null);
                if (adapterItemJavaLangObjectNull) {



                    adapterItem.onStoryMotivationShown();
                }
                break;
            }
        }
    }
    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // leaves its bit for the next rebind instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer limit = mLimit;
        java.lang.Integer offset = mOffset;
        // Example: after setLimit alone, dirty is 0x1. limitFlags is then 0x1 & 0x9 = 0x1, so the
        // icon updates, while offsetFlags is 0x1 & 0xc = 0, so the action text is left as it is.
        long limitFlags = dirtyFlags & 0x9L;
        // read limit.intValue()
        int limitInt = limitFlags != 0 ? ViewDataBinding.safeUnbox(limit) : 0;
        long offsetFlags = dirtyFlags & 0xcL;
        // read offset.intValue()
        int offsetInt = offsetFlags != 0 ? ViewDataBinding.safeUnbox(offset) : 0;

        // The listeners and gradients depend on no variable, so they are applied only on the first
        // bind or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
            this.titleView.setOnClickListener(mCallback2);


            com.priteno.BindingAdapters.applyGradient(this.subtitleView, ViewDataBinding.getColorFromResource(subtitleView, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(this.subtitleView, R.color.green_light_color), 0);


            com.priteno.BindingAdapters.applyGradient(this.actionView, ViewDataBinding.getColorFromResource(actionView, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(this.actionView, R.color.green_light_color), 0);
        }
        if (limitFlags != 0) {

            com.priteno.BindingAdapters.setIconRes(this.iconView, limitInt);
        }
        if (offsetFlags != 0) {

            // A null offset reaches setTextIfNotZero as 0 after unboxing.
            com.priteno.BindingAdapters.setTextIfNotZero(this.actionView, offsetInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): limit
        flag 1 (0x2L): adapterItem
        flag 2 (0x4L): offset
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
