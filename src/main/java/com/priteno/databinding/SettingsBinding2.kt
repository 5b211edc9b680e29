/*
 * Binds a ProfileChatsViewModel to a chat settings layout: a switch two-way bound to
 * selectionEnabled, a right icon chosen by that flag, a container and a RecyclerView whose
 * visibility swaps on emptyState, the list adapter, and a scroll to selectedCount. Three
 * observables are watched in registration slots 0–2, and onFieldChange turns their changes into
 * dirty bits 0x1, 0x2 and 0x4. Setting the view model sets 0x8, and invalidateAll sets 0x10.
 * executeBindings clears the bits under the lock, re-reads only the values whose masks are hit,
 * then applies them to the views in a fixed order.
 */
package com.priteno.databinding

import com.priteno.R

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priteno.adapters.ChatListAdapter
import com.priteno.managers.AppManager
import com.priteno.viewmodels.ProfileChatsViewModel
import com.priteno.databinding.CallbackListener

class SettingsBinding2 : SettingsBinding, CallbackListener.OnClickListener {
    /**
     * The inverse half of the switch's two-way binding, attached to the switch in executeBindings
     * on a full refresh.
     */
    private var mCheckedListener: InverseBindingListener
    /**
     * Bits are 0x1 selectedCount, 0x2 selectionEnabled, 0x4 emptyState, 0x8 view model and 0x10
     * full refresh.
     */
    private var mDirtyFlags = -1L
    private val mClickListener3: CallbackListener
    private val mClickListener1: CallbackListener
    private val mClickListener2: CallbackListener

    /**
     * Sixteen views are mapped; the eight listed in sViewsWithIds are found by id and the rest by
     * position.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, sViewsWithIds))

    /**
     * The 3 passed to super is the number of observable slots, matching local field ids 0 to 2
     * used by updateRegistration and onFieldChange.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, objects: Array<Any?>?)
            : super(bindingComponent, root, 3, objects!![4] as androidx.appcompat.widget.SwitchCompat, objects!![13] as androidx.appcompat.widget.AppCompatImageView, objects!![1] as androidx.appcompat.widget.AppCompatImageView, objects!![2] as androidx.appcompat.widget.AppCompatImageView, objects!![3] as androidx.appcompat.widget.AppCompatImageView, objects!![14] as androidx.appcompat.widget.AppCompatTextView, objects!![15] as androidx.appcompat.widget.AppCompatTextView, objects!![7] as androidx.appcompat.widget.AppCompatTextView, objects!![9] as androidx.appcompat.widget.AppCompatTextView, objects!![11] as androidx.appcompat.widget.AppCompatTextView, objects!![12] as androidx.appcompat.widget.AppCompatTextView, objects!![8] as FrameLayout, objects!![0] as LinearLayout, objects!![6] as LinearLayout, objects!![10] as LinearLayout, objects!![5] as RecyclerView) {
        // Writes the switch state back into the view model
        mCheckedListener = object : InverseBindingListener {
            // When the view model or its selectionEnabled is null, a toggle changes only the
            // switch. Otherwise set fires a field change, bit 0x2, and the next rebind passes the
            // same value to setChecked, which leaves a switch that already matches untouched.
            override fun onChange() {
                val isChecked = toggleSwitch.isChecked
                val viewModel = mViewModel
                if (viewModel != null) {
                    val selectionEnabled = viewModel.selectionEnabled
                    if (selectionEnabled != null) {
                        selectionEnabled.set(isChecked)
                    }
                }
            }
        }
        toggleSwitch.tag = null
        leftIcon.tag = null
        centerIcon.tag = null
        rightIcon.tag = null
        titleText.tag = null
        leftContainer.tag = null
        rightContainer.tag = null
        itemList.tag = null
        root.setTag(R.id.dataBinding, this)
        // Each number here becomes the sourceId passed to onClick.
        mClickListener3 = CallbackListener(this, 3)
        mClickListener1 = CallbackListener(this, 1)
        mClickListener2 = CallbackListener(this, 2)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x10 lies in every mask below (0x19, 0x1a, 0x1c, 0x18 and 0x10), so this one bit
            // re-reads every value and re-attaches every listener.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (92 == variableId) {
            mViewModel = variable as ProfileChatsViewModel?
            synchronized(this) {
                // 0x8 is in every value mask but not in the 0x10 listener mask, so a new view
                // model refreshes values without re-attaching listeners, which read mViewModel at
                // click time anyway.
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            notifyPropertyChanged(92)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot given to updateRegistration: 0 is selectedCount, 1
        // selectionEnabled and 2 emptyState. Only fieldId 0, a change of the observable's whole
        // value, marks a bit, and returning true asks the library to schedule a rebind.
        when (localFieldId) {
            0 -> {
                val viewModelSelectedCount = `object` as ObservableInt?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                val viewModelSelectionEnabled = `object` as ObservableBoolean?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                val viewModelEmptyState = `object` as ObservableBoolean?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Ids 1, 2 and 3 come from leftIcon, centerIcon and titleText. Nothing happens while
     * viewModel is null, even for ids 2 and 3, which never call it.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.resetNavigation()
                }
            }
            2 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    AppManager.showLaunchProtection()
                }
            }
            3 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    AppManager.openChats()
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        var viewModelSelectedCountGet: Int = 0
        var viewModelSelectionEnabledGet: Boolean = false
        var viewModelEmptyStateGet: Boolean = false
        var viewModelAdapterGet: ChatListAdapter? = null
        var rightIconDrawable: Drawable? = null
        var boxMBoxHeaderGetEmptyStateBooleanTrueRecyclerViewVISIBLERecyclerViewGONE: Int = 0
        var recyclerViewGoneRecyclerViewVISIBLE: Int = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        // 0x1f is the union of all five bits, so any dirty bit leads into the value reads.
        if (0x1fL and dirtyFlags != 0L) {
            // 0x19 covers selectedCount, a view model change or a full refresh. With a null view
            // model or observable the count stays 0.
            if (0x19L and dirtyFlags != 0L) {
                // viewModel.selectedCount
                val viewModelSelectedCount = if (viewModel != null) viewModel.selectedCount else null
                // Moves the slot 0 listener onto the current observable, or clears it when null,
                // so changes on a replaced view model stop marking this binding.
                updateRegistration(0, viewModelSelectedCount)
                // viewModel.selectedCount.get()
                if (viewModelSelectedCount != null) {
                    viewModelSelectedCountGet = viewModelSelectedCount.get()
                }
            }
            if (0x1aL and dirtyFlags != 0L) {

                // viewModel.selectionEnabled
                val viewModelSelectionEnabled = if (viewModel != null) viewModel.selectionEnabled else null
                updateRegistration(1, viewModelSelectionEnabled)

                if (viewModelSelectionEnabled != null) {
                    viewModelSelectionEnabledGet = viewModelSelectionEnabled.get()
                }
                if (0x1aL and dirtyFlags != 0L) {
                    if (viewModelSelectionEnabledGet) {
                        dirtyFlags = dirtyFlags or 0x100L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }

                // Example: selectionEnabled true gives right_icon_drawable, while false or a
                // missing observable gives right_icon_drawable_1577.
                rightIconDrawable = AppCompatResources.getDrawable(rightIcon.context, if (viewModelSelectionEnabledGet) R.drawable.right_icon_drawable else R.drawable.right_icon_drawable_1577)
            }
            // Example: emptyState true makes rightContainer VISIBLE and itemList GONE. False, or a
            // null view model, makes rightContainer GONE and itemList VISIBLE.
            if (0x1cL and dirtyFlags != 0L) {

                // viewModel.emptyState
                val viewModelEmptyState = if (viewModel != null) viewModel.emptyState else null
                updateRegistration(2, viewModelEmptyState)

                if (viewModelEmptyState != null) {
                    viewModelEmptyStateGet = viewModelEmptyState.get()
                }
                if (0x1cL and dirtyFlags != 0L) {
                    if (viewModelEmptyStateGet) {
                        dirtyFlags = dirtyFlags or 0x40L or 0x400L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20L or 0x200L
                    }
                }

                // if (viewModelEmptyStateGet) View.VISIBLE else View.GONE
                boxMBoxHeaderGetEmptyStateBooleanTrueRecyclerViewVISIBLERecyclerViewGONE = if (viewModelEmptyStateGet) View.VISIBLE else View.GONE
                // if (viewModelEmptyStateGet) View.GONE else View.VISIBLE
                recyclerViewGoneRecyclerViewVISIBLE = if (viewModelEmptyStateGet) View.GONE else View.VISIBLE
            }

            // A null view model yields a null adapter, which is then set on the list.
            if (0x18L and dirtyFlags != 0L) {

                // viewModel.adapter
                viewModelAdapterGet = if (viewModel != null) viewModel.adapter else null
            }
        }
        // batch finished
        if (0x1aL and dirtyFlags != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, viewModelSelectionEnabledGet)
            this.rightIcon.setImageDrawable(rightIconDrawable)
        }
        // Listeners are set only on a full refresh, and the same listener objects stay in place
        // across view model changes.
        if (0x10L and dirtyFlags != 0L) {
            CompoundButtonBindingAdapter.setListeners(toggleSwitch, null, mCheckedListener)
            this.leftIcon.setOnClickListener(mClickListener1)
            this.centerIcon.setOnClickListener(mClickListener2)
            this.titleText.setOnClickListener(mClickListener3)
        }

        if (0x1cL and dirtyFlags != 0L) {
            this.rightContainer.visibility = boxMBoxHeaderGetEmptyStateBooleanTrueRecyclerViewVISIBLERecyclerViewGONE
            this.itemList.visibility = recyclerViewGoneRecyclerViewVISIBLE
        }
        // Runs before the scroll, so when a view model change fires both blocks, scrollToPosition
        // targets the new adapter.
        if (0x18L and dirtyFlags != 0L) {
            this.itemList.setAdapter(viewModelAdapterGet)
        }
        if (0x19L and dirtyFlags != 0L) {
            // Example: selectedCount 5 scrolls to position 5. This re-runs on every count change
            // and every view model change, and a null view model scrolls to 0.
            this.itemList.scrollToPosition(viewModelSelectedCountGet)
        }
    }

    companion object {
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.id_0ba4, 8)
            put(R.id.id_0ba1, 9)
            put(R.id.id_0ba7, 10)
            put(R.id.id_0ba2, 11)
            put(R.id.id_0ba3, 12)
            put(R.id.id_0b9a, 13)
            put(R.id.id_0b9e, 14)
            put(R.id.id_0b9f, 15)
        }
    }
}
