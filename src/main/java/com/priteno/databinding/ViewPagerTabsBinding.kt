/*
 * Binds a FragmentTabsVM to a ViewPager2, a tab strip and an included toolbar. The view model's
 * pager adapter and tab titles are observed as local ids 0 and 1. Whenever either one changes,
 * both are read again, the adapter is installed, and the TabLayoutMediator is rebuilt before the
 * tab texts are filled in from the titles list. The included ToolbarBinding receives the same view
 * model and is executed at the end of every pass. Its pending state and invalidation are chained
 * through this binding.
 */
package com.priteno.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.priteno.BR
import com.priteno.setPagingEnabled
import com.priteno.EmptyTabSelectedListener
import com.priteno.R
import com.priteno.viewmodels.FragmentTabsVM
import com.priteno.views.SpannableTabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ViewPagerTabsBinding : TabsBinding {

    // Bits 0x1-0x2 mark the observed fields, 0x4 the view model, 0x8 a full rebind.
    private var dirtyFlags: Long = -1

    /**
     * Holds the current mediator so it can be detached before a new one is attached, which leaves
     * only one mediator linking the tabs and the pager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * The includes table plugs layout_toolbar into slot 2, and viewIds places the tab layout at
     * slot 3.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds))

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            // Id 0 is the pager adapter field and id 1 is the tab titles, matching the
            // updateRegistration calls in executeBindings.
            0 -> onChangeViewModelPagerAdapterAndroidxViewpager2AdapterFragmentStateAdapter(`object` as ObservableField<*>?, fieldId)
            1 -> onChangeViewModelTabsAndroidxDatabindingObservableField(`object` as ObservableField<*>?, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelPagerAdapterAndroidxViewpager2AdapterFragmentStateAdapter(
            pagerAdapter: ObservableField<*>?,
            fieldId: Int
    ): Boolean {
        // Only a BR._all notification marks the adapter as dirty, and any other property id is
        // ignored.
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelTabsAndroidxDatabindingObservableField(tabs: ObservableField<*>?, fieldId: Int): Boolean {
        // Only a BR._all notification marks the titles as dirty, and any other property id is
        // ignored.
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var bound = true
        when (variableId) {
            // 92 is the only variable id accepted. Setting it dirties bit 0x4, which makes both
            // observables and the toolbar bind again.
            92 -> {
                viewModel = variable as FragmentTabsVM?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                notifyPropertyChanged(92)
                requestRebind()
            }
            else -> bound = false
        }
        return bound
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // The flags are taken and reset under the lock, so any change during this pass
            // schedules another pass.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.viewModel
        // 0xf covers every bit, so a change to the adapter alone or the titles alone still
        // re-reads both and repeats the whole pager setup.
        val adapterOrTabsChanged = dirtyFlags and 0xfL
        var tabsGet: ArrayList<String>? = null
        val pagerAdapterGet: RecyclerView.Adapter<*>?
        if (adapterOrTabsChanged != 0L) {
            val viewModelPagerAdapter: ObservableField<FragmentStateAdapter>?
            val viewModelTabs: ObservableField<ArrayList<String>>?
            if (viewModel != null) {
                viewModelPagerAdapter = viewModel.pagerAdapter
                viewModelTabs = viewModel.tabTitles
            } else {
                viewModelPagerAdapter = null
                viewModelTabs = null
            }
            // Both registrations are refreshed together, and a null view model passes null for
            // each.
            updateRegistration(0, viewModelPagerAdapter)
            updateRegistration(1, viewModelTabs)
            pagerAdapterGet = viewModelPagerAdapter?.get()
            tabsGet = viewModelTabs?.get()
        } else {
            pagerAdapterGet = null
        }
        // The toolbar gets the view model only when it is replaced (0x4) or on a full rebind
        // (0x8).
        if (dirtyFlags and 0xcL != 0L) {
            toolbarBinding.setToolbarViewModel(viewModel)
        }
        if (dirtyFlags and 0x8L != 0L) {
            // Swiping between pages is turned off once per full rebind, so only the tabs change
            // pages.
            this.viewPager.setPagingEnabled(false)
        }
        // Example: if only tabTitles fires, dirtyFlags is 0x2. The adapter is then assigned again,
        // the mediator is rebuilt and the titles are applied, but the toolbar and paging steps are
        // skipped.
        if (adapterOrTabsChanged != 0L) {
            viewPager.adapter = pagerAdapterGet

            // Turns off ViewPager2's own saving and restoring of state for this view.
            viewPager.setSaveEnabled(false)
            if (pagerAdapterGet != null) {
                tabLayoutMediator?.detach()
                // The mediator is rebuilt only when a non-null adapter arrives. The old one is
                // detached first and the new one is attached at once, so tabs exist before titles
                // are written.
                tabLayoutMediator = TabLayoutMediator(viewPagerLayout, viewPager, EmptyTabSelectedListener()).also { it.attach() }

                val tabCount = pagerAdapterGet.itemCount
                // One title is set per adapter item, by position. With a null titles list, each
                // tab gets null text.
                for (step in 0 until tabCount) {
                    val currentTab = viewPagerLayout.getTabAt(step)
                    currentTab?.setText(tabsGet?.get(step))
                }
                // After every rebuild, the first tab is selected.
                viewPagerLayout.selectTab(viewPagerLayout.getTabAt(0), true)
            }
        }
        // Runs the included toolbar's pending bindings on every pass, even when this binding had
        // no bits set.
        ViewDataBinding.executeBindingsOn(toolbarBinding)
    }

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 2, bindings[0] as LinearLayout?, bindings[3] as SpannableTabLayout?, bindings[1] as ViewPager2?) {
        container.tag = null
        toolbarBinding = bindings[2] as ToolbarBinding
        // Registering the toolbar as a contained binding ties it into this binding's lifecycle.
        setContainedBinding(toolbarBinding)
        this.viewPager.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    private val toolbarBinding: ToolbarBinding

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // Reports pending work if either this binding or the included toolbar still has bindings
        // to execute.
        return if (toolbarBinding.hasPendingBindings()) {
            true
        } else false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        // A full invalidation cascades to the toolbar, so both bindings redo all their steps.
        toolbarBinding.invalidateAll()
        requestRebind()
    }

    companion object {
        /**
         * The 4 matches the number of view slots passed to mapBindings.
         */
        private val includes = ViewDataBinding.IncludedLayouts(4)

        private val viewIds: SparseIntArray

        init {
            includes.setIncludes(0,
                    arrayOf("layout_toolbar"),
                    intArrayOf(2),
                    intArrayOf(R.layout.layout_toolbar))
            viewIds = SparseIntArray()
            viewIds.put(R.id.tab_layout, 3)
        }
    }
}
