/*
 * Styles a label from one Boolean flag. True gives 0.0f to BindingAdapters.setSaturation plus the
 * enabled-flag colour resource; false or null gives 1.0f plus the regular text colour.
 * setEnabledFlag, also reached through setVariable with id 35, stores the flag, sets bit 0x1 and
 * requests a rebind. When bit 0x1 or 0x2 is set, executeBindings recomputes both values and
 * applies them to labelView.
 */
package com.priteno.databinding;

import com.priteno.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priteno.BindingAdapters;

public class SwitchTextColorBinding extends BooleanStatusLayoutBinding  {

    public SwitchTextColorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so both array slots come from views tagged for binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private SwitchTextColorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: only setter calls trigger rebinds.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.containerView.setTag(null);
        this.labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind so the label is styled before any flag is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3, so this bit alone triggers a full restyle.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The value must be a Boolean or null; any other type fails the cast with a
            // ClassCastException.
            if (35 == variableId) {
                setEnabledFlag((Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setEnabledFlag(@Nullable Boolean EnabledFlag) {
        this.enabledFlag = EnabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabledFlag = this.enabledFlag;
        float enabledFlagAlphaJavaLangFloat0Float1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabledFlag = false;
        int enabledFlagTextColor = 0;

        // safeUnbox turns a null flag into false, so a label with no flag set is styled the same
        // as false.
        if ((dirtyFlags & 0x3L) != 0) {


                // read safeUnbox(enabledFlag)
                androidxDatabindingViewDataBindingSafeUnboxEnabledFlag = ViewDataBinding.safeUnbox(enabledFlag);
        if((dirtyFlags & 0x3L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxEnabledFlag) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }


                // read enabledFlag ? 0.0f : 1.0f
                enabledFlagAlphaJavaLangFloat0Float1 = ((androidxDatabindingViewDataBindingSafeUnboxEnabledFlag) ? (0.0f) : (1.0f));


                // read the text color for enabledFlag
                enabledFlagTextColor = ((androidxDatabindingViewDataBindingSafeUnboxEnabledFlag) ? (ViewDataBinding.getColorFromResource(labelView, R.color.enabled_flag_text_color)) : (ViewDataBinding.getColorFromResource(labelView, R.color.text_color)));
        }
        // Example: setEnabledFlag(true) leaves dirtyFlags at 0x1, and 0x1 & 0x3 is nonzero, so the
        // label gets 0.0f and the enabled-flag colour.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setSaturation(this.labelView, enabledFlagAlphaJavaLangFloat0Float1);
            // setTextColor with an int replaces any colour state list the label had with this
            // single colour.
            this.labelView.setTextColor(enabledFlagTextColor);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabledFlag
        flag 1 (0x2L): null
        flag 2 (0x4L): enabledFlag false
        flag 3 (0x8L): enabledFlag true
        flag 4 (0x10L): enabledFlag false
        flag 5 (0x20L): enabledFlag true
    flag mapping end*/
}
