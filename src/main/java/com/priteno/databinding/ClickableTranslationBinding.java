/*
 * Binds a layout to a PromoViewModel: the content frame follows the view model's observable
 * translationX, and a click on the root view calls onRootClick. setViewModel sets bit 0x2. A
 * change of the observed ObservableFloat arrives through onFieldChange on slot 0 and sets bit 0x1,
 * and invalidateAll sets 0x4. executeBindings re-reads the float and re-registers slot 0 for any
 * of these bits. The click listener is attached only on a full refresh, because the callback
 * object never changes.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import com.priteno.databinding.CallbackListener;
import com.priteno.R;
import com.priteno.viewmodels.PromoViewModel;

public class ClickableTranslationBinding extends AiAssistantIntroBinding implements CallbackListener.OnClickListener {
    /**
     * Layout ids of untagged views, mapped to slots 2 to 9. Slots 0 and 1 come from binding tags,
     * for 10 slots in all.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.level1, 3);
        sViewsWithIds.put(R.id.title_first, 4);
        sViewsWithIds.put(R.id.level2, 5);
        sViewsWithIds.put(R.id.title_second, 6);
        sViewsWithIds.put(R.id.level3, 7);
        sViewsWithIds.put(R.id.title_third, 8);
        sViewsWithIds.put(R.id.anchor, 9);
    }

    /**
     * A single listener for the root view, which forwards clicks to onClick with source id 1.
     */
    private final CallbackListener mCallback1;

    public ClickableTranslationBinding(DataBindingComponent bindable, @NonNull View root) {
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 10, null
        , sViewsWithIds));
    }
    private ClickableTranslationBinding(DataBindingComponent bindable, View root, Object[] bindings) {
        // A localFieldCount of 1 gives one observed-field slot, used for translationX.
        super(bindable, root, 1
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (FrameLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            );
        this.root.setTag(null);
        this.content.setTag(null);
        // registers this binding on the root view
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback1 = new CallbackListener(this, 1);
        invalidateAll();
    }
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected final boolean onFieldChange(int accessorId, Object object, int view) {
        // Slot 0 is the only registered observable, so every other accessor id reports no change.
        switch (accessorId) {
            case 0 :
                return onChangeViewModelTranslationX((ObservableFloat) object, view);
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (92 == variableId) {
            setViewModel((PromoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Returning true makes the base class request a rebind. Only the all-properties id marks bit
     * 0x1; any other field id is ignored.
     */
    private boolean onChangeViewModelTranslationX(ObservableFloat viewModelTranslationX, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(PromoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        PromoViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // With no view model set, the click is dropped. The source id is not checked because there
        // is only one listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onRootClick();
        }
    }

    @Override
    protected final void executeBindings() {
        // Snapshots and clears the bits under the lock.
        long _dirtyFlags = 0;
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        PromoViewModel viewModel = this.mViewModel;
        float viewModelTranslationXGet = 0;
        ObservableFloat viewModelTranslationX = null;

        // Mask 0x7 means a translation change, a new view model or a full refresh.
        // updateRegistration keeps slot 0 tied to the ObservableFloat of the current view model,
        // so its later changes come back through onFieldChange. With no view model the translation
        // falls back to 0.
        if ((_dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelTranslationX = viewModel.getTranslationX();
                }
                updateRegistration(0, viewModelTranslationX);

                if (viewModelTranslationX != null) {
                    viewModelTranslationXGet = viewModelTranslationX.get();
                }
        }
        // Bit 0x4 only comes from invalidateAll. The listener object is fixed, so attaching it on
        // each full refresh is enough.
        if ((_dirtyFlags & 0x4L) != 0) {
            this.root.setOnClickListener(mCallback1);
        }
        if ((_dirtyFlags & 0x7L) != 0) {
            // setTranslationX exists from API level 11 on, hence the check of the build level.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.content.setTranslationX(viewModelTranslationXGet);
            }
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone falls in both masks, so this call re-reads the translation and
            // re-attaches the listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
