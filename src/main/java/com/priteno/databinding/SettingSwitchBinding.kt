/*
 * Binds a SettingListActionItem to a settings row: a label from the item's action title resource,
 * a switch kept in two-way sync with item.checked, and a separator shown according to the checked
 * variable. A tap on the row goes to a SettingsAdapter.SettingsActionListener. setVariable and
 * onChangedData record changes as bits in mDirtyFlags (1 item.checked, 2 item, 4 checked, 8
 * listener, 16 invalidateAll) and request a rebind. executeBindings then takes and clears the bits
 * and updates only the matching views.
 */
package com.priteno.databinding

import android.view.View
import android.widget.CompoundButton.OnCheckedChangeListener
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.priteno.databinding.CallbackListener
import com.priteno.BR
import com.priteno.R
import com.priteno.adapters.SettingsAdapter
import com.priteno.model.SettingListActionItem

class SettingSwitchBinding : SettingSwitchBaseBinding, CallbackListener.OnClickListener {

    // Writes the switch state back into the item's checked flag
    private val toggleandroidCheckedB: InverseBindingListener = InverseBindingListener {
        val checked = toggle.isChecked
        val item = mItem
        if (item != null) {
            val itemChecked: ObservableBoolean? = item.checked
            if (itemChecked != null) {
                itemChecked.set(checked)
            }
        }
    }
    
    private var mDirtyFlags = -1L
    
    private val separator: View
    
    private val mClickListener: CallbackListener
    
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            FIELD_0 -> return onChangedData(`object` as ObservableBoolean?, fieldId)
        }
        return false
    }
    
    /**
     * Ids 41, 69 and 44 select item, checked and listener. The listener's bit 8 is in no mask of
     * executeBindings, because onClick reads the listener at tap time.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (41 == variableId) {
            this.mItem = variable as SettingListActionItem?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            notifyPropertyChanged(41)
            super.requestRebind()
        } else if (69 == variableId) {
            this.mChecked = variable as Boolean?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4
            }
            notifyPropertyChanged(69)
            super.requestRebind()
        } else if (44 == variableId) {
            this.mItemListener = variable as SettingsAdapter.SettingsActionListener?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 8
            }
            notifyPropertyChanged(44)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }
    
    override fun onClick(viewId: Int) {
        val item = this.mItem
        val action = this.mItemListener
        // If either the item or the listener is unset, the tap is dropped.
        if (action != null && item != null) {
            action.onSettingsAction(item.settingsActionEnum)
        }
    }
    
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            mDirtyFlags = 0
        }
        val item = this.mItem
        val enabled = this.mChecked
        var labelOf: String? = null
        var dataCheckedAndroidCheckedB = false
        // 0x13 covers an item.checked change, an item change or invalidateAll. Registering again
        // here follows a new item's checked field.
        if (dirtyFlags and 0x13L != 0L) {
            if (dirtyFlags and 0x12L != 0L) {
                val settingsActionEnum = item?.settingsActionEnum
                val titleRes = settingsActionEnum?.title
                // A missing item, action or title resource leaves the label null.
                labelOf = if (titleRes != null) this.root.context.getString(titleRes) else null
            }
            val dataChecked: ObservableBoolean? = item?.checked
            super.updateRegistration(0, dataChecked)
            if (dataChecked != null) {
                dataCheckedAndroidCheckedB = dataChecked.get()
            }
        }
        var unboxedEnabled = false
        if (dirtyFlags and 0x14L != 0L) {
            // safeUnbox turns a null checked variable into false, so the separator stays GONE
            // until true is set.
            unboxedEnabled = ViewDataBinding.safeUnbox(enabled)
            if (dirtyFlags and 0x14L != 0L) {
                dirtyFlags = dirtyFlags or if (unboxedEnabled) 64L else 32L
            }
        }
        // Only invalidateAll sets 16, so both listeners are attached in that pass, starting with
        // the constructor's.
        if (dirtyFlags and 0x10L != 0L) {
            this.root.setOnClickListener(mClickListener)
            CompoundButtonBindingAdapter.setListeners(this.toggle, null as OnCheckedChangeListener?, this.toggleandroidCheckedB)
        }
        if (dirtyFlags and 0x13L != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.toggle, dataCheckedAndroidCheckedB)
            // Apply the state again without the toggle animation
            this.toggle.isChecked = dataCheckedAndroidCheckedB
            this.toggle.jumpDrawablesToCurrentState()
        }
        if (dirtyFlags and 0x12L != 0L) {
            TextViewBindingAdapter.setText(this.label, labelOf)
        }
        if (dirtyFlags and 0x14L != 0L) {
            this.separator.visibility = if (unboxedEnabled) View.VISIBLE else View.GONE
        }
    }
    
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    
    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 16 alone still passes the 0x13, 0x12, 0x14 and 0x10 tests, so every view
            // is refreshed.
            this.mDirtyFlags = 16
        }
        super.requestRebind()
    }
    
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null))
    
    /**
     * Hands positions 1, 3 and 2 to the base class and keeps 4 as separator. Position 0, the
     * FrameLayout, only has its tag cleared.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 1, bindings[1] as LinearLayout?, bindings[3] as Switch?, bindings[2] as TextView?) {
        this.root.tag = null
        this.toggle.tag = null
        this.label.tag = null
        (bindings[0] as FrameLayout).tag = null
        this.separator = bindings[4] as View
        this.separator.tag = null
        root.setTag(R.id.dataBinding, this)
        this.mClickListener = CallbackListener(this, 1)
        // Comes last, so the first pass finds every field assigned.
        invalidateAll()
    }
    
    /**
     * Only a BR._all notification, which ObservableBoolean sends on set, marks bit 1.
     */
    private fun onChangedData(data: ObservableBoolean?, fieldId: Int): Boolean {
        return if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            true
        } else {
            false
        }
    }

    companion object {

        /**
         * Slot 0 is item.checked, registered in executeBindings.
         */
        private val FIELD_0 = 0
    }
}
