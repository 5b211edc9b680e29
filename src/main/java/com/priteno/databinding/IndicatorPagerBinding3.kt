/*
 * Binds a ProfileVerifyViewModel to a layout holding a resizable indicator, a status text and a
 * ViewPager2. Setting the view model, or a change in its visible, selectedPosition or items
 * observable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views they cover. One-time setup runs only
 * under the 0x10 bit from invalidateAll. Clicks on the status text go through mCallback8 to
 * onClick, which asks the current view model for verification.
 */
package com.priteno.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.priteno.databinding.CallbackListener
import com.priteno.BR
import com.priteno.selectIndicator
import com.priteno.setIndicatorCount
import com.priteno.R
import com.priteno.adapters.VerifyMethodPagerAdapter
import com.priteno.viewmodels.PagerHelper
import com.priteno.viewmodels.ProfileVerifyViewModel
import com.priteno.views.indicators.ResizableIndicatorView

class IndicatorPagerBinding3 : IndicatorPagerBinding2, CallbackListener.OnClickListener {
    /**
     * Bits are 0x1 visible, 0x2 selected position, 0x4 items, 0x8 view model and 0x10 full
     * refresh, always read and written under synchronized(this); the constructor's invalidateAll
     * replaces the starting -1.
     */
    private var mDirtyFlags = -1L
    private val statusText: AppCompatTextView
    private val mCallback8: CallbackListener

    /**
     * The mapped array holds 4 views: 0 the root LinearLayout, 1 the indicator, 2 the status text
     * and 3 the pager, which the private constructor casts by index.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null))

    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 3, bindings[1] as ResizableIndicatorView, bindings[3] as ViewPager2) {
        this.indicatorView.tag = null
        (bindings[0] as LinearLayout).tag = null
        this.statusText = bindings[2] as AppCompatTextView
        this.statusText.tag = null
        this.pagerView.tag = null
        root.setTag(R.id.dataBinding, this)
        // The source id 1 is ignored by onClick, which has a single click target.
        mCallback8 = CallbackListener(this, 1)
        // Called last, after every view field is assigned, so the first executeBindings can run
        // the one-time setup safely.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x10 is part of every mask tested in
            // executeBindings, so it alone refreshes all views.
            mDirtyFlags = 16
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
        // Only id 92 is accepted and others return false. The 0x8 bit lies in masks 0x19, 0x1a and
        // 0x1c, so a new view model reloads and re-registers all three observables.
        if (92 == variableId) {
            this.viewModel = variable as ProfileVerifyViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            notifyPropertyChanged(92)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Slot numbers match the updateRegistration calls: 0 visible, 1 selectedPosition, 2 items.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelVisible(`object` as ObservableBoolean?, fieldId)
            1 -> return onChangeViewModelSelectedPosition(`object` as ObservableInt?, fieldId)
            2 -> return onChangeViewModelItems(`object` as ObservableField<VerifyMethodPagerAdapter>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelVisible(
        viewModelVisible: ObservableBoolean?,
        fieldId: Int): Boolean {
        // Only BR._all marks the view dirty; any other field id returns false and causes no
        // rebind.
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelSelectedPosition(
        viewModelSelectedPosition: ObservableInt?,
        fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelItems(
        viewModelItems: ObservableField<VerifyMethodPagerAdapter>?,
        fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    override fun onClick(sourceId: Int) {
        val viewModel = this.viewModel
        // With no view model set, a click does nothing.
        if (viewModel != null) {
            viewModel.requestVerification()
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        var androidxDatabindingViewDataBindingSafeUnboxViewModelVisible1 = 0
        var viewModelSelectedPositionGet = 0
        var viewModelItemsGet: VerifyMethodPagerAdapter? = null
        synchronized(this) {
            // Snapshot and clear under the lock; changes made while binding set fresh bits and
            // request another pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        // 0x1f is true if any of the five tracked bits is set.
        if ((dirtyFlags and 0x1fL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                val viewModelVisible = viewModel?.visible
                updateRegistration(0, viewModelVisible)
                // A null view model or observable reads as false, which hides the status text.
                val viewModelVisibleGet = viewModelVisible?.get() ?: false

                if ((dirtyFlags and 0x19L) != 0L) {
                    if (viewModelVisibleGet) {
                        dirtyFlags = dirtyFlags or 0x40L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                }


                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden text keeps its space. For
                // example, visible false gives 4.
                androidxDatabindingViewDataBindingSafeUnboxViewModelVisible1 = if (viewModelVisibleGet) 0 else 4
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                val viewModelSelectedPosition = viewModel?.selectedPosition
                updateRegistration(1, viewModelSelectedPosition)
                // A missing view model or observable falls back to position 0.
                viewModelSelectedPositionGet = viewModelSelectedPosition?.get() ?: 0
            }
            if ((dirtyFlags and 0x1cL) != 0L) {
                val viewModelItems = viewModel?.items
                updateRegistration(2, viewModelItems)
                viewModelItemsGet = viewModelItems?.get()
            }
        }
        // The same position drives both views. For example, selectedPosition 2 selects indicator 2
        // and pager item 2.
        if ((dirtyFlags and 0x1aL) != 0L) {
            this.indicatorView.selectIndicator(viewModelSelectedPositionGet)
            PagerHelper.setCurrentItem(this.pagerView, viewModelSelectedPositionGet, false)
        }
        // Runs only after invalidateAll, not when just the view model or an observable changes.
        if ((dirtyFlags and 0x10L) != 0L) {
            this.indicatorView.setIndicatorCount(3)
            this.indicatorView.enableRangeSelection()
            this.statusText.setOnClickListener(mCallback8)
            this.pagerView.setOffscreenPageLimit(1)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            this.statusText.visibility = androidxDatabindingViewDataBindingSafeUnboxViewModelVisible1
        }
        if ((dirtyFlags and 0x1cL) != 0L) {
            // A null adapter leaves the pager's previous adapter and settings in place. With user
            // input disabled, pages change only through selectedPosition.
            if (viewModelItemsGet != null) {
                this.pagerView.adapter = viewModelItemsGet
                this.pagerView.isUserInputEnabled = false
                this.pagerView.isSaveEnabled = false
            }
        }
    }
}
