/*
 * Binds a selection dialog to a PropertyListViewModel. It shows a title that is hidden when empty,
 * a list adapter scrolled to the selected position, a check box and divider shown only in
 * multi-select mode, and a subtitle text that submits on click and is dimmed and disabled while
 * saving is not allowed. The check box works in both directions. User changes reach the view model
 * through DialogCheckListener and through mCheckedChangeListener, which writes hasChanges, and
 * hasChanges changes flow back into the box on the next pass. Three observable fields and the
 * viewModel variable each own a dirty bit, and executeBindings updates only the views tied to the
 * bits that are set.
 */
package com.priteno.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priteno.databinding.CallbackListener
import com.priteno.resetRecyclerView
import com.priteno.setAdapterWithBinder
import com.priteno.setIconRes
import com.priteno.R
import com.priteno.adapters.PropertyAdapter
import com.priteno.viewmodels.dialog.PropertyListViewModel

class SelectionDialogBinding : DialogListBinding2, CallbackListener.OnClickListener {
    /**
     * Created on the first bind that has a view model and reused afterwards; only its target model
     * is swapped through setValue.
     */
    private var mListener: DialogCheckListener? = null

    // writes the check box state back into the view model
    private val mCheckedChangeListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Reads the checked state; the change is dropped when there is no view model or
            // hasChanges is null.
            val isChecked: Boolean = checkBox.isChecked()
            val viewModel = viewModel
            if (viewModel != null) {
                val hasChanges = viewModel.hasChanges
                if (hasChanges != null) {
                    hasChanges.set(isChecked)
                }
            }
        }
    }

    /**
     * Bits: 0x1 is hasChanges, 0x2 is saveEnabled, 0x4 is selectedPosition, 0x8 means viewModel
     * was replaced, and 0x10 is a full refresh from invalidateAll.
     */
    private var mDirtyFlags: Long = -1
    private val mClickCallback: CallbackListener

    /**
     * Maps the root into ten slots. row, save and titleLayout are found by id at slots 7, 8 and 9.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds)
    )

    /**
     * The 3 passed up is the count of observable slots: 0 is hasChanges, 1 is saveEnabled and 2 is
     * selectedPosition.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root,
        3,
        bindings[1] as AppCompatImageView,
        bindings[2] as TextView,
        bindings[7] as CardView,
        bindings[0] as FrameLayout,
        bindings[8] as LinearLayout,
        bindings[9] as LinearLayout,
        bindings[5] as RecyclerView,
        bindings[4] as View,
        bindings[3] as AppCompatCheckBox,
        bindings[6] as AppCompatTextView
    ) {
        mDirtyFlags = -1
        closeImage.setTag(null)
        checkBox.setTag(null)
        container.setTag(null)
        divider.setTag(null)

        recyclerView.setTag(null)
        subtitleText.setTag(null)
        titleText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Attached to subtitleText below; clicks reach onClick with id 1.
        mClickCallback = CallbackListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int): Boolean {
        // Each observed slot goes to the handler that sets its own bit. Each handler accepts only
        // field id 0, and unknown slots return false.
        when (localFieldId) {
            0 -> return onChangeViewModelHasChanges(
                `object` as ObservableBoolean?,
                fieldId
            )
            1 -> return onChangeViewModelSaveEnabled(
                `object` as ObservableBoolean?,
                fieldId
            )
            2 -> return onChangeViewModelSelectedPosition(
                `object` as ObservableInt?,
                fieldId
            )
        }
        return false
    }

    private fun onChangeViewModelHasChanges(
        ViewModelHasChanges: ObservableBoolean?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelSaveEnabled(
        ViewModelSaveEnabled: ObservableBoolean?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeViewModelSelectedPosition(
        ViewModelSelectedPosition: ObservableInt?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            92 -> {
                viewModel = variable as PropertyListViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                notifyPropertyChanged(92)
                super.requestRebind()
            }
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * The source id is ignored; a click calls submit only when a view model is set.
     */
    override fun onClick(sourceId: Int) {
        val viewModel = viewModel
        if (viewModel != null) {
            viewModel.submit()
        }
    }

    protected override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Copies and clears the bits under the lock, so changes made during binding, such as a
            // check-box write, set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: PropertyListViewModel? = viewModel
        var titleVisibility = 0
        var saveAlpha = 0f
        var checkListener: DialogCheckListener? = null
        var viewModelHasChangesGet = false
        var viewModelSaveEnabledGetBoolean = false
        var viewModelSelectedPositionGet1 = 0
        var viewModelTitle: String? = null
        var multiSelectVisibility = 0
        var iconRes = 0
        var viewModelAdapter: PropertyAdapter? = null
        if (dirtyFlags and 0x1F != 0L) {
            // The title, mode, icon and adapter are read only on a new view model or a full
            // refresh.
            if (dirtyFlags and 0x18 != 0L) {
                val isMultiSelect: Boolean
                var icon: Int? = null
                if (viewModel != null) {
                    viewModelTitle = viewModel.title
                    var listener = mListener
                    if (listener == null) {
                        listener = DialogCheckListener()
                        mListener = listener
                    }
                    listener.setValue(viewModel)
                    checkListener = listener
                    isMultiSelect = viewModel.multiSelect
                    // icon takes selectedIndex, which is later unboxed into iconRes for
                    // closeImage. safeUnbox gives 0 when there is no view model.
                    icon = viewModel.selectedIndex
                    viewModelAdapter = viewModel.adapter
                } else {
                    isMultiSelect = false
                }
                if (dirtyFlags and 0x18 != 0L) {
                    if (isMultiSelect) {
                        dirtyFlags = dirtyFlags or 1024
                    } else {
                        dirtyFlags = dirtyFlags or 512
                    }
                }
                // Example: a null or empty title hides titleText with GONE, and any other text
                // shows it.
                val titleEmpty = TextUtils.isEmpty(viewModelTitle)
                // The divider and the check box share this value, so both appear only in
                // multi-select mode.
                multiSelectVisibility = if (isMultiSelect) View.VISIBLE else View.GONE
                iconRes = ViewDataBinding.safeUnbox(icon)
                if (dirtyFlags and 0x18 != 0L) {
                    if (titleEmpty) {
                        dirtyFlags = dirtyFlags or 256
                    } else {
                        dirtyFlags = dirtyFlags or 128
                    }
                }
                titleVisibility = if (titleEmpty) View.GONE else View.VISIBLE
            }
            if (dirtyFlags and 0x19 != 0L) {
                val viewModelHasChanges: ObservableBoolean? =
                    if (viewModel != null) viewModel.hasChanges else null
                // Moves observation slot 0 to the current hasChanges. When it or the view model is
                // null, the box is set unchecked.
                updateRegistration(0, viewModelHasChanges)
                if (viewModelHasChanges != null) {
                    viewModelHasChangesGet = viewModelHasChanges.get()
                }
            }
            if (dirtyFlags and 0x1A != 0L) {
                val viewModelSaveEnabled: ObservableBoolean? =
                    if (viewModel != null) viewModel.saveEnabled else null
                updateRegistration(1, viewModelSaveEnabled)
                if (viewModelSaveEnabled != null) {
                    viewModelSaveEnabledGetBoolean = viewModelSaveEnabled.get()
                }
                if (dirtyFlags and 0x1A != 0L) {
                    if (viewModelSaveEnabledGetBoolean) {
                        dirtyFlags = dirtyFlags or 64
                    } else {
                        dirtyFlags = dirtyFlags or 32
                    }
                }
                // Example: saveEnabled true gives alpha 1.0 and an enabled subtitle. False, or no
                // view model, gives alpha 0.2 and a disabled subtitle.
                saveAlpha = if (viewModelSaveEnabledGetBoolean) 1.0f else 0.2f
            }
            if (dirtyFlags and 0x1C != 0L) {
                val viewModelSelectedPosition: ObservableInt? =
                    if (viewModel != null) viewModel.selectedPosition else null
                // Slot 2 tracks selectedPosition; with no value, the list scrolls to position 0.
                updateRegistration(2, viewModelSelectedPosition)
                if (viewModelSelectedPosition != null) {
                    viewModelSelectedPositionGet1 = viewModelSelectedPosition.get()
                }
            }
        }
        // One-time setup on a full refresh: resets the list and gives subtitleText its submit
        // callback.
        if (dirtyFlags and 0x10 != 0L) {
            recyclerView.resetRecyclerView()
            subtitleText.setOnClickListener(mClickCallback)
        }
        if (dirtyFlags and 0x18 != 0L) {
            closeImage.setIconRes(iconRes)
            TextViewBindingAdapter.setText(titleText, viewModelTitle)
            titleText.setVisibility(titleVisibility)
            recyclerView.setAdapterWithBinder(viewModelAdapter, null, 0)
            divider.setVisibility(multiSelectVisibility)
            checkBox.setVisibility(multiSelectVisibility)
            // Installs both listeners together. checkListener passes the change to the view model,
            // and the inverse listener writes hasChanges. With no view model, checkListener is
            // null.
            CompoundButtonBindingAdapter.setListeners(
                checkBox,
                checkListener,
                mCheckedChangeListener
            )
        }
        if (dirtyFlags and 0x1C != 0L) {
            recyclerView.scrollToPosition(viewModelSelectedPositionGet1)
        }
        if (dirtyFlags and 0x19 != 0L) {
            // CompoundButtonBindingAdapter.setChecked skips the call when the box already shows
            // this value, so the write made by mCheckedChangeListener does not start a loop.
            CompoundButtonBindingAdapter.setChecked(checkBox, viewModelHasChangesGet)
        }
        if (dirtyFlags and 0x1A != 0L) {
            // Alpha is applied only when the build SDK reported by ViewDataBinding is 11 or
            // higher.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                subtitleText.setAlpha(saveAlpha)
            }
            subtitleText.setEnabled(viewModelSaveEnabledGetBoolean)
        }
    }

    /**
     * Forwards check changes to onSwitchChanged on the model given to setValue. executeBindings
     * installs it only after calling setValue with a non-null model.
     */
    class DialogCheckListener : CompoundButton.OnCheckedChangeListener {
        private var mValue: PropertyListViewModel? = null
        fun setValue(value: PropertyListViewModel?): DialogCheckListener {
            mValue = value
            return this
        }

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            mValue!!.onSwitchChanged(buttonView, isChecked)
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray()

        init {
            // These ids map to fixed slots and must match the casts in the private constructor.
            sViewsWithIds.put(R.id.row, 7)
            sViewsWithIds.put(R.id.save, 8)
            sViewsWithIds.put(R.id.titleLayout, 9)
        }
    }
}
