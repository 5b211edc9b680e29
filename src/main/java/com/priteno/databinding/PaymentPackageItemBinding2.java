/*
 * Keeps a title and a subtitle text view in step with a NameDialogViewModel, showing its user name
 * field and its hint field. setViewModel, observable changes routed through onFieldChange and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the flags under the lock, then rereads and reapplies only the values whose bits are set.
 * The bits are 1 for the user name, 2 for the hint, 4 for a new model and 8 for a full refresh.
 */
package com.priteno.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.priteno.BR;
import com.priteno.R;

public class PaymentPackageItemBinding2 extends ProfileHeaderLayoutBinding {

    /**
     * Maps layout view ids to slots 3 to 13 of the array that mapBindings fills; slots 0 to 2 are
     * found through layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.patternBottom, 3);
        sViewsWithIds.put(R.id.patternTop, 4);
        sViewsWithIds.put(R.id.border, 5);
        sViewsWithIds.put(R.id.coins_view, 6);
        sViewsWithIds.put(R.id.selected_view, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.pattern, 9);
        sViewsWithIds.put(R.id.price_off, 10);
        sViewsWithIds.put(R.id.pattern_off, 11);
        sViewsWithIds.put(R.id.currency, 12);
        sViewsWithIds.put(R.id.currency_off, 13);
    }
    
    /**
     * Starts with all bits set, so work is pending until the constructor's invalidateAll replaces
     * the value with 8.
     */
    private long mDirtyFlags = -1;

    public PaymentPackageItemBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object objectParam, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the user name field and 1
        // for the hint. Only fieldId BR._all marks the bit; any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0: {
                androidx.databinding.ObservableField localobjectParam = (androidx.databinding.ObservableField) objectParam;
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 1;
                    return true;
                }
            }
            case 1: {
                androidx.databinding.ObservableField localobjectParam = (androidx.databinding.ObservableField) objectParam;
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 2;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableParam) {
        boolean variableSet = true;
        // 92 is the only accepted id; any other id leaves the binding unchanged and returns false.
        if (92 == variableId) {
            setViewModel((com.priteno.viewmodels.NameDialogViewModel) variableParam);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(com.priteno.viewmodels.NameDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> nameDialogViewModelUserName = null;
        String nameDialogViewModelUserNameAll = null;
        String nameDialogViewModelHintAll = null;
        ObservableField<String> nameDialogViewModelHint = null;
        com.priteno.viewmodels.NameDialogViewModel viewModel = this.viewModel;

        // Each mask is one source bit plus 4 and 8: 0xd is 1+4+8 for the user name, and 0xe is
        // 2+4+8 for the hint. A hint change sets the flags to 2. Then 2 & 0xd is 0, so the title
        // is untouched, while 2 & 0xe is 2, so only the hint is read and applied.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.userName
                    nameDialogViewModelUserName = viewModel.getUserName();
                }
                // Slot 0 routes this field's later changes to case 0 of onFieldChange. Passing
                // null when there is no model or field drops the watch on an earlier model's
                // field.
                updateRegistration(0, nameDialogViewModelUserName);

                if (nameDialogViewModelUserName != null) {
                    // read the current user name value
                    nameDialogViewModelUserNameAll = nameDialogViewModelUserName.get();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.hint
                    nameDialogViewModelHint = viewModel.getHintText();
                }
                updateRegistration(1, nameDialogViewModelHint);

                if (nameDialogViewModelHint != null) {
                    // read the current hint value
                    nameDialogViewModelHintAll = nameDialogViewModelHint.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, nameDialogViewModelUserNameAll);
        }

        if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, nameDialogViewModelHintAll);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 8 alone is enough: every mask in
            // executeBindings includes it.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    private PaymentPackageItemBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 2 is the number of observable slots used in executeBindings.
        super(bindingComponent, view, 2, (androidx.appcompat.widget.AppCompatImageView) objArr[6], (androidx.appcompat.widget.AppCompatImageView) objArr[3], (androidx.appcompat.widget.AppCompatImageView) objArr[9], (androidx.appcompat.widget.AppCompatImageView) objArr[11], (androidx.appcompat.widget.AppCompatTextView) objArr[12], (androidx.appcompat.widget.AppCompatTextView) objArr[13], (androidx.appcompat.widget.AppCompatTextView) objArr[1], (androidx.appcompat.widget.AppCompatTextView) objArr[2], (FrameLayout) objArr[0], (FrameLayout) objArr[8], (FrameLayout) objArr[10], (LinearLayout) objArr[4], (LinearLayout) objArr[7], (androidx.appcompat.widget.AppCompatImageView) objArr[5]
        );
        // Clears the layout tags on these three bound views now that mapBindings has used them.
        titleView.setTag(null);
        subtitleView.setTag(null);
        containerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
