/*
 * Binds one notification setting row so that its title and switch show a
 * NotificationSettingListItem, and switch changes are written back into that item. setVariable and
 * invalidateAll set dirty bits under the instance lock and request a rebind. executeBindings then
 * clears the bits and writes the item's name and enabled state into the views. A click on the
 * switch goes through CallbackListener to the adapter listener.
 */
package com.priteno.databinding

import com.priteno.R

import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.priteno.databinding.CallbackListener
import com.priteno.adapters.NotificationSettingAdapter
import com.priteno.model.NotificationSettingListItem

/**
 * mapBindings fills three slots: index 0 is the container, 1 the title and 2 the switch. The zero
 * passed up means no observable fields are registered.
 */
public class NotificationSettingBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : NotificationSettingItemBinding(bindingComponent, root, 0, bindings[0] as LinearLayout?, bindings[2] as Switch?, bindings[1] as TextView?), CallbackListener.OnClickListener {
  private val checkedListener: InverseBindingListener

  /**
   * 0x1 marks a new item, 0x2 a new adapter and 0x4 a full rebind; the methods below read and
   * write these bits under synchronized(this).
   */
  private var mDirtyFlags: Long = -1

  private val callback: CallbackListener

  public constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

  init {
    this.container.setTag(null)
    this.switchView.setTag(null)
    this.titleText.setTag(null)
    root.setTag(R.id.dataBinding, this)
    callback = CallbackListener(this, 1)
    // Copies the switch's checked state into item.isEnabled; with no item set, the change stays
    // only in the view.
    checkedListener = object : InverseBindingListener {
      public override fun onChange() {
        val checkedSwitchGetEnabled: Boolean = switchView.isChecked()
        val item: NotificationSettingListItem? = this@NotificationSettingBinding.item
        if (item != null) {
          item.isEnabled = checkedSwitchGetEnabled
        }
      }
    }
    invalidateAll()
  }

  protected override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int,
  ): Boolean {
    // Because nothing is registered, edits made inside the item reach the views only after
    // setVariable or invalidateAll requests a rebind.
    return false
  }

  public override fun setVariable(variableId: Int, value: Any?): Boolean {
    var variableSet: Boolean = true
    if (41 == variableId) {
      this.item = value as NotificationSettingListItem?
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
      }
      notifyPropertyChanged(41)
      super.requestRebind()
    } else if (44 == variableId) {
      // No mask in executeBindings includes 0x2. onClick reads itemAdapter at click time
      // instead.
      this.itemAdapter = value as NotificationSettingAdapter.NotificationSettingListener?
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2L
      }
      notifyPropertyChanged(44)
      super.requestRebind()
    } else {
      variableSet = false
    }
    return variableSet
  }

  override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      // Bits are read and cleared in one locked step, so a change made during the pass sets fresh
      // bits and requests another pass.
      mDirtyFlags = 0
    }
    var itemGetEnabledItemGetName: Boolean = false
    val itemGet: NotificationSettingListItem? = this.item
    var itemGetName: String? = null
    // Mask 0x5 covers the item bit and the full-rebind bit. For example, setVariable with an item
    // sets 0x1, and 0x1 and 0x5 is nonzero, so the name and enabled state are read. With a null
    // item the switch is unchecked and the title is cleared.
    if ((dirtyFlags and 0x5L) != 0L) {


      if (itemGet != null) {
        // read item.enabled
        itemGetEnabledItemGetName = itemGet.isEnabled
                // read item.name
         itemGetName = itemGet.name
      }
    }
    if ((dirtyFlags and 0x5L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(this.switchView, itemGetEnabledItemGetName)
      this.switchView.setChecked(itemGetEnabledItemGetName)
      this.switchView.jumpDrawablesToCurrentState()
      TextViewBindingAdapter.setText(this.titleText, itemGetName)
    }
    // Only the full-rebind bit attaches the listeners, so they are set after invalidateAll rather
    // than on every item change.
    if ((dirtyFlags and 0x4L) != 0L) {
      this.switchView.setOnClickListener(this.callback)
      CompoundButtonBindingAdapter.setListeners(this.switchView, null, checkedListener)
    }
  }

  /**
   * The click is ignored when no adapter or no item is set.
   */
  override fun onClick(id: Int): Unit {
    val item: NotificationSettingListItem? = this.item
    val itemAdapter: NotificationSettingAdapter.NotificationSettingListener? = this.itemAdapter
    if (itemAdapter != null && item != null) {
      itemAdapter.onNotificationSettingClick(item)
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

  public override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L
    }
    super.requestRebind()
  }
}
