/*
 * Binds a row to a Boolean checked variable and a DeleteScenario view model; the row has a check
 * box, a background LinearLayout and a title text view. The setters and the inverse listener
 * record changes as bits in mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears those bits and updates only the views whose inputs changed. The checked state drives the
 * check box, the row background and the text color, and the view model drives only the title text.
 * Taps flow back through the inverse listener into setChecked, so the stored value follows the
 * widget.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priteno.viewmodels.DeleteAccountVM;

public class CheckboxItemBinding extends CheckBoxBinding {

    // Writes the check box state back into the checked variable
    private InverseBindingListener mboundView1checkedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            CheckboxItemBinding binding = CheckboxItemBinding.this;
            boolean checkBoolean = binding.checkBox.isChecked();
            java.lang.Boolean checkedValue = binding.checkedValue;
            if (binding != null) {
                binding.setChecked(checkBoolean);
            }
        }
    };

    /**
     * Bit 0x1 is the checked value, 0x2 the view model and 0x4 a full invalidation. The
     * constructor's invalidateAll replaces this starting value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;

    public CheckboxItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped from the layout: the row at index 0, the check box at index 1 and
        // the title at index 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private CheckboxItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[1]
            );
        this.checkBox.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[2];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls in both the 0x5 and 0x6 masks of executeBindings. A full
                // invalidation therefore re-applies every view and also reattaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Id 40 goes through setChecked, so the setter and the inverse listener mark the same 0x1
        // bit. Id 92 (BR.viewModel, as SingleSelectAdapter sets it) is the scenario.
        if (40 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            if (92 != variableId) {
                // Unknown ids return false without touching the dirty bits.
                return false;
            }
            this.viewModel = (DeleteAccountVM.DeleteScenario) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(92);
            requestRebind();
        }
        return true;
    }

    /**
     * Null is accepted and unboxed as false at bind time. notifyPropertyChanged(40) reports the
     * change to anything observing this binding.
     */
    public final void setChecked(java.lang.Boolean Checked) {
        this.checkedValue = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.Boolean checkedValue = this.checkedValue;
        DeleteAccountVM.DeleteScenario viewModel = this.viewModel;
        // Mask 0x5 covers the checked bit and a full invalidation. Example: after setChecked(true)
        // the flags are 0x1, so checked is true, the row gets background_drawable_0fee and the
        // title gets text_color. Since 0x1 & 0x6 is 0, the title text is left as it is.
        long checkedFlags = dirtyFlags & 0x5L;
        int defaultTitle = 0;
        boolean checked;
        Drawable backgroundDrawable;
        int textColor;

        if (checkedFlags != 0L) {
            // safeUnbox turns a null checkedValue into false, which gives the unchecked drawable
            // and the hint color.
            checked = ViewDataBinding.safeUnbox(checkedValue);
            if (checkedFlags != 0L) {
                if (checked) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            backgroundDrawable = AppCompatResources.getDrawable(this.mboundView2.getContext(), checked ? R.drawable.background_drawable_0fee : R.drawable.background_drawable_1140);
            textColor = ViewDataBinding.getColorFromResource(this.mboundView3, checked ? R.color.text_color : R.color.input_hint_color);
        } else {
            backgroundDrawable = null;
            checked = false;
            textColor = 0;
        }
        long viewModelFlags = 0x6L & dirtyFlags;
        java.lang.String viewModelTitleString;
        if (viewModelFlags != 0L) {
            // A null view model or a zero text resource yields null text instead of calling
            // getString with 0.
            int viewModelTitle = viewModel != null ? viewModel.getText() : defaultTitle;
            viewModelTitleString = viewModelTitle != 0 ? getRoot().getContext().getString(viewModelTitle) : null;
        } else {
            viewModelTitleString = null;
        }
        if ((0x5L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
            this.mboundView2.setBackground(backgroundDrawable);
            this.mboundView3.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // Only a full invalidation reattaches the inverse listener, so ordinary value changes
            // do not register it again.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, mboundView1checkedAttrChanged);
        }
        if (viewModelFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleString);
        }
    }
}
