/*
 * Data binding for a tab screen with a ViewPager2 and a BadgeActivityTabView, driven by one
 * ActivityCounterViewModel set under id 92. Three dirty bits decide what each pass redoes: 0x1
 * when the view model's selectedTab reports a change, 0x2 when a new view model is set, and 0x4
 * from invalidateAll. Any set bit moves the pager to the selected tab without animation. Only a
 * full invalidate attaches the TabLayoutMediator. Only a new view model or a full invalidate binds
 * the like and visitor counters and adds the tab listener.
 */
package com.priteno.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.priteno.BR
import com.priteno.EmptyTabListener
import com.priteno.R
import com.priteno.model.ActivityCounter
import com.priteno.viewmodels.ActivityCounterViewModel
import com.priteno.viewmodels.PagerHelper
import com.priteno.views.BadgeActivityTabView
import com.priteno.views.bindActivityCounter
import com.priteno.views.bindActivityCounterAlt
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.Observable

class ActivityFragmentBinding : ActivityTabPagerBinding {
    /**
     * Starts as all ones, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private var mDirtyFlags = -1L

    /**
     * The bindings array holds four views; index 3 comes from sViewsWithIds by the container id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    /**
     * The 1 passed to super is the number of observed field slots; only slot 0, the selected tab,
     * is used.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 1, bindings[3] as FrameLayout, bindings[0] as LinearLayout, bindings[2] as ViewPager2, bindings[1] as BadgeActivityTabView) {
        this.tabContainer.tag = null
        this.viewPager.tag = null
        this.tabView.tag = null
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only 0x4 is set, and every mask tested in executeBindings includes it, so a full
            // pass rebinds everything and attaches the mediator.
            mDirtyFlags = 4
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
        when (variableId) {
            // Id 92 is the only one accepted; any other id returns false. Setting it marks 0x2,
            // which rereads the counters and the listener as well as the tab.
            92 -> {
                this.viewModel = variable as ActivityCounterViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                notifyPropertyChanged(92)
                requestRebind()
            }
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Slot 0 is the registration that executeBindings makes for selectedTab; no other slot
            // is registered.
            0 -> return onChangeViewModelSelectedTab(`object` as ObservableInt?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelSelectedTab(
        viewModelSelectedTab: ObservableInt?,
        fieldId: Int): Boolean {
        when (fieldId) {
            // Only a whole-object change is handled. ObservableInt.set notifies with that id, so
            // each new tab value marks 0x1.
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        val viewModelLikesCounter: Observable<ActivityCounter>?
        var viewModelSelectedTabGet: Int
        var viewModelVisitorsCounter: Observable<ActivityCounter>? = null
        var viewModelTabListener: com.priteno.viewmodels.TabSelectionListener? = null
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change that arrives during the pass
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        if ((dirtyFlags and 0x7L) != 0L) {
            val viewModelSelectedTab = viewModel?.selectedTab
            // Registering on each pass moves the observer to the current view model's selectedTab,
            // or drops it when there is none.
            updateRegistration(0, viewModelSelectedTab)
            // A null view model or field gives tab 0.
            viewModelSelectedTabGet = viewModelSelectedTab?.get() ?: 0
            if ((dirtyFlags and 0x6L) != 0L) {
                // A selectedTab-only change (0x1) skips these reads and leaves them null, so the
                // counter and listener binds below do not run.
                viewModelLikesCounter = viewModel?.getLikesCounter()
                viewModelVisitorsCounter = viewModel?.getVisitorsCounter()
                viewModelTabListener = viewModel?.tabListener
            } else {
                viewModelLikesCounter = null
            }
        } else {
            viewModelLikesCounter = null
            viewModelSelectedTabGet = 0
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            PagerHelper.setCurrentItem(this.viewPager, viewModelSelectedTabGet, false)
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            // Runs only on full invalidation, so a tab change or a new view model does not attach
            // a second mediator.
            TabLayoutMediator(this.tabView, this.viewPager, EmptyTabListener()).attach()
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            viewModelLikesCounter?.let { bindActivityCounter(this.tabView, it) }
            viewModelVisitorsCounter?.let { bindActivityCounterAlt(this.tabView, it) }
            // addOnTabSelectedListener adds to any listeners already on the tab view.
            viewModelTabListener?.let { this.tabView.addOnTabSelectedListener(it) }
        }
    }

    companion object {
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Maps the container id to slot 3, which the constructor passes to super as the
            // FrameLayout.
            sViewsWithIds.put(R.id.container, 3)
        }
    }
}
