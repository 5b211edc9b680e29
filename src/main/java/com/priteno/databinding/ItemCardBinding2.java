/*
 * Fills an icon-and-title card from a TextSpan view model. setVariable stores the model under id
 * 92 and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings takes and clears the
 * flags under a lock, then reads text, start and length from the model. It writes the text to the
 * title and hands start and length to BindingAdapters.setImageRes for the two image views.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.BindingAdapters;
import com.priteno.R;
import com.priteno.viewmodels.TextSpan;

public class ItemCardBinding2 extends IconTitleBinding  {

    /**
     * Maps views that have ids but no bindings to fixed slots in the 6-element array that
     * mapBindings fills: contentGuideLine to 4, moreIcon to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentGuideLine, 4);
        sViewsWithIds.put(R.id.moreIcon, 5);
    }
    @NonNull
    private final AppCompatImageView mboundView1;

    private long dirtyFlags = -1;
    @SuppressWarnings("UnusedDeclaration")
    public ItemCardBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots follow the layout's binding order: 0 is the LinearLayout root, 1 the extra
        // image view kept below, 2 the icon, 3 the title, and 4 and 5 the views with the ids
        // mapped above.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[0]
            );
        // Tags used to find the views while mapping are cleared once each view is held in a field.
        this.icon.setTag(null);
        this.title.setTag(null);
        this.content.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. executeBindings tests mask 0x3, so either this bit
                // or a model change rewrites every bound view.
                dirtyFlags = 0x2L;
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
        // Any other id returns false and leaves the flags untouched. A value that is not a
        // TextSpan fails the cast. A null model is stored and later binds null text and 0 to both
        // image adapters.
        if (92 == variableId) {
            this.viewModel = (TextSpan) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stand when the model is null: text null, start 0 and length 0.
        java.lang.String viewModelText = null;
        int viewModelStart = 0;
        TextSpan viewModel = this.viewModel;
        int viewModelLength = 0;

            if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        viewModelText = viewModel.getText();
                        viewModelStart = viewModel.getStart();
                        viewModelLength = viewModel.getLength();
                    }
            }
        // Both branches test the same mask, so a model change rewrites the icon, the title and the
        // slot-1 image together rather than only the value that changed.
        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdapters.setImageRes(this.icon, viewModelStart);
                TextViewBindingAdapter.setText(this.title, viewModelText);

                BindingAdapters.setImageRes(this.mboundView1, viewModelLength);
        }
    }
}
